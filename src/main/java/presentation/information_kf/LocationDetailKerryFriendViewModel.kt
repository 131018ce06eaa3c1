/*
 * Loads the detail of one location through a use case and exposes it as LiveData, and maps its
 * badges into the profile badge model. loadLocationKfDetail collects the use case's flow on the IO
 * dispatcher. It turns on the loading state from BaseViewModel when the flow starts and turns it
 * off after each result. Successful data goes to detail, and failures are passed to postError.
 */
package presentation.information_kf

import app.domain.location.GetLocationKfDetailUseCase
import app.presentation.BaseViewModel
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import livedata.MutableLiveData2
import co.th.domain.entities.handshake.profile.HandShakeProfileResponseModel
import co.th.domain.entities.location.LocationKfDetailResponseModel
import com.google.gson.Gson
import app.result.ApiResult
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LocationDetailKerryFriendViewModel(
    private val getLocationKfDetailUseCase: GetLocationKfDetailUseCase
) : BaseViewModel() {
    private val mutableDetail = MutableLiveData2<LocationKfDetailResponseModel>()
    val detail: LiveData<LocationKfDetailResponseModel> get() = mutableDetail

    /**
     * Picks Thai text when the device language code contains "th" (ignoring case), otherwise
     * English: language "th" gives title.th and "en" gives title.en. A null title or description
     * stays null.
     */
    fun toProfileBadges(input: List<LocationKfDetailResponseModel.Badge>): List<HandShakeProfileResponseModel.Badge> {
        return input.map { badge ->
            HandShakeProfileResponseModel.Badge(
                title = when{
                    Locale.getDefault().language.contains("th", true) -> badge.title?.th
                    else -> badge.title?.en
                },
                description = when{
                    Locale.getDefault().language.contains("th", true) -> badge.description?.th
                    else -> badge.description?.en
                },
                image = badge.image,
                isActive = badge.isActive,
            )
        }
    }

    fun loadLocationKfDetail(
        locationNo: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            getLocationKfDetailUseCase.invoke(
                id = locationNo
            ).onStart {
                setLoading(true)
            }.collect { result ->
                // Short pause before the loading state is cleared.
                delay(200L)
                setLoading(false)
                if (result is ApiResult.Success) {
                    // On success, result.data is asserted non-null. A null inner data posts
                    // nothing, so observers keep the previous detail. postValue is used because
                    // this runs on an IO thread.
                    result.data!!.data?.let {
                        mutableDetail.postValue(it)
                    }
                }

                if (result is ApiResult.Failure) {
                    Log.d("reer", Gson().toJson(result).toString())
                    postError(result)
                }
            }
        }
    }
}
