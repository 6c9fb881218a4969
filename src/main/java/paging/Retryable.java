/*
 * Single-method contract for an object whose work can be retried.
 */
package paging;

public interface Retryable {
    void retry();
}
