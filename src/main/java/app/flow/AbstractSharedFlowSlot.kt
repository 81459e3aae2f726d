package app.flow

import kotlin.coroutines.Continuation

/**
 * A subscriber slot of an [AbstractSharedFlow] (kotlinx-coroutines keeps its own one internal).
 * Both calls run under the flow's lock: [tryAllocate] takes a free slot, [freeLocked] frees it and
 * returns the continuations to resume outside the lock.
 */
internal abstract class AbstractSharedFlowSlot<F> {
    abstract fun tryAllocate(flow: F): Boolean

    abstract fun freeLocked(flow: F): Array<Continuation<Unit>?>
}
