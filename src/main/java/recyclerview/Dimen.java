/*
 * Int constants naming dimensions for fast scrolling and item touch handling. They are public
 * static and not final, and their values ascend in declaration order.
 */
package recyclerview;

public abstract class Dimen {
  public static int fastscroll_default_thickness = 2131165363;

  public static int fastscroll_margin = 2131165364;

  public static int fastscroll_minimum_range = 2131165365;

  public static int item_touch_helper_max_drag_scroll_per_frame = 2131165373;

  public static int item_touch_helper_swipe_escape_max_velocity = 2131165374;

  public static int item_touch_helper_swipe_escape_velocity = 2131165375;
}
