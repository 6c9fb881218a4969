/*
 * Holds the InitializeAction choice between launching and skipping the initial refresh.
 */
package paging;

public abstract class RemoteMediatorSupport {

    public enum InitializeAction {
        LAUNCH_INITIAL_REFRESH,
        SKIP_INITIAL_REFRESH
    }
}
