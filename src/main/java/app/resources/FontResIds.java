/*
 * Holds four font resource ids as static ints read at run time.
 */
package app.resources;

public abstract class FontResIds {
  public static int yekan_bakh_bold = 2131296257;
  public static int yekan_bakh_font_family = 2131296258;
  public static int yekan_bakh_regular = 2131296259;
  public static int yekan_bakh_semibold = 2131296260;
}
