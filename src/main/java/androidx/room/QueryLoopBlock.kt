/*
 * Runs as the producer side of a Room query flow. It registers the observer whose signals arrive
 * through tableFlow, reruns callable once per signal, and sends each result to resultCollector,
 * suspending until the collector takes it.
 */
package androidx.room

import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class QueryLoopBlock(
    private val database: RoomDatabase,
    private val observer: QueryFlowObserver,
    private val tableFlow: Channel<Unit>,
    private val callable: Callable<*>,
    private val resultCollector: Channel<Any?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The observer is removed in finally, so cancellation or a throwing query never leaves it
     * registered. Each signal reruns the query; the loop ends when tableFlow closes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Registered before the first receive, so a change made while the first query runs still
        // leaves a signal for another run.
        database.invalidationTracker.addObserver(observer)
        try {
            val iterator = tableFlow.iterator()
            while (iterator.hasNext()) {
                // The signal carries no data; only its arrival matters.
                iterator.next()
                val result = callable.call()
                resultCollector.send(result)
            }
        } finally {
            database.invalidationTracker.removeObserver(observer)
        }
    }
}
