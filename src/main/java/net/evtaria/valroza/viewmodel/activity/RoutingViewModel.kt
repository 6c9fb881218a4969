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

/**
 * Each LiveData holds the latest Resource of one request. A failed request replaces any earlier
 * data with an error whose data is null.
 */
class RoutingViewModel(private val repository: RoutingRepository) : ViewModel() {

    private var routesLiveData = MutableLiveData<Resource<User>>()
    private var routeLiveData = MutableLiveData<Resource<Version>>()

    private var detailLiveData = MutableLiveData<Resource<Transaction>>()

    fun getRoute(): MutableLiveData<Resource<Version>> = routeLiveData

    fun getRoutes(): MutableLiveData<Resource<User>> = routesLiveData

    fun getDetailRoutes(): MutableLiveData<Resource<Transaction>> = detailLiveData

    /**
     * Every call launches a new collection, so overlapping calls can interleave their emissions
     * into routeLiveData. The id is passed on unchecked, null included.
     */
    fun loadRoute(id: Int?) = viewModelScope.launch {
        try {
            repository.fetchRoute(id).collect {
                // viewModelScope dispatches on the main thread, so setting value directly rather
                // than posting it is allowed here.
                routeLiveData.value = it
            }
        } catch (e: @Suppress("TooGenericExceptionCaught") Exception) {
            routeLiveData.value = Resource.error(
                G.appContext.getString(StringRes.http_error_title),
                null,
            )
        }
    }

    fun loadRoutes() = viewModelScope.launch {
        try {
            repository.fetchRoutes().collect {
                routesLiveData.value = it
            }
        } catch (e: @Suppress("TooGenericExceptionCaught") Exception) {
            routesLiveData.value = Resource.error(
                G.appContext.getString(StringRes.http_error_title),
                null,
            )
        }
    }

    fun loadRouteDetail(id: Int?) = viewModelScope.launch {
        try {
            repository.fetchRouteDetail(id).collect {
                detailLiveData.value = it
            }
        } catch (e: @Suppress("TooGenericExceptionCaught") Exception) {
            detailLiveData.value = Resource.error(
                G.appContext.getString(StringRes.http_error_title),
                null,
            )
        }
    }

}
