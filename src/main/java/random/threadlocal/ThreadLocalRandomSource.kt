/*
 * Returns the calling thread's ThreadLocalRandom, so each thread gets its own generator.
 */
package random.threadlocal

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.core.RandomSource

internal class ThreadLocalRandomSource : RandomSource() {

    override fun getRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
