/*
 * Loads contact-us data from the repository and exposes it as LiveData; a fetch failure becomes an
 * error Resource with null data.
 */
package net.evtaria.valroza.viewmodel.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import kotlinx.coroutines.launch
import net.evtaria.valroza.G
import net.evtaria.valroza.model.ContactUs
import app.remote.ContactUsRepository
import app.resources.StringRes

class SupportViewModel(private val repository: ContactUsRepository) : ViewModel() {

    var state: MutableLiveData<Resource<ContactUs>> = MutableLiveData()

    /**
     * Returns the Job; viewModelScope runs on the main thread, as setting state.value requires,
     * and cancels the work when the ViewModel is cleared.
     */
    fun loadSupport() = viewModelScope.launch {
        try {
            repository.fetchContactUs().collect {
                state.value = it
            }
        } catch (ex: Exception) {
            val error = G.appContext.getString(StringRes.http_error_title)
            state.value = Resource.error(error, null)
        }
    }
}
