/*
 * Returns the Random held by an ImplStorage each time one is requested.
 */
package random.core

import java.util.Random

internal class ImplRandomSource : RandomSource() {
    private val implStorage = ImplStorage()

    override fun getRandom(): Random = implStorage.get()
}
