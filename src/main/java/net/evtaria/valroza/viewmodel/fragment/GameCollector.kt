package net.evtaria.valroza.viewmodel.fragment

import app.common.Resource
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Collects the [Resource] values emitted when submitting level results and
 * sets them on [GameViewModel.gameResult].
 *
 * Used by [GameViewModel.submitLevelResult].
 */
class GameCollector(
    private val model: GameViewModel
) : FlowCollector<Resource<ResponseBody>> {

    /**
     * Called whenever a new [Resource] is emitted from the repository.
     *
     * @param value The emitted [Resource].
     */
    override suspend fun emit(value: Resource<ResponseBody>) {
        // Runs on the main dispatcher of viewModelScope, because a flow emits in the collector's
        // context, so setting value here is allowed.
        model.gameResult.value = value
    }
}
