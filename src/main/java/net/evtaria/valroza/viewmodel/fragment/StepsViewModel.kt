/*
 * Loads levels from the repository into a LiveData that observers watch, replacing any thrown
 * exception with an error Resource carrying a localized message.
 */
package net.evtaria.valroza.viewmodel.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import kotlinx.coroutines.launch
import net.evtaria.valroza.G
import net.evtaria.valroza.model.Levels
import app.remote.LevelsRepository
import app.resources.StringRes

class StepsViewModel(private val repository: LevelsRepository) : ViewModel() {

    var state: MutableLiveData<Resource<Levels>> = MutableLiveData()

    fun loadSteps() = viewModelScope.launch {
        try {
            // Every emission overwrites state, so observers see each stage the flow sends, in
            // order.
            repository.fetchLevels().collect {
                state.value = it
            }
        } catch (ex: Exception) {
            val error = G.appContext.getString(StringRes.http_error_title)
            state.value = Resource.error(error, null)
        }
    }
}
