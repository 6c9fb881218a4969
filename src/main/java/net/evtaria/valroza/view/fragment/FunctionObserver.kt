package net.evtaria.valroza.view.fragment

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(it: T) {
        function(it)
    }

    /**
     * Two wrappers of the same function compare equal, consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is FunctionObserver<*>) {
            function == other.function
        } else false
    }

    override fun hashCode() = function.hashCode()
}
