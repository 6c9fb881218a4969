/*
 * Holds attribute identifiers as named int constants, one public static field each, read as
 * Attr.name. The class is abstract and holds only these fields. The fields are not final, so any
 * code may reassign them at run time.
 */
package coordinatorlayout;

public abstract class Attr {
  /**
   * Values rise in declaration order from this first field to ttcIndex, so a new field keeps that
   * order only if its value lies between its neighbours.
   */
  public static int alpha = 2130968627;

  public static int coordinatorLayoutStyle = 2130968923;

  public static int font = 2130969110;

  public static int fontProviderAuthority = 2130969112;

  public static int fontProviderCerts = 2130969113;

  public static int fontProviderFetchStrategy = 2130969114;

  public static int fontProviderFetchTimeout = 2130969115;

  public static int fontProviderPackage = 2130969116;

  public static int fontProviderQuery = 2130969117;

  public static int fontStyle = 2130969119;

  public static int fontVariationSettings = 2130969120;

  public static int fontWeight = 2130969121;

  public static int keylines = 2130969221;

  public static int layout_anchor = 2130969234;

  public static int layout_anchorGravity = 2130969235;

  public static int layout_behavior = 2130969236;

  public static int layout_dodgeInsetEdges = 2130969285;

  public static int layout_insetEdge = 2130969295;

  public static int layout_keyline = 2130969296;

  public static int statusBarBackground = 2130969683;

  public static int ttcIndex = 2130969885;
}
