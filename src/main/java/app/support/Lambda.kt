/*
 * Lambda base holding its arity and printed through LambdaRenderer.
 */
package app.support

import java.io.Serializable

/**
 * Base class for lambdas.
 */
abstract class Lambda<out R>(override val arity: Int) : FunctionBase<R>, Serializable {
    override fun toString() = LambdaRenderer.renderLambdaToString(this)
}
