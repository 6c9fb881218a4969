/*
 * Contract for adding and removing load-state listeners, retrying, and sending one load type's
 * state to a given listener.
 */
package paging;

public interface LoadStateRegistry {
    void addLoadStateListener(LoadStateListener loadStateListener);

    void removeLoadStateListener(LoadStateListener loadStateListener);

    void retry();

    void dispatchLoadState(LoadType loadType, LoadStateListener loadStateListener);
}
