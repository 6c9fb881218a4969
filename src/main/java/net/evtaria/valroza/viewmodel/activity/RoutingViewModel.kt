/*
 * Bridges the repository's version, current-user and transaction flows to UI observers as
 * Resource-wrapped LiveData. Each load method launches a coroutine in viewModelScope, collects one
 * repository flow and copies every emission into its own LiveData, so the three streams never
 * affect each other. When a flow throws, its collection stops and that LiveData gets an error
 * Resource with a localized title and no data.
 */
package net.evtaria.valroza.viewmodel.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.RoutingRepository
import app.common.Resource
import kotlinx.coroutines.launch
import net.evtaria.valroza.G
import net.evtaria.valroza.model.Transaction
import net.evtaria.valroza.model.User
import net.evtaria.valroza.model.Version
import app.resources.StringRes

class RoutingViewModel(private val repository: RoutingRepository) : ViewModel() {

    private var userLiveData = MutableLiveData<Resource<User>>()
    private var versionLiveData = MutableLiveData<Resource<Version>>()

    private var transactionLiveData = MutableLiveData<Resource<Transaction>>()

    /**
     * Returns the mutable instance itself, so observers can also write to it; the same holds for
     * the other two getters.
     */
    fun getVersion(): MutableLiveData<Resource<Version>> = versionLiveData

    fun getUser(): MutableLiveData<Resource<User>> = userLiveData

    fun getTransaction(): MutableLiveData<Resource<Transaction>> = transactionLiveData

    /**
     * Every call launches a new collection, so overlapping calls can interleave their emissions
     * into versionLiveData. The version code is passed on unchecked, null included.
     */
    fun loadVersion(versionCode: Int?) = viewModelScope.launch {
        try {
            repository.fetchAppVersion(versionCode).collect {
                // Setting value is synchronous and runs on the main dispatcher that viewModelScope
                // uses, so observers see each emission in order.
                versionLiveData.value = it
            }
        } catch (e: @Suppress("TooGenericExceptionCaught") Exception) {
            versionLiveData.value = Resource.error(
                G.appContext.getString(StringRes.http_error_title),
                null,
            )
        }
    }

    fun loadUser() = viewModelScope.launch {
        try {
            repository.fetchCurrentUser().collect {
                userLiveData.value = it
            }
        } catch (e: @Suppress("TooGenericExceptionCaught") Exception) {
            userLiveData.value = Resource.error(
                G.appContext.getString(StringRes.http_error_title),
                null,
            )
        }
    }

    /**
     * The id goes to the repository as given, null included.
     */
    fun loadTransaction(transactionId: Int?) = viewModelScope.launch {
        try {
            repository.fetchTransaction(transactionId).collect {
                transactionLiveData.value = it
            }
        } catch (e: @Suppress("TooGenericExceptionCaught") Exception) {
            transactionLiveData.value = Resource.error(
                G.appContext.getString(StringRes.http_error_title),
                null,
            )
        }
    }

}
