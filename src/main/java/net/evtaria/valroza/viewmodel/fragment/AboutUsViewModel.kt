/*
 * Loads the about-us content from its source flow into a Resource LiveData that fragments observe.
 * loadAbout collects the flow in viewModelScope and forwards each emission; any exception ends the
 * collection with an error Resource holding a localized title and null data.
 */
package net.evtaria.valroza.viewmodel.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import kotlinx.coroutines.launch
import net.evtaria.valroza.G
import net.evtaria.valroza.model.AboutUs
import app.remote.AboutUsSource
import app.resources.StringRes

class AboutUsViewModel(private val repository: AboutUsSource) : ViewModel() {

    var aboutLiveData = MutableLiveData<Resource<AboutUs>>()

    fun loadAbout() = viewModelScope.launch {
        try {
            repository.fetchAboutUs().collect {
                aboutLiveData.value = it
            }
        } catch (e: @Suppress("TooGenericExceptionCaught") Exception) {
            aboutLiveData.value = Resource.error(
                G.appContext.getString(StringRes.http_error_title),
                null,
            )
        }
    }
}
