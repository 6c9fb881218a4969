package net.evtaria.valroza.viewmodel.fragment

import app.common.Resource
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Collects [Resource] updates from the profile submission flow and sets them
 * on [ProfileViewModel.profileResult].
 *
 * Used by [ProfileViewModel.updateProfile].
 *
 * @param model the [ProfileViewModel] instance to set resource updates on
 */
class ProfileCollector(private val model: ProfileViewModel) : FlowCollector<Resource<ResponseBody>> {

    /**
     * Called when a new Resource is emitted from the profile submission Flow.
     *
     * @param value the emitted [Resource]
     */
    override suspend fun emit(value: Resource<ResponseBody>) {
        // Runs in the collecting coroutine on the main dispatcher, so setting value is allowed.
        // Each emission overwrites the last.
        model.profileResult.value = value
    }
}
