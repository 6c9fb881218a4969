package net.evtaria.valroza.viewmodel.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.evtaria.valroza.G
import okhttp3.ResponseBody
import app.remote.LevelResultSource
import app.resources.StringRes

/**
 * ViewModel submitting level results via [LevelResultSource].
 *
 * The submission states are exposed through [gameResult].
 */
class GameViewModel(private val repository: LevelResultSource) : ViewModel() {

    /** LiveData that is created but never updated by this ViewModel. */
    val loadingState: MutableLiveData<Resource<Any>> = MutableLiveData()

    /** LiveData representing the result of the submission. */
    val gameResult: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()

    /**
     * Submits the level result to the remote source.
     *
     * Launches a coroutine in [viewModelScope]; the emitted states are collected
     * by [GameCollector] into [gameResult]. Any exception is reported as an error
     * with the HTTP error title.
     *
     * @return a [Job] that can be cancelled if submission should be interrupted
     */
    fun submitLevelResult(levelId: Int, isPassed: Boolean, starsUsed: Int, heartsUsed: Int): Job {
        // Every call launches its own coroutine. Earlier submissions keep running and also write
        // to gameResult. loadingState is never set here.
        return viewModelScope.launch {
            try {
                // The arguments are passed through unchanged, and this class checks no range on
                // the stars or hearts.
                val flowResult = repository.submitLevelResult(levelId, isPassed, starsUsed, heartsUsed)
                flowResult.collect(GameCollector(this@GameViewModel))
            } catch (ex: Exception) {
                // An exception from submitLevelResult or from collecting replaces gameResult with
                // an error that carries no data.
                gameResult.value = Resource.error(G.appContext.getString(StringRes.http_error_title), null)
            }
        }
    }
}
