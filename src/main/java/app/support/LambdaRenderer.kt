package app.support

object LambdaRenderer {
    /**
     * The lambda's function type as text, e.g. "Function1<java.lang.String, kotlin.Unit>", or its
     * class name when it implements no interface of its own.
     */
    fun renderLambdaToString(lambda: FunctionBase<*>): String {
        // Only the first generic interface is rendered.
        val type = lambda.javaClass.genericInterfaces.firstOrNull() ?: return lambda.javaClass.name
        // Only the kotlin.jvm.functions. prefix is stripped; other interface names keep their
        // package.
        return type.toString().removePrefix("kotlin.jvm.functions.")
    }
}
