package app.model;

/**
 * What a {@link app.sorting.Sortable} is sorted by; nothing in the app reads one yet.
 */
public final class SortSpec {
}
