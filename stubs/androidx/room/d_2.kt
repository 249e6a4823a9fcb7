package androidx.room

import kotlinx.coroutines.channels.Channel

/** Room's flow observer under its shrunk name: a change to one of the tables signals the channel. */
class d_2(tables: Array<String>, private val channel: Channel<Unit>) : InvalidationTracker.Observer(tables) {
    override fun onInvalidated(tables: Set<String>) {
        channel.trySend(Unit)
    }
}
