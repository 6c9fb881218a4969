package paging;

/**
 * One event that an EventListener receives.
 */
public interface PagingEvent {
}
