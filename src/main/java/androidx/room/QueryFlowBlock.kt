/*
 * Serves as the body of a flow that reruns a Room query. Each collection builds a QueryScopeBlock
 * around the collector and runs it inside coroutineScope, which returns only after every coroutine
 * it launched has ended.
 */
package androidx.room

import java.util.concurrent.Callable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

class QueryFlowBlock(
    private val inTransaction: Boolean,
    private val database: RoomDatabase,
    private val tables: Array<String>,
    private val callable: Callable<*>
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<Any?>) {
        // A new block per collection, so two collectors get separate channels, observers and query
        // loops.
        val creator = QueryScopeBlock(inTransaction, database, scope, tables, callable)
        // coroutineScope makes the launched query loop a child, so cancelling collection cancels
        // it too.
        coroutineScope(creator)
    }
}
