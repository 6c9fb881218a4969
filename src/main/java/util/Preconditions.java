package util;

/**
 * Simple static methods to be called at the start of your own methods to verify correct arguments
 * and state.
 */
public abstract class Preconditions {

  /**
   * Ensures that an object reference passed as a parameter to the calling method is not null.
   *
   * @param reference an object reference
   * @return the non-null reference that was validated
   * @throws NullPointerException if {@code reference} is null
   */
  public static Object requireNonNull(Object reference) {
    // Throws with no message; use checkNotNull when the caller needs one.
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  /**
   * Ensures that an object reference passed as a parameter to the calling method is not null.
   *
   * @param reference    an object reference
   * @param errorMessage the exception message to use if the check fails
   * @return the non-null reference that was validated
   * @throws NullPointerException if {@code reference} is null
   */
  public static Object checkNotNull(Object reference, String errorMessage) {
    // The message is used as given, not formatted.
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
    return reference;
  }

  /**
   * Ensures the truth of an expression.
   *
   * @param condition    a boolean expression
   * @param errorMessage the format string of the exception message to use if the check fails
   * @param values       the arguments for the format string
   * @throws IllegalStateException if {@code condition} is false
   */
  public static void checkArgument(boolean condition, String errorMessage, Object... values) {
    // The message is formatted only when the check fails, so values are never converted to text on
    // the passing path.
    if (!condition) {
      // Throws IllegalStateException even though the method is named checkArgument.
      throw new IllegalStateException(String.format(errorMessage, values));
    }
  }

}
