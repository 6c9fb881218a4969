/*
 * Three constants, INITIAL, RECEIVER and OTHER, with no behaviour.
 */
package paging;

public enum LoadOrigin {
    INITIAL,
    RECEIVER,
    OTHER
}
