/*
 * Pairs an int array, RecyclerView, with named index constants into it. Each RecyclerView_ field
 * gives the position of one attribute in that array, so reading the array at that index yields the
 * attribute value.
 */
package recyclerview;

public abstract class Styleable {
  public static int RecyclerView_android_clipToPadding = 1;

  public static int RecyclerView_android_descendantFocusability = 2;

  public static int RecyclerView_android_orientation = 0;

  public static int RecyclerView_fastScrollEnabled = 3;

  public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

  public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

  public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;

  public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;

  public static int RecyclerView_layoutManager = 8;

  public static int RecyclerView_reverseLayout = 9;

  public static int RecyclerView_spanCount = 10;

  public static int RecyclerView_stackFromEnd = 11;

  /**
   * Entries are in ascending order, and the index fields must stay in step with them. For example,
   * RecyclerView_spanCount is 10, and entry 10 is 2130969649, the same value as
   * recyclerview.Attr.spanCount. Inserting an entry would shift every later index.
   */
  public static int[] RecyclerView = new int[]{
    16842948, 16842987, 16842993, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969233, 2130969574, 
    2130969649, 2130969664
  };
}
