package app.resources;

/**
 * Static and not final, so callers read these values at run time. aapt 1 cannot pin the anim
 * type at 0x7f01 (attr comes first), so the ids come from the generated R.
 */
public abstract class AnimResIds {
  public static int blink = net.evtaria.valroza.R.anim.blink;
  public static int fade_in = net.evtaria.valroza.R.anim.fade_in;
  public static int fade_out = net.evtaria.valroza.R.anim.fade_out;
}
