/*
 * Implementers report their ordering as a SortSpec via getSortSpec.
 */
package app.sorting;

import app.model.SortSpec;

public interface Sortable
{
    SortSpec getSortSpec();
}
