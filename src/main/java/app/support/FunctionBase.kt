package app.support

/**
 * Common supertype that exposes how many parameters a function takes.
 */
public interface FunctionBase <out R> {
    /**
     * Returns the arity of this function.
     */
    val arity: Int
}
