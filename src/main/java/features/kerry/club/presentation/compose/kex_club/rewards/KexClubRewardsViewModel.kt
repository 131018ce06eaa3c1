/*
 * Fetches the rewards page for the current language and publishes it to the fragment through
 * rewards. On failure it clears loading and raises a toast error.
 */
package features.kerry.club.presentation.compose.kex_club.rewards

import app.presentation.BaseViewModel
import rewards.KexClubRewardsSource
import app.result.ApiResult
import androidx.lifecycle.viewModelScope
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.keryy_club.rewards.KexClubRewardsModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class KexClubRewardsViewModel @Inject constructor(
  private val  getKexClubRewardsUrlUseCase: KexClubRewardsSource
): BaseViewModel() {
  /**
   * This flow has no replay and no buffer. emit waits for active collectors, and a value emitted
   * with none is lost.
   */
  private val _rewards: MutableSharedFlow<KexClubRewardsModel?> = MutableSharedFlow()
  val rewards: SharedFlow<KexClubRewardsModel?> = _rewards.asSharedFlow()


  fun fetchRewardsUrl(){
    viewModelScope.launch(Dispatchers.IO){
      val country = LanguageUtils.getLanguage()
      // Success forwards the inner data, which may be null, and leaves loading untouched; the !!
      // throws if the result carries no data. Results other than Success and Failure are ignored.
      getKexClubRewardsUrlUseCase.fetchRewards(country).collect{
        when(it){
          is ApiResult.Success ->{
            val res = it.data!!
            _rewards.emit(res.data)
          }
          is ApiResult.Failure ->{
            setLoading(false)
            setToastError()
          }
          else -> Unit
        }
      }
    }
  }
}
