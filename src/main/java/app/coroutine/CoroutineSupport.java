package app.coroutine;

public abstract class CoroutineSupport extends CoroutineIntrinsicsKt {

    /**
     * Suspending functions return this marker, compared by identity, when they suspend instead of
     * finishing.
     */
    public static Object coroutineSuspended()
    {
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }
}
