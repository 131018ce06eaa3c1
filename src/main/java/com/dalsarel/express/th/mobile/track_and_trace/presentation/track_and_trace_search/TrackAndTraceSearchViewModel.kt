/*
 * Holds the list of recent tracking searches and the search text for a search screen. It keeps
 * that list in step with a store that four use cases reach. Each create or delete runs its use
 * case on the IO dispatcher. For every result that use case's flow emits, it calls
 * getTrackingRecentSearch to reload the list, whether the result succeeded or not. The reload
 * publishes into recentSearches, a StateFlow, and searchText is a LiveData that only the
 * delete-all path changes.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_search

import app.result.ApiResult
import app.tracking.usecase.RecentSearchCountUseCase
import app.tracking.usecase.RecentSearchCreateUseCase
import app.tracking.usecase.RecentSearchDeleteUseCase
import app.tracking.usecase.RecentSearchQueryUseCase
import app.presentation.BaseViewModel
import app.presentation.NoParams
import app.presentation.Params
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import livedata.MutableLiveData2
import co.th.domain.entities.track_and_trace.recent_search.TrackingRecentSearchCreateModel
import co.th.domain.entities.track_and_trace.recent_search.TrackingRecentSearchDeleteModel
import co.th.domain.entities.track_and_trace.recent_search.TrackingRecentSearchQueryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TrackAndTraceSearchViewModel(
    private val deleteAllTrackingRecentSearch: RecentSearchCountUseCase,
    private val deleteByIdTrackingRecentSearch: RecentSearchDeleteUseCase,
    private val getTrackingRecentSearch: RecentSearchQueryUseCase,
    private val createTrackingRecentSearch: RecentSearchCreateUseCase
) : BaseViewModel() {

    /**
     * Starts empty, so observers see an empty list until the first load emits.
     */
    private val mutableRecentSearches =
        MutableStateFlow<List<TrackingRecentSearchQueryModel>>(listOf())
    val recentSearches: StateFlow<List<TrackingRecentSearchQueryModel>> =
        mutableRecentSearches.asStateFlow()
    private val mutableSearchText = MutableLiveData2<String>()
    val searchText: LiveData<String> = mutableSearchText
    var recentSearchVisible = true


    /**
     * For each emission it starts a reload in a new coroutine and clears the search text, using
     * postValue because this runs off the main thread.
     */
    fun deleteTrackingRecentSearch() {
        viewModelScope.launch(Dispatchers.IO) {
            deleteAllTrackingRecentSearch(NoParams())
                .collect {
                    getTrackingRecentSearch()
                    mutableSearchText.postValue("")
                }
        }
    }

    fun getTrackingRecentSearch() {
        viewModelScope.launch(Dispatchers.IO) {
            // This calls the use case property with NoParams; the no-argument calls elsewhere
            // resolve to this method instead.
            getTrackingRecentSearch(NoParams())
                .onStart {
                    // Loading is switched on when collection begins and off at each emission,
                    // before the result type is checked.
                    setLoading(true)
                }.collect {
                    setLoading(false)
                    if (it is ApiResult.Success) {
                        val data = it.data!!
                        mutableRecentSearches.update { data }
                    }
                    // A failure empties the list; any other result kind leaves it unchanged.
                    if (it is ApiResult.Failure) {
                        mutableRecentSearches.update { listOf() }
                    }
                }
        }
    }

    /**
     * The search text goes into a create model, and each emission triggers a reload.
     */
    fun createRecentSearch(searching: String) {
        viewModelScope.launch(Dispatchers.IO) {
            createTrackingRecentSearch(
                Params(
                    TrackingRecentSearchCreateModel(
                        searching,
                    )
                )
            ).collect {
                getTrackingRecentSearch()
            }
        }
    }


    fun deleteByIdTrackingRecentSearch(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            deleteByIdTrackingRecentSearch(
                Params(
                    TrackingRecentSearchDeleteModel(
                      id
                    )
                )
            ).collect {
                getTrackingRecentSearch()
            }
        }
    }
}
