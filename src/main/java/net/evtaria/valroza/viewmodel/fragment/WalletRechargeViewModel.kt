/*
 * Submits a recharge amount to the repository and mirrors the resulting Pay Resource stream into
 * state.
 */
package net.evtaria.valroza.viewmodel.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import kotlinx.coroutines.launch
import net.evtaria.valroza.G
import net.evtaria.valroza.model.Pay
import app.remote.AmountRepository
import app.resources.StringRes

class WalletRechargeViewModel(private val repository: AmountRepository) : ViewModel() {

    var state: MutableLiveData<Resource<Pay>> = MutableLiveData()

    /**
     * The amount string is passed on unchanged; each call launches a separate submission, and any
     * exception sets an error Resource with null data.
     */
    fun recharge(amount: String) = viewModelScope.launch {
        try {
            repository.submitAmount(amount).collect {
                state.value = it
            }
        } catch (ex: Exception) {
            val error = G.appContext.getString(StringRes.http_error_title)
            state.value = Resource.error(error, null)
        }
    }
}
