package net.evtaria.valroza.viewmodel.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import kotlinx.coroutines.launch
import net.evtaria.valroza.G
import net.evtaria.valroza.model.User
import okhttp3.ResponseBody
import app.remote.AccountSource
import app.resources.StringRes

/**
 * The user and the logout results go to separate LiveData, so a failure in one leaves the
 * other untouched.
 */
class AccountViewModel(private val repository: AccountSource) : ViewModel() {

    var userLiveData = MutableLiveData<Resource<User>>()

    var logoutLiveData = MutableLiveData<Resource<ResponseBody>>()

    fun logout() = viewModelScope.launch {
        try {
            repository.logout().collect {
                logoutLiveData.value = it
            }
        } catch (e: @Suppress("TooGenericExceptionCaught") Exception) {
            logoutLiveData.value = Resource.error(
                G.appContext.getString(StringRes.http_error_title),
                null,
            )
        }
    }

    /**
     * Repeated calls start parallel collections writing to userLiveData, and the last emission
     * wins, whichever request produced it.
     */
    fun loadUser() = viewModelScope.launch {
        try {
            repository.fetchUser().collect {
                userLiveData.value = it
            }
        } catch (e: @Suppress("TooGenericExceptionCaught") Exception) {
            userLiveData.value = Resource.error(
                G.appContext.getString(StringRes.http_error_title),
                null,
            )
        }
    }
}
