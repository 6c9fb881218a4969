/*
 * Read view of a list: placeholder counts, data count, items by index, size.
 */
package paging;

public interface PagingSnapshot {
    int getPlaceholdersBefore();

    int getPlaceholdersAfter();

    int getDataCount();

    Object getItem(int index);

    int getSize();
}
