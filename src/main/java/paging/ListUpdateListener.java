/*
 * Receives list changes as ranges given by start position and count.
 */
package paging;

public interface ListUpdateListener {
    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onChanged(int position, int count);
}
