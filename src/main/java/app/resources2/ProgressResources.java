/*
 * Groups five resource ids as non-final static ints, with fixed values set here rather than looked
 * up at runtime.
 */
package app.resources2;

public abstract class ProgressResources {

    public static int dfn_progress_fragment = 2131361979;
    public static int installation_progress = 2131362161;
    public static int progress_action = 2131362313;
    public static int progress_icon = 2131362316;
    public static int progress_title = 2131362319;
}
