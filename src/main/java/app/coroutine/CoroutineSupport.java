/*
 * Exposes the Kotlin coroutine suspension marker through a static Java-callable method.
 */
package app.coroutine;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class CoroutineSupport {

    public static Object coroutineSuspended()
    {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
