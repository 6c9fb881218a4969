/*
 * Fetches the Tac model and posts every Resource the repository flow emits into state for
 * observers.
 */
package net.evtaria.valroza.viewmodel.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import kotlinx.coroutines.launch
import net.evtaria.valroza.G
import net.evtaria.valroza.model.Tac
import app.remote.TacRepository
import app.resources.StringRes

class TacViewModel(private val repository: TacRepository) : ViewModel() {

    var state: MutableLiveData<Resource<Tac>> = MutableLiveData()

    fun loadTac() = viewModelScope.launch {
        try {
            repository.fetchTac().collect {
                state.value = it
            }
        } catch (ex: Exception) {
            // The message comes from a string resource, so the error text follows the device
            // locale; data is null because nothing loaded.
            val error = G.appContext.getString(StringRes.http_error_title)
            state.value = Resource.error(error, null)
        }
    }
}
