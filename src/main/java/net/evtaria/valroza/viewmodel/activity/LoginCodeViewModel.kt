/*
 * Drives the code step of sign-in through three calls: verifyCode, submitCode and requestCode.
 * Each call starts a coroutine in viewModelScope, collects a flow from the repository and writes
 * every emission to its own LiveData, so observers see each state in turn. No state is shared
 * between the calls. If the flow throws, the last value is replaced by an error Resource that
 * carries the localized HTTP error title and null data.
 */
package net.evtaria.valroza.viewmodel.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import app.resources.StringRes
import auth.AuthRepository
import kotlinx.coroutines.launch
import net.evtaria.valroza.G
import net.evtaria.valroza.model.GetOtp
import net.evtaria.valroza.model.LoginOtp
import net.evtaria.valroza.model.PhoneStatus

class LoginCodeViewModel(private val repository: AuthRepository) : ViewModel() {
    val verifyResult = MutableLiveData<Resource<PhoneStatus>>()
    val submitResult = MutableLiveData<Resource<LoginOtp>>()
    val requestResult = MutableLiveData<Resource<GetOtp>>()
    /**
     * Returns the launched Job. Calling it again starts a second collection into the same
     * LiveData, so results from overlapping calls can interleave.
     */
    fun verifyCode(phone: String, code: String) = viewModelScope.launch {
        try {
            repository.verifyCode(phone, code).collect { verifyResult.value = it }
        } catch (ex: Exception) {
            // The exception's own message is dropped, so observers only ever see the generic
            // title.
            verifyResult.value = Resource.error(G.appContext.getString(StringRes.http_error_title), null)
        }
    }
    fun submitCode(phone: String, code: String) = viewModelScope.launch {
        try {
            repository.logIn(phone, code).collect { submitResult.value = it }
        } catch (ex: Exception) {
            submitResult.value = Resource.error(G.appContext.getString(StringRes.http_error_title), null)
        }
    }
    fun requestCode(phone: String) = viewModelScope.launch {
        try {
            repository.sendCode(phone).collect { requestResult.value = it }
        } catch (ex: Exception) {
            requestResult.value = Resource.error(G.appContext.getString(StringRes.http_error_title), null)
        }
    }
}
