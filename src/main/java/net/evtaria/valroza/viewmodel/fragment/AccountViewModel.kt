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
 * Account and settings load independently into separate LiveData, so a failure in one leaves the
 * other untouched.
 */
class AccountViewModel(private val repository: AccountSource) : ViewModel() {

    var settingsLiveData = MutableLiveData<Resource<User>>()

    var accountLiveData = MutableLiveData<Resource<ResponseBody>>()

    fun loadAccount() = viewModelScope.launch {
        try {
            repository.logout().collect {
                accountLiveData.value = it
            }
        } catch (e: @Suppress("TooGenericExceptionCaught") Exception) {
            accountLiveData.value = Resource.error(
                G.appContext.getString(StringRes.http_error_title),
                null,
            )
        }
    }

    /**
     * Repeated calls start parallel collections writing to settingsLiveData, and the last emission
     * wins, whichever request produced it.
     */
    fun loadSettings() = viewModelScope.launch {
        try {
            repository.fetchUser().collect {
                settingsLiveData.value = it
            }
        } catch (e: @Suppress("TooGenericExceptionCaught") Exception) {
            settingsLiveData.value = Resource.error(
                G.appContext.getString(StringRes.http_error_title),
                null,
            )
        }
    }
}
