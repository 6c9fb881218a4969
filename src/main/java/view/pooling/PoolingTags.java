/*
 * Two static int fields, not final, so any code can reassign them.
 */
package view.pooling;

public abstract class PoolingTags {
    public static int is_pooling_container_tag = 2131362164;

    public static int pooling_container_listener_holder_tag = 2131362305;
}
