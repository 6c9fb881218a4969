package app.viewmodel.init

/**
 * Implementation of [CreationExtras] that allows changing initially provided values
 * via [set]
 */
class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.EmptyExtras) :
    CreationExtras() {
    // get local store as an initial value for new MutableCreationExtras
    init {
        // Copies the initial entries once. Later changes to initialExtras are not seen here, and
        // set never writes back to it.
        store.putAll(initialExtras.store)
    }

    override fun get(key: ExtrasKey): Any? = store[key]

    /**
     * To change [CreationExtras.get] values.
     *
     * @param key key of new or existing extra object.
     * @param t new value of extra element
     */
    operator fun set(key: ExtrasKey, t: Any?) {
        store.put(key, t)
    }
}
