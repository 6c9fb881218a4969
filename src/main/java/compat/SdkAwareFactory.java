/*
 * Chooses the platform random source: a thread-local random when the Android SDK level is at least
 * 34 or cannot be read, and the JDK7 default otherwise. The SDK level is read once, reflectively,
 * when the holder class is first used, and every check shares it.
 */
package compat;

import java.lang.reflect.Field;

import kotlin.internal.jdk7.JDK7PlatformImplementations;
import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public class SdkAwareFactory extends JDK7PlatformImplementations {

    public static final class SdkIntHolder {
        public static final SdkIntHolder instance = new SdkIntHolder();

        public static final Integer sdkInt;

        // Reads Build.VERSION.SDK_INT reflectively; stays null when unavailable or not positive.
        static {
            Integer num;
            try {
                Field field = Class.forName("android.os.Build$VERSION").getField("SDK_INT");
                Object value = field.get(null);
                if (value instanceof Integer) {
                    num = (Integer) value;
                } else {
                    num = null;
                }
            } catch (Throwable th) {
                num = null;
            }
            // A value of zero or below is treated the same as an unreadable one and stored as
            // null.
            sdkInt = (num == null || num.intValue() <= 0) ? null : num;
        }
    }

    public final boolean isSdkAtLeast(int version) {
        Integer num = SdkIntHolder.sdkInt;
        // Null passes every check, so where Build$VERSION is absent this returns true; with sdkInt
        // 33 and version 34 it returns false.
        return num == null || num.intValue() >= version;
    }

    @Override
    public Random defaultPlatformRandom() {
        return isSdkAtLeast(34) ? new PlatformThreadLocalRandom() : super.defaultPlatformRandom();
    }
}
