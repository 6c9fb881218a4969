package net.evtaria.valroza.viewmodel.fragment

import app.common.Resource
import kotlinx.coroutines.flow.FlowCollector
import net.evtaria.valroza.model.Faqs

/**
 * Collector for the FAQ data flow.
 *
 * Sets every emitted resource on [FaqsViewModel.result].
 *
 * @property model The [FaqsViewModel] whose [FaqsViewModel.result] is updated.
 */
class FaqsCollector(
    private val model: FaqsViewModel
) : FlowCollector<Resource<Faqs>> {

    /**
     * Called by the Flow whenever a new FAQ resource is emitted.
     *
     * @param value The emitted FAQ resource state.
     */
    override suspend fun emit(value: Resource<Faqs>) {
        // A flow runs emit in the collector's context, here the main dispatcher of viewModelScope,
        // so setting value directly is allowed.
        model.result.value = value
    }
}
