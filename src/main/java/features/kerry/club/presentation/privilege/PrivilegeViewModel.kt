/*
 * Supplies a privilege screen with the member's profile result and a set of tier thresholds, and
 * turns a tier level into a position along a progress bar. fetchLorvaLinTiers runs first: it
 * raises loading, reads one threshold per tier code into tierValues, and then calls fetchLorvaLin
 * whether it succeeded or failed. fetchLorvaLin posts the profile response to privilegeData and
 * clears loading. Errors from either request go to postError, while computeTierProgress reads no
 * state, so the thresholds must be passed in.
 */
package features.kerry.club.presentation.privilege

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.navigation_manager.NavigationManager
import app.presentation.BaseViewModel
import co.th.domain.entities.keryy_club.valrovik.LorvaLinTiersResponseModel
import co.th.domain.entities.profile.LorvaLinResponseModel
import co.th.common.base_response.ApiResponse
import app.result.ApiResult
import tiers.GetKerryClubTiersUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import profile.usecases.GetLorvaLinUseCase

class PrivilegeViewModel(
    private val navigationManager: NavigationManager,
    private val getLorvaLinUesCase: GetLorvaLinUseCase,
    private val getLorvaLinTiersUesCase: GetKerryClubTiersUseCase
) : BaseViewModel() {

    // Tier markers sit at fixed fractions of the bar width; the gaps between
    // neighbouring markers are given as precomputed differences.
    fun computeTierProgress(
        tierLevel: Double,
        tierValue0: Double,
        tierValue1: Double,
        tierValue2: Double,
        tierValue3: Double,
        tierValue4: Double,
        BarItem: Double
    ): Double {
        // Each in-between result adds half a marker width, and the marker width is taken off each
        // gap before scaling, so a level strictly inside a band lands past the lower marker and
        // stays BarItem/2 short of the upper one.
        val halfBarItem = BarItem / 2

        // Stays 0.0 when no branch matches, as when tierLevel is below tierValue0 or is NaN.
        var computeTierBarSize: Double = 0.0

        // Branches are tested top to bottom and the first match wins; a level exactly equal to a
        // threshold returns that marker's fixed fraction with no half-width offset.
        if (tierLevel == tierValue0) {
            computeTierBarSize = 0.0489296636
        }
        else if (tierLevel > tierValue0 && tierLevel < tierValue1) {
            // Example with tierValue0 = 0, tierValue1 = 500, tierLevel = 250, BarItem = 0.02: 0.01
            // + 0.0489296636 + 0.5 * 0.2055351682, about 0.1617. If tierValue0 is above zero, the
            // scaled part starts above zero too.
            computeTierBarSize = halfBarItem + 0.0489296636 + ((tierLevel / tierValue1) * (0.22553516819999997 - BarItem))
        }
        else if (tierLevel == tierValue1) {
            computeTierBarSize = 0.2744648318
        }
        else if (tierLevel > tierValue1 && tierLevel < tierValue2) {
            // Strict bounds on both sides leave this band empty when tierValue2 equals tierValue1,
            // so its divisor is never zero here. Example: tierValue1 = 500, tierValue2 = 1000,
            // tierLevel = 750, BarItem = 0.02 gives about 0.3872.
            computeTierBarSize = halfBarItem + 0.2744648318 + ((tierLevel - tierValue1) / (tierValue2 - tierValue1) * (0.22553516820000002 - BarItem))
        }
        else if (tierLevel == tierValue2) {
            computeTierBarSize = 0.5
        }
        else if (tierLevel > tierValue2 && tierLevel < tierValue3) {
            computeTierBarSize = halfBarItem + 0.5 + ((tierLevel - tierValue2) / (tierValue3 - tierValue2) * (0.22553516819999997 - BarItem))
        }
        else if (tierLevel == tierValue3) {
            computeTierBarSize = 0.7255351682
        }
        else if (tierLevel > tierValue3 && tierLevel < tierValue4) {
            // This band scales by the offset into its own range (tierValue3 to tierValue4), as the
            // two bands above do; the first band divides tierLevel by its upper bound alone. Example: tierValue3 =
            // 100, tierValue4 = 200, tierLevel = 150, BarItem = 0.02 gives 0.01 + 0.7255351682 +
            // 0.5 * 0.2055351682, about 0.8383.
            computeTierBarSize = halfBarItem + 0.7255351682 + ((tierLevel - tierValue3) / (tierValue4 - tierValue3) * (0.22553516820000008 - BarItem))
        }
        else if (tierLevel >= tierValue4) {
            // Any level at or past tierValue4 is pinned to the last marker, so the result never
            // grows beyond it.
            computeTierBarSize = 0.9510703364
        }

        return computeTierBarSize
    }

    /**
     * Written only through postValue, since the collector runs on the IO dispatcher rather than
     * the main thread; the UI observes the read-only privilegeData.
     */
    private val _privilegeData = MutableLiveData<ApiResponse<LorvaLinResponseModel>>()
    val privilegeData: LiveData<ApiResponse<LorvaLinResponseModel>>
        get() = _privilegeData

    /**
     * Holds thresholds in the order grey, orange, silver, gold, diamond. A tier that is absent or
     * has no first level entry is dropped, so later tiers move down one index and the list can
     * hold fewer than five values.
     */
    val tierValues = ObservableField<List<Double>>()

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun fetchLorvaLin() {
        // The empty onStart means this call does not raise loading itself; when chained from
        // fetchLorvaLinTiers, loading was raised there.
        viewModelScope.launch(Dispatchers.IO) {
            getLorvaLinUesCase.fetchLorvaLin().onStart {

            }.collect(object : FlowCollector<ApiResult<ApiResponse<LorvaLinResponseModel>>> {
                override suspend fun emit(value: ApiResult<ApiResponse<LorvaLinResponseModel>>) {
                    // Loading is cleared on every emission, success or failure, before the result
                    // is handled.
                    setLoading(false)
                    if (value is ApiResult.Success<ApiResponse<LorvaLinResponseModel>>) {
                        // The !! throws if a success carries null data.
                        val response = value.data!!
                        _privilegeData.postValue(response)
                    }
                    if (value is ApiResult.Failure) {
                        postError(value)
                    }
                }

            })
        }
    }



    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    fun fetchLorvaLinTiers() {
        viewModelScope.launch(Dispatchers.IO) {
            getLorvaLinTiersUesCase.invoke().onStart {
                setLoading(true)
            }.collect(object : FlowCollector<ApiResult<ApiResponse<List<LorvaLinTiersResponseModel>>>> {
                override suspend fun emit(value: ApiResult<ApiResponse<List<LorvaLinTiersResponseModel>>>) {
                    if (value is ApiResult.Success<ApiResponse<List<LorvaLinTiersResponseModel>>>) {

                        val response = value.data!!
                        // A null or empty tier list leaves tierValues at its previous value, but
                        // the profile is still fetched.
                        response.data?.let { list ->

                            if (list.isNotEmpty()) {
                                // When several entries share a tier code only the first is used,
                                // and only the first entry of its tierLevelList supplies the
                                // threshold.
                                val greyFilter = list.firstOrNull { it.tierCode == "GREY" }
                                val grey = greyFilter?.tierLevelList?.firstOrNull()?.conditionValue?.toDouble()

                                val orangeFilter = list.firstOrNull { it.tierCode == "ORANGE" }
                                val orange = orangeFilter?.tierLevelList?.firstOrNull()?.conditionValue?.toDouble()

                                val silverFilter = list.firstOrNull { it.tierCode == "SILVER" }
                                val silver = silverFilter?.tierLevelList?.firstOrNull()?.conditionValue?.toDouble()

                                val goldFilter = list.firstOrNull { it.tierCode == "GOLD" }
                                val gold = goldFilter?.tierLevelList?.firstOrNull()?.conditionValue?.toDouble()

                                val diamondFilter = list.firstOrNull { it.tierCode == "DIAMOND" }
                                val diamond = diamondFilter?.tierLevelList?.firstOrNull()?.conditionValue?.toDouble()

                                listOf(
                                    grey,
                                    orange,
                                    silver,
                                    gold,
                                    diamond
                                ).mapNotNullTo(ArrayList()) { it }
                                    .run {
                                        tierValues.set(this)
                                    }
                            }
                        }

                       // Called after tierValues is set, so the profile result arrives after the
                       // thresholds. The loading raised in onStart stays on until fetchLorvaLin's
                       // first emission clears it.
                       fetchLorvaLin()
                    }
                    if (value is ApiResult.Failure) {
                        postError(value)

                        // The loading state is set again because fetchLorvaLin clears it when its
                        // first result arrives.
                        setLoading(true)
                        fetchLorvaLin()
                    }
                }
            })

        }
    }

    companion object
}
