package random.core

import java.util.Random

/**
 * A generator that draws from a java.util.Random supplied by the subclass.
 */
abstract class RandomSource : RandomBase() {
    abstract fun getRandom(): Random

    /**
     * getRandom() is called on every draw, so a per-thread source serves the calling thread's
     * Random.
     */
    override fun nextInt(): Int = getRandom().nextInt()
}
