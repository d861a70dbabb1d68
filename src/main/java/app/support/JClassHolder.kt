package app.support

/**
 * Something that stands for a Java class.
 */
interface JClassHolder {
    /**
     * Implementers expose the Java class they stand for; ClassReference bases equality on it.
     */
    val jClass: Class<*>
}
