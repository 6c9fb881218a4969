package net.evtaria.valroza.viewmodel.fragment

import app.common.Resource
import kotlinx.coroutines.flow.FlowCollector
import net.evtaria.valroza.model.PackageDetails

/**
 * Collector for the package flow.
 *
 * Sets the [Resource] values emitted by the flow from [app.remote.PurchaseSource] on
 * [PackageViewModel.packageResult].
 *
 * @property model The [PackageViewModel] that will receive emitted values.
 */
class PackageCollector(private val model: PackageViewModel) : FlowCollector<Resource<PackageDetails>> {

    /**
     * Called when the Flow emits a new Resource.
     *
     * @param value The latest [Resource] from the repository.
     */
    override suspend fun emit(value: Resource<PackageDetails>) {
        // collect runs in viewModelScope on the main dispatcher, so emit may set value
        // synchronously. Every emitted state overwrites the previous one.
        model.packageResult.value = value
    }
}
