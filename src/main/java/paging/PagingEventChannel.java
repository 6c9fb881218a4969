/*
 * A coroutine scope that is also a send channel, plus a suspending sendEvent that takes a
 * no-argument function.
 */
package paging;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface PagingEventChannel extends CoroutineScope, SendChannel {
    Object sendEvent(Function0 function0, Continuation continuation);
}
