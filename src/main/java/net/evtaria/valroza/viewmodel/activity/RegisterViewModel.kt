/*
 * Runs registration with first name, last name and phone, publishing each emission of the
 * repository flow to a private LiveData that screens reach through getRegisterResult.
 */
package net.evtaria.valroza.viewmodel.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import app.resources.StringRes
import auth.RegistrationRepository
import kotlinx.coroutines.launch
import net.evtaria.valroza.G
import net.evtaria.valroza.model.LoginOtp

class RegisterViewModel(private val repository: RegistrationRepository) : ViewModel() {
    private val registerResult = MutableLiveData<Resource<LoginOtp>>()
    /**
     * Returns the mutable instance itself, so callers can still write values into it.
     */
    fun getRegisterResult() = registerResult
    fun register(firstName: String, lastName: String, phone: String) =
        viewModelScope.launch {
            try {
                repository.register(firstName, lastName, phone).collect { registerResult.value = it }
            } catch (ex: Exception) {
                // A thrown exception ends collection and leaves an error Resource with the HTTP
                // error title and null data.
                registerResult.value = Resource.error(G.appContext.getString(StringRes.http_error_title), null)
            }
        }
}
