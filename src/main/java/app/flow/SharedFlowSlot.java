package app.flow;

import app.slots.AbstractFlowSlot;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

import kotlinx.coroutines.flow.SharedFlowImpl;

public final class SharedFlowSlot extends AbstractFlowSlot<SharedFlowImpl<?>> {
    @JvmField
    public Continuation<? super Unit> waiter;

    @JvmField
    public long index = -1;

    // Claims the slot for a collector; false when it is already in use.
    @Override
    public final boolean allocate(SharedFlowImpl<?> sharedFlowImpl) {
        if (this.index >= 0) {
            return false;
        }
        this.index = sharedFlowImpl.a0();
        return true;
    }

    // Frees the slot and clears its waiting continuation.
    @Override
    public final Continuation<Unit>[] release(SharedFlowImpl<?> sharedFlowImpl) {
        // Read before the reset, so Z still receives the slot's last index.
        long oldIndex = this.index;
        this.index = -1;
        this.waiter = null;
        return sharedFlowImpl.Z(oldIndex);
    }
}
