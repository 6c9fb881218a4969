/*
 * Two sort directions; allValues returns a fresh ASC, DESC array each call.
 */
package app.sorting;

public enum SortOrder
{
    ASC, DESC;

    public static final SortOrder[] allValues() {
        return new SortOrder[]{
                ASC,
                DESC
        };
    }
}
