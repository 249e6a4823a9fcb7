package androidx.room

import kotlinx.coroutines.channels.Channel

/** Room's flow observer: a change to one of the tables signals the channel. */
class QueryFlowObserver(tables: Array<String>, private val channel: Channel<Unit>) : InvalidationTracker.Observer(tables) {
    override fun onInvalidated(tables: Set<String>) {
        channel.trySend(Unit)
    }
}
