package net.evtaria.valroza.viewmodel.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.evtaria.valroza.G
import net.evtaria.valroza.model.Faqs
import app.remote.FaqsSource
import app.resources.StringRes

/**
 * ViewModel for the FAQs screen.
 *
 * Requests the FAQs via [FaqsSource], collects the resulting Flow and
 * exposes every emitted state through [result].
 *
 * @property repository Provides access to the FAQs data.
 */
class FaqsViewModel(private val repository: FaqsSource) : ViewModel() {

    /**
     * LiveData exposing the FAQ result state to the UI.
     */
    val result: MutableLiveData<Resource<Faqs>> = MutableLiveData()

    /**
     * Launches a coroutine to fetch FAQ data and collect the result via Flow.
     * Any exception is reported as an error with the HTTP error title.
     *
     * @return [Job] representing the loading operation.
     */
    fun loadFaqs(): Job {
        // Each call starts a separate coroutine and nothing cancels an earlier one, so overlapping
        // calls all write to result. viewModelScope runs on the main dispatcher, which setting
        // value requires.
        return viewModelScope.launch {
            try {
                val flowResult = repository.fetchFaqs()
                flowResult.collect(FaqsCollector(this@FaqsViewModel))
            } catch (ex: Exception) {
                // Reached when fetchFaqs or the collection throws, including a throw from
                // FaqsCollector.
                result.value = Resource.error(G.appContext.getString(StringRes.http_error_title), null)
            }
        }
    }
}
