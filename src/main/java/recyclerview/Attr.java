/*
 * Int constants for list view attributes, public static and not final, in ascending value order.
 * Every field except recyclerViewStyle reappears as an entry of Styleable.RecyclerView.
 */
package recyclerview;

public abstract class Attr {
  public static int fastScrollEnabled = 2130969068;

  public static int fastScrollHorizontalThumbDrawable = 2130969069;

  public static int fastScrollHorizontalTrackDrawable = 2130969070;

  public static int fastScrollVerticalThumbDrawable = 2130969071;

  public static int fastScrollVerticalTrackDrawable = 2130969072;

  public static int layoutManager = 2130969233;

  public static int recyclerViewStyle = 2130969565;

  public static int reverseLayout = 2130969574;

  public static int spanCount = 2130969649;

  public static int stackFromEnd = 2130969664;
}
