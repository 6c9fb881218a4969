/*
 * Three kinds of change between items and placeholders, or of placeholder position.
 */
package paging;

public enum PlaceholderEvent {
    ITEM_TO_PLACEHOLDER,
    PLACEHOLDER_TO_ITEM,
    PLACEHOLDER_POSITION_CHANGE
}
