/*
 * Lists int constants for text appearance and widget styles as public static, non-final fields.
 * The abstract class only carries these values, which increase in declaration order from the first
 * notification style to Widget_Support_CoordinatorLayout.
 */
package coordinatorlayout;

public abstract class Style {
  public static int TextAppearance_Compat_Notification = 2132083176;

  public static int TextAppearance_Compat_Notification_Info = 2132083177;

  public static int TextAppearance_Compat_Notification_Line2 = 2132083179;

  public static int TextAppearance_Compat_Notification_Time = 2132083182;

  public static int TextAppearance_Compat_Notification_Title = 2132083184;

  public static int Widget_Compat_NotificationActionContainer = 2132083544;

  public static int Widget_Compat_NotificationActionText = 2132083545;

  public static int Widget_Support_CoordinatorLayout = 2132083846;
}
