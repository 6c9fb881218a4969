/*
 * Holds color resource ids as plain static ints that are not final, so callers read the current
 * values at run time.
 */
package app.resources;

public abstract class ColorResIds {
  /**
   * The ids rise in the string sort order of the names, which is why a10 through a15 sit between
   * a1 and a2.
   */
  public static int a1 = 2131099648;
  public static int a10 = 2131099649;
  public static int a11 = 2131099650;
  public static int a12 = 2131099651;
  public static int a13 = 2131099652;
  public static int a14 = 2131099653;
  public static int a15 = 2131099654;
  public static int a2 = 2131099655;
  public static int a3 = 2131099656;
  public static int a4 = 2131099657;
  public static int a5 = 2131099658;
  public static int a6 = 2131099659;
  public static int a7 = 2131099660;
  public static int a8 = 2131099661;
  public static int a9 = 2131099662;
  /**
   * The values do not run on without a break from a9 to bg, so an id cannot be worked out from its
   * position and must be read from its own field.
   */
  public static int bg = 2131099696;
  public static int black = 2131099697;
  public static int bnv_tab_item_foreground = 2131099698;
  public static int ic_launcher_background = 2131099780;
  public static int primary = 2131100408;
  public static int secondary = 2131100419;
  public static int tab_selected = 2131100430;
  public static int tab_un_selected = 2131100431;
  public static int text_four = 2131100432;
  public static int text_one = 2131100433;
  public static int text_three = 2131100434;
  public static int text_two = 2131100435;
  public static int transparent = 2131100438;
  public static int white = 2131100439;
}
