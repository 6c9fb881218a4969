/*
 * Keeps one process-wide PagingLogger in a static field, which stays null until setLogger is
 * called.
 */
package paging;

public abstract class LoggerHolder {
    public static PagingLogger logger;

    public static final PagingLogger getLogger() {
        return logger;
    }

    public static final void setLogger(PagingLogger pagingLogger) {
        logger = pagingLogger;
    }
}
