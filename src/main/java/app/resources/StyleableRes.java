/*
 * Pairs a one-element int array with an unassigned int that defaults to 0, so
 * RichPathView[RichPathView_vector] reads 2130969895.
 */
package app.resources;

public abstract class StyleableRes {
    public static int RichPathView_vector;
    /**
     * Both the array reference and its single element can be changed, so a write made through any
     * code changes the value every other reader sees.
     */
    public static int[] RichPathView = {2130969895};
}
