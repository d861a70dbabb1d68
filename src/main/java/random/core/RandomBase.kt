/*
 * Abstract integer generator whose companion is a serializable default instance, passing every
 * call to one platform Random created once by PlatformRandomFactory.
 */
package random.core

import errors.PlatformRandomFactory
import java.io.Serializable

/**
 * Base class for all random number generators.
 */
public abstract class RandomBase {
    public abstract fun nextInt(): Int

    public companion object DefaultRandom : RandomBase(), Serializable {
        private val platformRandom = PlatformRandomFactory.instance.create()

        override fun nextInt(): Int = platformRandom.nextInt()
    }
}
