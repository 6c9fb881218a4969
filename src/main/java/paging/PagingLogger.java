/*
 * Logging contract with an integer-level check and a log call.
 */
package paging;

public interface PagingLogger {
    boolean isLoggable(int level);

    void log(int level, String message, Throwable error);
}
