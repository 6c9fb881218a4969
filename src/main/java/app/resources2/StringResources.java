/*
 * Holds six string resource ids as non-final static ints, with fixed values set here rather than
 * looked up at runtime.
 */
package app.resources2;

public abstract class StringResources {

    public static int installation_cancelled = 2132017339;
    public static int installation_failed = 2132017340;
    public static int installing_module = 2132017341;
    public static int ok = 2132017463;
    public static int progress = 2132017473;
    public static int retry = 2132017479;

}
