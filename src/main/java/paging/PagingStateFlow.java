/*
 * Load-state registry that also offers a suspending refresh and a StateFlow.
 */
package paging;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.Continuation;

public interface PagingStateFlow extends LoadStateRegistry {
    Object refresh(Continuation continuation);

    StateFlow getState();
}
