/*
 * Mirrors selected R.attr attribute ids as static int fields named after each attribute, copied
 * once when the class is initialized. Compared with AttrIds it adds drawerLayoutStyle and
 * elevation but lacks the five attributes only that class lists.
 */
package app.res.compat;

public abstract class AppCompatAttrIds
{
    /**
     * Fields are not final, so writing one changes it for every later reader.
     */
    public static int alpha = R.attr.alpha;
    public static int drawerLayoutStyle = R.attr.drawerLayoutStyle;
    public static int elevation = R.attr.elevation;
    public static int font = R.attr.font;
    public static int fontProviderAuthority = R.attr.fontProviderAuthority;
    public static int fontProviderCerts = R.attr.fontProviderCerts;
    public static int fontProviderFetchStrategy = R.attr.fontProviderFetchStrategy;
    public static int fontProviderFetchTimeout = R.attr.fontProviderFetchTimeout;
    public static int fontProviderPackage = R.attr.fontProviderPackage;
    public static int fontProviderQuery = R.attr.fontProviderQuery;
    public static int fontStyle = R.attr.fontStyle;
    public static int fontVariationSettings = R.attr.fontVariationSettings;
    public static int fontWeight = R.attr.fontWeight;
    public static int ttcIndex = R.attr.ttcIndex;
}
