/*
 * Loads club data and exposes it, along with a current page index, as read-only StateFlows for the
 * UI to collect. Calling getKexClub collects the use case's result flow on the IO dispatcher.
 * Loading turns on when collection starts and off on each emission. Successful data is stored, and
 * failures go to the base class's error handling. Member info is read from login prefs on each
 * access.
 */
package features.kerry.club.presentation.compose.kex_club

import android.content.Context
import androidx.lifecycle.viewModelScope
import co.th.domain.entities.profile.LorvaLinResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs
import app.result.ApiResult
import profile.usecases.GetLorvaLinUseCase
import app.util.DimensionUtils
import app.util.ScreenInsets

class KexClubViewModel(
    private val context: Context,
    private val getLorvaLinUesCase: GetLorvaLinUseCase,
    private val memberUseCase: LoginPrefs
) : BaseViewModel() {
    /**
     * The top screen inset, converted from pixels to dp once when the view model is created.
     */
    val pageSize = DimensionUtils.pxToDp(ScreenInsets.getTopInset(context))

    private val pageIndexState = MutableStateFlow(0)
    val pageIndexFlow = pageIndexState.asStateFlow()

    /**
     * Null until the first successful fetch, and a failure keeps the last stored value.
     */
    private val clubState = MutableStateFlow<LorvaLinResponseModel?>(null)
    val clubFlow = clubState.asStateFlow()

    val member
        get() = memberUseCase.getMemberInfo()

    fun setPageIndex(pageIndex: Int) {
        pageIndexState.value = pageIndex
    }

    /**
     * Each call launches its own collection, so calling twice runs two fetches at once.
     */
    fun getKexClub() {
        viewModelScope.launch(Dispatchers.IO) {
            getLorvaLinUesCase.fetchLorvaLin()
                .onStart {
                    setLoading(true)
                }.collect { response ->
                    setLoading(false)
                    if (response is ApiResult.Success) {
                        clubState.value = response.data!!.data
                    }
                    if (response is ApiResult.Failure) {
                        postError(response)
                    }
                }
        }
    }
}
