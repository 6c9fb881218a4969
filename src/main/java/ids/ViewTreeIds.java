/*
 * Holds one view id as a static int read at run time.
 */
package ids;

public abstract class ViewTreeIds {
  public static int view_tree_lifecycle_owner = 2131362556;
}
