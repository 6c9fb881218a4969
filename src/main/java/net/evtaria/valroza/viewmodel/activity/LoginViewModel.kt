/*
 * Backs the phone-entry screen with two independent calls, each collecting an OtpRepository flow
 * into its own LiveData. Collection runs in viewModelScope, so it stops when the ViewModel is
 * cleared. Neither call triggers or waits for the other, so the screen decides their order.
 */
package net.evtaria.valroza.viewmodel.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import app.resources.StringRes
import auth.OtpRepository
import kotlinx.coroutines.launch
import net.evtaria.valroza.G
import net.evtaria.valroza.model.GetOtp
import net.evtaria.valroza.model.PhoneStatus

class LoginViewModel(private val repository: OtpRepository) : ViewModel() {
    val loginResult = MutableLiveData<Resource<PhoneStatus>>()
    val sendCodeResult = MutableLiveData<Resource<GetOtp>>()
    /**
     * This checks the phone's status; sendCode is the path that calls sendOtp.
     */
    fun login(phone: String) = viewModelScope.launch {
        try {
            // viewModelScope runs on the main dispatcher, so each emission is set on the main
            // thread and replaces the previous value.
            repository.checkPhoneStatus(phone).collect { loginResult.value = it }
        } catch (ex: Exception) {
            loginResult.value = Resource.error(G.appContext.getString(StringRes.http_error_title), null)
        }
    }
    fun sendCode(phone: String) = viewModelScope.launch {
        try {
            repository.sendOtp(phone).collect { sendCodeResult.value = it }
        } catch (ex: Exception) {
            // Any exception, including one thrown after earlier emissions, overwrites
            // sendCodeResult with an error and null data.
            sendCodeResult.value = Resource.error(G.appContext.getString(StringRes.http_error_title), null)
        }
    }
}
