package random.core

import java.util.Random

/**
 * One Random per thread, created on first use.
 */
internal class ImplStorage : ThreadLocal<Random>() {
    /**
     * Runs once per thread, on that thread's first get(), so threads never share a Random.
     */
    override fun initialValue(): Random = Random()
}
