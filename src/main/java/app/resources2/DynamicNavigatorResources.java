/*
 * Pairs a one-element int array with an int field that is never assigned here and so stays 0.
 */
package app.resources2;

public abstract class DynamicNavigatorResources {

    public static int[] DynamicFragmentNavigator = {2130969427};
    public static int DynamicFragmentNavigator_moduleName;
}
