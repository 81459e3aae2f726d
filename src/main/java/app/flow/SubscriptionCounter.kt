package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The subscriber count of an [AbstractSharedFlow] as a shared flow replaying the latest count
 * (kotlinx-coroutines keeps its own SubscriptionCountStateFlow internal).
 */
internal class SubscriptionCounter(
    replay: Int,
    extraBufferCapacity: Int,
    onBufferOverflow: BufferOverflow
) : MutableSharedFlow<Int> by MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) {

    fun setCount(count: Int) {
        tryEmit(count)
    }

    fun increment(delta: Int): Boolean = synchronized(this) {
        tryEmit(replayCache.last() + delta)
    }
}
