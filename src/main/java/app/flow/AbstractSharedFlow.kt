/*
 * Keeps a growable array of subscriber slots, handing one out per collector and taking it back
 * when the collector leaves. Allocation and release both run under this object's lock. The
 * optional subscription counter is updated, and waiting continuations are resumed, only after the
 * lock is released. Subclasses decide how a slot and the first array are created.
 */
package app.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.BufferOverflow

internal abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    protected var slots: Array<S?>? = null

    protected var nSlots = 0
        private set

    private var nextIndex = 0

    private var subscriptionCount: SubscriptionCounter? = null

    public fun getSubscriptionCount(): SubscriptionCounter = synchronized(this) {
        subscriptionCount ?: SubscriptionCounter(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST).also {
            it.setCount(nSlots)
            subscriptionCount = it
        }
    }

    abstract fun createSlot(): S

    abstract fun createSlotArray(): Array<S?>

    @Suppress("UNCHECKED_CAST")
    internal fun allocateSlot(): S {
        val subscriptionCount: SubscriptionCounter?
        val slot = synchronized(this) {
            var slots = slots
            if (slots == null) {
                slots = createSlotArray()
                this.slots = slots
            } else if (nSlots >= slots.size) {
                // 槽位已满时容量翻倍
                slots = slots.copyOf(2 * slots.size)
                this.slots = slots
            }
            // 从 nextIndex 起循环查找，直到成功占用一个槽位
            var index = nextIndex
            var slot: S
            while (true) {
                // Empty entries, including those added by copyOf when the array doubles, get a
                // fresh slot the first time the scan reaches them.
                slot = slots[index] ?: createSlot().also {slots[index] = it}
                if (++index >= slots.size) index = 0
                if ((slot as AbstractSharedFlowSlot<Any>).tryAllocate(this)) break
            }
            nextIndex = index
            nSlots++
            subscriptionCount = this.subscriptionCount
            slot
        }
        // The counter is read inside the lock but updated outside it. It stays null, and this step
        // is skipped, until getSubscriptionCount first creates it and seeds it with nSlots.
        subscriptionCount?.increment(1)

        return slot
    }

    @Suppress("UNCHECKED_CAST")
    internal fun freeSlot(slot: S) {
        val subscriptionCount: SubscriptionCounter?
        val resumes: Array<Continuation<Unit>?>
        synchronized(this) {
           nSlots--
           subscriptionCount = this.subscriptionCount
           // Once no slots are in use, the next search starts again from index zero.
           if (nSlots == 0) nextIndex = 0
           resumes = (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }

        // 在锁外恢复等待中的协程
        for (cont in resumes) {
            cont?.resumeWith(Result.success(Unit))
        }

        subscriptionCount?.increment(-1)
    }
}
