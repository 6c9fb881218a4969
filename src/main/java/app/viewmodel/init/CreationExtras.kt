package app.viewmodel.init

/**
 * Extras used by a {@link ViewModelProvider.Factory} to create objects.
 */
abstract class CreationExtras {
    /**
     * Values of the extras, stored by their key.
     */
    val store = mutableMapOf<ExtrasKey, Any?>()


    interface ExtrasKey

    /**
     * Returns the value stored for key, or null when absent. EmptyExtras always returns null.
     */
    abstract fun get(key: ExtrasKey): Any?


    /**
     * Empty [CreationExtras] implementation.
     *
     *
     * Can be used if [ViewModelProvider.Factory] doesn't use it.
     */
    object EmptyExtras : CreationExtras() {
        // Ignores store entirely, so every key reads as null even if entries are put into store.
        override fun get(key: ExtrasKey) = null
    }
}
