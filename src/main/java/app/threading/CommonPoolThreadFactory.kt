package app.threading

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Creates the numbered daemon worker threads of the coroutines CommonPool.
 */
class CommonPoolThreadFactory(val threadCounter: AtomicInteger) : ThreadFactory
{
    // incrementAndGet makes the first name "CommonPool-worker-1". A shared counter keeps names
    // unique across factories.
    override fun newThread(runnable: Runnable?): Thread = Thread(
        runnable,
        "CommonPool-worker-" + threadCounter.incrementAndGet()
            ).apply {
                // Daemon threads do not keep the JVM alive.
                isDaemon = true
            }


}
