package net.evtaria.valroza.viewmodel.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.evtaria.valroza.G
import net.evtaria.valroza.model.PackageDetails
import net.evtaria.valroza.model.Pay
import app.remote.PurchaseSource
import app.resources.StringRes

/**
 * ViewModel for the package screen.
 *
 * - Fetches packages from [PurchaseSource] via [loadPackage] into [packageResult].
 * - Submits purchase requests via [purchasePackage] into [paymentResult].
 */
class PackageViewModel(private val repository: PurchaseSource) : ViewModel() {

    /** LiveData to observe package data. */
    val packageResult: MutableLiveData<Resource<PackageDetails>> = MutableLiveData()

    /** LiveData to observe payment result. */
    val paymentResult: MutableLiveData<Resource<Pay>> = MutableLiveData()

    /**
     * Loads package details from the repository.
     *
     * @param packageId Optional package ID.
     * @return [Job] for cancellation.
     */
    fun loadPackage(packageId: Int?): Job {
        // Each call starts an independent coroutine, so a slower earlier load can set
        // packageResult after a newer one.
        return viewModelScope.launch {
            try {
                // packageId may be null and is handed to fetchPackage as is.
                val flowResult = repository.fetchPackage(packageId)
                flowResult.collect(PackageCollector(this@PackageViewModel))
            } catch (ex: Exception) {
                packageResult.value = Resource.error(G.appContext.getString(StringRes.http_error_title), null)
            }
        }
    }

    /**
     * Submits a package purchase.
     *
     * Emitted states go to [paymentResult], and so does an exception.
     *
     * @param packageId The ID of the package to purchase.
     * @param paymentType Payment method type.
     * @return [Job] for cancellation.
     */
    fun purchasePackage(packageId: Int, paymentType: String): Job {
        // The purchase runs separately from loadPackage. Both may be active at once, each writing
        // through its own collector.
        return viewModelScope.launch {
            try {
                val flowResult = repository.purchasePackage(packageId, paymentType)
                // PaymentCollector routes emitted states to paymentResult, not packageResult.
                flowResult.collect(PaymentCollector(this@PackageViewModel))
            } catch (ex: Exception) {
                paymentResult.value = Resource.error(G.appContext.getString(StringRes.http_error_title), null)
            }
        }
    }
}
