/*
 * Offers an identity function that returns its argument unchanged, null included.
 */
package util;

public abstract class ObjectUtils {
  public static Object identity(Object in){
    return in;
  }
}
