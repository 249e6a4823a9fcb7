/*
 * Wires up one collection of a Room query flow: a conflated signal channel, a QueryFlowObserver
 * built from tables and that channel, a dispatcher chosen by inTransaction, and a rendezvous
 * result channel. It launches QueryLoopBlock in scope to produce results, and this call drains the
 * result channel into the collector, so it suspends for as long as results keep coming.
 */
package androidx.room

import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class QueryScopeBlock(
    private val inTransaction: Boolean,
    private val database: RoomDatabase,
    private val invalidationFlow: FlowCollector<Any?>,
    private val tables: Array<String>,
    private val callable: Callable<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // CONFLATED: invalidations arriving while the query runs collapse into one later rerun.
        val channel = Channel<Unit>(Channel.CONFLATED)
        // The observer is only built here; QueryLoopBlock registers it and removes it.
        val observer = QueryFlowObserver(tables, channel)
        // First signal so the query runs once before any invalidation
        channel.trySend(Unit)

        // Assigned once in either branch, so it can stay a val.
        val dispatcher: CoroutineDispatcher
        // The dispatcher is cached in backingFieldMap under its key, so each executor is wrapped
        // once and reused by later queries.
        if (inTransaction) {
            val backendMap = database.backingFieldMap
            // getOrPut runs the lambda only when the key is absent; the cast is needed because the
            // map's values are not typed as dispatchers.
            dispatcher = backendMap.getOrPut("TransactionDispatcher") {
                database.transactionExecutor.asCoroutineDispatcher()
            } as CoroutineDispatcher
        } else {
            val backendMap = database.backingFieldMap
            dispatcher = backendMap.getOrPut("QueryDispatcher") {
                database.queryExecutor.asCoroutineDispatcher()
            } as CoroutineDispatcher
        }

        // A rendezvous channel: the query loop waits until each result is collected, so results
        // never pile up.
        val resultChannel = Channel<Any?>()

        // Named arguments keep the two channels from being swapped, since nothing else in the
        // constructor call would catch it.
        val emitter = QueryLoopBlock(
            database = database,
            observer = observer,
            tableFlow = channel,
            callable = callable,
            resultCollector = resultChannel
        )

        // The query runs on the database dispatcher, while results are emitted in the collector's
        // context.
        scope.launch(dispatcher, block = emitter)
        // Each receive here frees the loop to wait for the next signal, so at most one result is
        // in flight.
        invalidationFlow.emitAll(resultChannel)
    }
}
