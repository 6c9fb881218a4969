package paging;

/**
 * A listener that a LoadStateRegistry registers and dispatches load states to.
 */
public interface LoadStateListener {
}
