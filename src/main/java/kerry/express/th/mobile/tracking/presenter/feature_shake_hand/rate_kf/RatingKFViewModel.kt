/*
 * Backs a screen for rating a KF: it holds the bundle carrying the KF id and reference code, a
 * checklist of six suggestion toggles and a one-shot success signal. setBundle should run before
 * submitRating, because the request reads kfId and refCode from the bundle and falls back to empty
 * strings when none is set. submitRating turns the checklist into a map from suggestion type to
 * selected flag and sends it with the rating and remark. It then collects the resulting flow and
 * posts success or an error.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.rate_kf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.handshake.usecase.RatingKFUseCase
import app.presentation.BaseViewModel
import app.result.ApiResult
import model.RatingKFSuggestionItem
import co.th.domain.entities.handshake.rating_kf.RatingKFRequestModel
import kerry.express.th.mobile.tracking.commons.bundle.RatingKFBundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class RatingKFViewModel(
    private val rateKfUseCase: RatingKFUseCase
): BaseViewModel() {

    val bundleLiveData = MutableLiveData<RatingKFBundle>()
    private val mutableSuccess = MutableLiveData<Unit>()
    val successLiveData: LiveData<Unit> get() = mutableSuccess

    fun submitRating(rating: Int, remark: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestModel = RatingKFRequestModel(
                kfId = bundleLiveData.value?.kfId ?: "",
                refCode = bundleLiveData.value?.refCode ?: "",
                rating = rating,
                remark = remark,
                comment = mutableSuggestions.value?.associate { it.suggestion.type to it.selected }
                    ?: emptyMap()
            )
            rateKfUseCase(
                model = requestModel
            ).onStart {
                // Show loading once the request flow starts
                setLoading(true)
            }.collect { result ->
                if (result is ApiResult.Success) {
                    result.data!!
                    setLoading(false)
                    // postValue is used because collection runs on the IO dispatcher, not the main
                    // thread.
                    mutableSuccess.postValue(Unit)
                }

                if (result is ApiResult.Failure) {
                    postError(result)
                }
            }
        }
    }

    fun setBundle(bundle: RatingKFBundle?) {
        if (bundle != null) {
            // A null bundle is ignored, so any earlier bundle stays in place.
            bundleLiveData.postValue(bundle)
        }
    }

    /**
     * The order here fixes the indexes that updateSuggestion receives; every item starts
     * unselected.
     */
    private val mutableSuggestions = MutableLiveData<List<RatingKFSuggestionItem>?>(
        mutableListOf(
            RatingKFSuggestionItem(RatingKFSuggestion.Politeness, false),
            RatingKFSuggestionItem(RatingKFSuggestion.Personality, false),
            RatingKFSuggestionItem(RatingKFSuggestion.Service, false),
            RatingKFSuggestionItem(RatingKFSuggestion.Handling, false),
            RatingKFSuggestionItem(RatingKFSuggestion.Response, false),
            RatingKFSuggestionItem(RatingKFSuggestion.Others, false)
        )
    )
    val suggestionsLiveData: LiveData<List<RatingKFSuggestionItem>?> get() = mutableSuggestions

    fun updateSuggestion(index: Int, checked: Boolean) {
        // Builds a new list rather than changing items in place, so observers see a new value.
        // updateSuggestion(2, true) selects only Service, and an index outside 0 to 5 leaves every
        // item unchanged. setValue requires the main thread.
        mutableSuggestions.value = mutableSuggestions.value?.mapIndexed { position, suggestionItem ->
            if (position == index) {
                suggestionItem.copy(selected = checked)
            } else {
                suggestionItem
            }
        }
    }
}
