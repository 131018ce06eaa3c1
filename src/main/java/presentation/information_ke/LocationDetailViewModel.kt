/*
 * Loads the detail for one location and exposes it as observable data for the UI. fetchDetail
 * picks one of two use cases from the group name, builds the same request from the location number
 * and optional coordinates, and collects the resulting flow in the ViewModel's scope. Both paths
 * toggle the shared loading state, publish successful data into detail, and send failures to the
 * base class's error handling.
 */
package presentation.information_ke

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import livedata.MutableLiveData2
import co.th.domain.entities.location.LocationDetailRequestModel
import co.th.domain.entities.location.LocationDetailResponseModel
import app.result.ApiResult
import location.GetLocationDetailUseCase
import usecase.GetLocationSevenElevenUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LocationDetailViewModel(
    private val getLocationDetailUseCase: GetLocationDetailUseCase,
    private val getLocationSevenElevenUseCase: GetLocationSevenElevenUseCase
): BaseViewModel() {
    /**
     * Written only by the two load methods, so detail shows the most recent successful response
     * from either source.
     */
    private val _detail = MutableLiveData2<LocationDetailResponseModel>()
    val detail: LiveData<LocationDetailResponseModel> = _detail

    fun fetchDetail(
        locationNo: String,
        group: String,
        latitude: String? = null,
        longitude: String? = null
    ) {
        // The match is exact and case-sensitive, so a group such as "7-eleven" falls through to
        // the general location use case.
        if (group == "7-Eleven") {
            loadSevenElevenDetail(locationNo, latitude, longitude)
        } else {
            loadLocationDetail(locationNo, latitude, longitude)
        }
    }

    private fun loadSevenElevenDetail(
        locationNo: String,
        latitude: String?,
        longitude: String?,
    ) {
        val requestModel = LocationDetailRequestModel(
            locationNo,
            latitude,
            longitude
        )
        // The work is tied to viewModelScope, so collection stops when the ViewModel is cleared,
        // and it runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            getLocationSevenElevenUseCase.execute(requestModel)
                .onStart {
                    // Loading turns on before the first result arrives and is turned off again for
                    // each emitted result.
                    setLoading(isLoading = true)
                }
                .collect { result ->
                    setLoading(isLoading = false)
                    when (result) {
                        is ApiResult.Success -> {
                            // Only non-null inner data is published, so a success without data
                            // keeps the previous detail.
                            result.data!!.data?.let { detail ->
                                _detail.value = detail
                            }
                        }
                        is ApiResult.Failure -> {
                            // Failures go to the base class's postError, and other result types
                            // are ignored.
                            postError(result)
                        }
                        else -> {}
                    }
                }
        }
    }

    private fun loadLocationDetail(
        locationNo: String,
        latitude: String?,
        longitude: String?,
    ) {
        val requestModel = LocationDetailRequestModel(
            locationNo,
            latitude,
            longitude
        )
        viewModelScope.launch(Dispatchers.IO) {
            // This path matches the 7-Eleven one in everything except the use case it calls.
            getLocationDetailUseCase.execute(requestModel)
                .onStart {
                    setLoading(isLoading = true)
                }
                .collect { result ->
                    setLoading(isLoading = false)
                    when (result) {
                        is ApiResult.Success -> {
                            result.data!!.data?.let { detail ->
                                _detail.value = detail
                            }
                        }
                        is ApiResult.Failure -> {
                            postError(result)
                        }
                        else -> {}
                    }
                }
        }
    }
}
