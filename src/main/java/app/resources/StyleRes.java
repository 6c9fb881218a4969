/*
 * Names six int values, but unlike the other tables the value order here does not follow name
 * order: Base_Theme_ValroZa (2132082808) is listed after BaseBottomSheetMenu (2132082976).
 */
package app.resources;

public abstract class StyleRes {
    public static int BaseBottomSheetMenu = 2132082976;
    public static int Base_Theme_ValroZa = 2132082808;
    public static int BottomSheetMenuTheme = 2132082977;
    public static int BottomSheetModal = 2132082978;
    public static int BottomSheetShapeAppearance = 2132082979;
    public static int Theme_ValroZa = 2132083355;
}
