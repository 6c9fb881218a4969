/*
 * Keeps a raw list of pending items; dispatchLast calls onRelease on the last item only and leaves
 * the list unchanged.
 */
package view.pooling;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ActionQueue {

    public final ArrayList pendingItems = new ArrayList();

    public final void dispatchLast() {
        int lastIndex = CollectionsKt.getLastIndex(this.pendingItems);
        // getLastIndex gives -1 for an empty list, so nothing is dispatched then; any item that is
        // not a PoolingContainerListener fails the cast.
        if (-1 < lastIndex) {
            // Hands the last pending item on.
            ((PoolingContainerListener) this.pendingItems.get(lastIndex)).onRelease();
        }
    }
}
