package app.resources;

/**
 * Static and not final, so callers read these values at run time.
 */
public abstract class AnimResIds {
  public static int blink = 2130771980;
  public static int fade_in = 2130771997;
  public static int fade_out = 2130771998;
}
