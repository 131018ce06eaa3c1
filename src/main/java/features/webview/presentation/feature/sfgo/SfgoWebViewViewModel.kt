/*
 * Requests a result for the current app language from the use case on the IO dispatcher and
 * publishes successful data through a read-only LiveData. Loading is raised when collection starts
 * and lowered on every emitted result, and failures go to the inherited error path.
 */
package features.webview.presentation.feature.sfgo

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.sfgo.SfgoResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import livedata.MutableLiveData2
import app.result.ApiResult
import sfgo.GetSfgoUrlUseCase

class SfgoWebViewViewModel(
    private val getSfgoUrlUseCase: GetSfgoUrlUseCase
) : BaseViewModel() {

    private val mutableResponse: MutableLiveData2<SfgoResponseModel> = MutableLiveData2()
    /**
     * Observers see only this read-only view, while writes go through the private holder.
     */
    val response: LiveData<SfgoResponseModel> = mutableResponse

    /**
     * Each call starts a fresh collection.
     */
    fun getBaseRul() {
        viewModelScope.launch(context = Dispatchers.IO) {
            val language = LanguageUtils.getLanguage()
            getSfgoUrlUseCase.fetchSfgo(language)
                .onStart {
                    setLoading(true)
                }
                .collect {
                    // Loading drops on every emission, whatever its kind.
                    setLoading(false)
                    if (it is ApiResult.Success) {
                        // collected off the main thread, so the value is posted
                        mutableResponse.postValue(it.data!!.data)
                    }
                    if (it is ApiResult.Failure) {
                        postError(it)
                    }
                }
        }
    }
}
