/*
 * Holds the string resource id whose text marks startup initializer meta-data entries.
 */
package startup;

public abstract class StartupStringIds {
  public static int androidx_startup = 2132017192;
}
