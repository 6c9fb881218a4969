/*
 * Starts a suspending extension function with a receiver and hands its result to a completion
 * continuation, without going through any dispatcher. When the function object is a
 * BaseContinuationImpl, its own create builds the coroutine. Otherwise an anonymous continuation
 * runs the function on its first resume and relays the result on the second. The file-level
 * suppression gives access to these internal coroutine classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/**
 * Creates a coroutine that runs this suspending function with [receiver] and reports its
 * result to [completion], without intercepting it.
 */
public fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    // The probe hook may wrap completion, so both branches below must report to probeCompletion
    // rather than to completion.
    val probeCompletion = probeCoroutineCreated(completion)
    return if (this is BaseContinuationImpl)
        create(receiver, probeCompletion)
    else {
        val context = probeCompletion.context
        // RestrictedContinuationImpl accepts only an empty context, so any other context takes the
        // ContinuationImpl branch, which keeps the context for interception.
        if (context === EmptyCoroutineContext)
            object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
                // Label 0 means not started, 1 means the body has been called and may have
                // suspended, and 2 means finished.
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            // A failure passed to the first resume is rethrown here, before the
                            // body runs.
                            result.getOrThrow()
                            (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
                        }
                        // Reached when a suspended body resumes this continuation. Its result or
                        // exception becomes the coroutine's outcome.
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> error("This coroutine had already completed")
                    }
            }
        else
            object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
                private var label = 0

                /**
                 * Same three states as the restricted branch above.
                 */
                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
                        }
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> error("This coroutine had already completed")
                    }
            }
    }
}


/**
 * Returns the intercepted form of this continuation, or the continuation itself when it cannot be intercepted.
 */
public fun <T> Continuation<T>.intercepted(
): Continuation<T> = (this as? ContinuationImpl)?.intercepted() ?: this
