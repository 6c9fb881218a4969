package net.evtaria.valroza.viewmodel.fragment

import app.common.Resource
import kotlinx.coroutines.flow.FlowCollector
import net.evtaria.valroza.model.Pay

/**
 * [FlowCollector] for payment-related resources.
 *
 * Collects the flow returned by the purchase request and updates the
 * [PackageViewModel]'s payment state.
 *
 * @property model Reference to [PackageViewModel] where payment events are stored.
 */
class PaymentCollector(private val model: PackageViewModel) : FlowCollector<Resource<Pay>> {

    /**
     * Called when the flow emits a new Resource; sets it on [PackageViewModel.paymentResult].
     *
     * @param value The emitted Resource from the repository.
     */
    override suspend fun emit(value: Resource<Pay>) {
        // Every emission replaces paymentResult, so observers see only the latest state. emit runs
        // on the main dispatcher of viewModelScope, where setting value is permitted.
        model.paymentResult.value = value
    }
}
