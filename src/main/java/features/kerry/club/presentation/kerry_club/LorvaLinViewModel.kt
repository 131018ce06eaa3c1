/*
 * Backs a club screen by loading point transactions and a LorvaLin record through use cases that
 * return flows, and publishing each successful result to LiveData. Loading and errors go through
 * BaseViewModel's setLoading and postError. The open methods hand fixed routes to
 * NavigationManager. openTierDashboard reads the last posted lorvaLin value, so it depends on
 * loadLorvaLin having succeeded first.
 */
package features.kerry.club.presentation.kerry_club

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.LorvaLinDirections
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs
import co.th.domain.entities.keryy_club.point_transaction.LorvaLinPointTransactionRequestModel
import co.th.domain.entities.keryy_club.point_transaction.LorvaLinPointTransactionResponseModel
import co.th.domain.entities.profile.LorvaLinResponseModel
import co.th.domain.entities.profile.MemberResponseModel
import co.th.common.base_response.ApiResponse
import app.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onStart
import pointtransaction.PointTransactionUseCase
import profile.usecases.GetLorvaLinUseCase

class LorvaLinViewModel(
    private val getLorvaLinPointTransactionUseCase: PointTransactionUseCase,
    private val getLorvaLinUesCase: GetLorvaLinUseCase,
    private val navigationManager: NavigationManager,
    private val memberUseCase: LoginPrefs
) : BaseViewModel() {

    /**
     * Private mutable holder, public read-only view. Only this class can post, and observers get
     * the whole ApiResponse as the use case returned it.
     */
    private val _pointTransactions = MutableLiveData<ApiResponse<List<LorvaLinPointTransactionResponseModel>>>()
    val pointTransactions: LiveData<ApiResponse<List<LorvaLinPointTransactionResponseModel>>> get() = _pointTransactions

    private val _lorvaLin = MutableLiveData<ApiResponse<LorvaLinResponseModel>>()
    val lorvaLin: LiveData<ApiResponse<LorvaLinResponseModel>> get() = _lorvaLin

    /**
     * Reads straight from LoginPrefs on the calling thread, with no loading state or LiveData
     * involved.
     */
    fun getMember(): MemberResponseModel? = memberUseCase.getMemberInfo()

    fun loadPointTransactions() {
        // Every call sends the same request arguments, so repeated calls refetch the same page
        // rather than moving on to the next.
        val requestModel = LorvaLinPointTransactionRequestModel(1, 5, null, null)

        // The collector runs on Dispatchers.IO, which is why results are published with postValue.
        // setValue must be called on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            getLorvaLinPointTransactionUseCase.fetchPointTransactions(requestModel)
                .onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    // Loading is cleared on every emission before the type check. A result that is
                    // neither Success nor Failure only clears the flag.
                    if (result is ApiResult.Success) {
                        _pointTransactions.postValue(result.data)
                    }
                    if (result is ApiResult.Failure) {
                        postError(result)
                    }
                }
        }
    }

    /**
     * Same collect pattern as loadPointTransactions, but its success value is also what
     * openTierDashboard reads later.
     */
    fun loadLorvaLin() {
        viewModelScope.launch(Dispatchers.IO) {
            getLorvaLinUesCase.fetchLorvaLin()
                .onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    if (result is ApiResult.Success) {
                        _lorvaLin.postValue(result.data)
                    }
                    if (result is ApiResult.Failure) {
                        postError(result)
                    }
                }
        }
    }

    /**
     * Each open method forwards a fixed route and keeps no state.
     */
    fun openTransactionHistory() {
        navigationManager.navigateTo(LorvaLinDirections.TransactionHistoryKerrClubPoint.route)
    }

    fun openLorvaLinInformation() {
        navigationManager.navigateTo(LorvaLinDirections.LorvaLinInformation.route)
    }

    fun openKerryCash() {
        navigationManager.navigateTo(LorvaLinDirections.KerryCash.route)
    }

    fun openTierDashboard() {
        // Uppercasing makes the match ignore case. A missing value, data or tier gives null.
        val tier = lorvaLin.value?.data?.tier?.uppercase()
        // For example, "gold" becomes "GOLD" and gives true, "bronze" gives false, and null gives
        // false.
        val isTopTierProvider = tier != null && listOf("DIAMOND", "GOLD", "SILVER").contains(tier)
        // The flag is appended as a path segment, e.g. ".../true" or ".../false". It reads
        // lorvaLin's current value, so calling this before loadLorvaLin has posted a success
        // always passes false.
        navigationManager.navigateTo(LorvaLinDirections.LorvaLinDashboard.route + "/" + isTopTierProvider)
    }


    /**
     * Navigates without reading any loaded data.
     */
    fun openMyQr() {
        navigationManager.navigateTo(LorvaLinDirections.LorvaLinMyQr.route)
    }

    fun openRewards() {
        navigationManager.navigateTo(LorvaLinDirections.LorvaLinRewards.route)
    }

    /**
     * Like the other open methods, it does not check whether anything has been loaded.
     */
    fun openPrivileges() {
        navigationManager.navigateTo(LorvaLinDirections.Privileges.route)
    }


}
