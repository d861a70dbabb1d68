/*
 * A two-argument function type whose apply maps p1 and p2 to an R.
 */
package app.functional

interface BiFunction<P1, P2, R : Any?> {
    fun apply(p1: P1, p2: P2): R
}
