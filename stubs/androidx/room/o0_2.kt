package androidx.room

import kotlin.coroutines.CoroutineContext

/** Room's transaction element under its shrunk name; q is its key in a coroutine context. */
class o0_2 : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = q

    companion object q : CoroutineContext.Key<o0_2>
}
