/*
 * Holds one resource id as a non-final static int that any code may reassign.
 */
package app.resources2;

public abstract class DynamicFeatureResources {

    public static int dynamic_feature_install_fragment = 2131558457;
}
