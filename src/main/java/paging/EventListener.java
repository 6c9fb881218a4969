/*
 * Callback contract that receives one PagingEvent per call.
 */
package paging;

public interface EventListener {
    void onEvent(PagingEvent event);
}
