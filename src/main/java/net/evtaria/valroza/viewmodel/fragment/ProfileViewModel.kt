package net.evtaria.valroza.viewmodel.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.evtaria.valroza.G
import okhttp3.ResponseBody
import app.remote.UserNameRepository
import app.resources.StringRes

/**
 * ViewModel for updating the user's first and last name.
 *
 * Submits the names via [UserNameRepository] in [viewModelScope] and exposes
 * the emitted states through [profileResult].
 */
class ProfileViewModel(private val repository: UserNameRepository) : ViewModel() {

    /**
     * LiveData to observe the result of profile update operations.
     * Holds `null` before any operation.
     */
    val profileResult: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()

    /**
     * Updates the user's first and last name.
     *
     * The emitted states are streamed via [ProfileCollector] into [profileResult];
     * any exception is reported as an error with the HTTP error title.
     *
     * @param firstName New first name.
     * @param lastName New last name.
     * @return Job of the coroutine launched in [viewModelScope].
     */
    fun updateProfile(firstName: String, lastName: String): Job {
        // Each call starts a new coroutine, so repeated calls run concurrent submissions that
        // write to profileResult in the order they complete.
        return viewModelScope.launch {
            try {
                // The names are passed unchanged, and empty strings are not filtered here.
                val flowResult = repository.submitName(firstName, lastName)
                flowResult.collect(ProfileCollector(this@ProfileViewModel))
            } catch (ex: Exception) {
                // Any exception from submitName or from the collection sets an error with null
                // data.
                profileResult.value = Resource.error(G.appContext.getString(StringRes.http_error_title), null)
            }
        }
    }
}
