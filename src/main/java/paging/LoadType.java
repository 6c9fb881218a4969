/*
 * Three constants for a load's kind: REFRESH, PREPEND and APPEND.
 */
package paging;

public enum LoadType {
    REFRESH,
    PREPEND,
    APPEND
}
