/*
 * Keeps the state for a map of nearby service locations. It loads the filter options, stores the
 * filters the user picks, and requests up to ten open locations around a point, exposing the
 * results and the filter lists through LiveData. Camera moves are debounced: each move cancels the
 * pending job, and a request runs only once the camera is more than 500 metres from the last
 * queried point and 750 ms have passed without a newer move. Each request is a flow collected by a
 * small FlowCollector that hands every emission to a handler; the handler clears loading and posts
 * either the data or a fixed error code. Marker icons are fetched with Glide and scaled to a width
 * based on screen density, with a bundled drawable used when loading fails.
 */
package presentation.location_main

import app.presentation.BaseViewModel
import co.th.common.base_response.Resource
import app.result.ApiResult
import app.domain.location.ServiceLocationUseCase
import app.domain.location.ServiceLocationFilterUseCase
import kerry.express.th.mobile.tracking.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.LocationDirections
import livedata.MutableLiveData2
import co.th.domain.entities.location.ServiceLocationFilterResponseModel
import co.th.domain.entities.location.ServiceLocationRequestModel
import co.th.domain.entities.location.ServiceLocationResponseModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.bumptech.glide.load.engine.DiskCacheStrategy

class LocationViewModel(
    private val navigationManager: NavigationManager,
    private val getServiceLocationUseCase: ServiceLocationUseCase,
    private val getServiceLocationFilterUseCase: ServiceLocationFilterUseCase
) : BaseViewModel() {
    private val serviceLocationResult = MutableLiveData2<ServiceLocationResponseModel>()
    val serviceLocations: LiveData<ServiceLocationResponseModel> = serviceLocationResult

    private val filterResult = MutableLiveData2<ServiceLocationFilterResponseModel>()
    val serviceLocationFilters: LiveData<ServiceLocationFilterResponseModel> = filterResult

    /**
     * The last point queried. checkMoveCamera measures distance from it and applyFilters
     * re-queries at it; it changes only after a debounced request has been started.
     */
    var currentLatLng = LatLng(13.7201351, 100.5150335) // Default Coordinates latLng
    /**
     * Replaced as a whole by applyFilters and read on every getServiceLocation call, where it is
     * split by type into branch codes and service codes.
     */
    val filterTypes = mutableListOf<ServiceLocationFilterResponseModel.FilterType>()
    private var cameraJob: Job? = null

    fun checkMoveCamera(latLng: LatLng) {
        // Cancelling the previous job restarts the 750 ms wait, so a burst of camera moves yields
        // at most one request, for the last position.
        cameraJob?.cancel()
        cameraJob = viewModelScope.launch {
            // The distance is in metres. A 300 m move does nothing and leaves currentLatLng
            // unchanged, so small moves add up until the camera is more than 500 m from the last
            // queried point.
            val distances = SphericalUtil.computeDistanceBetween(currentLatLng, latLng)
            if (distances > 500) {
                delay(750)
                getServiceLocation(latLng)
                // Updated after the request starts, so the next move is measured from the point
                // just queried.
                currentLatLng = latLng
            }
        }
        cameraJob?.start()
    }

    fun getServiceLocation(latLng: LatLng) {
        // Only filters whose type is exactly "Branch" or "Service" are sent, and a null code
        // becomes an empty string instead of being dropped.
        val branchFilter =
            filterTypes.filter { it.type == "Branch" }.map { filter -> filter.code.orEmpty() }
        val serviceFilter =
            filterTypes.filter { it.type == "Service" }.map { filter -> filter.code.orEmpty() }

        val request = ServiceLocationRequestModel(
            branchCode = branchFilter,
            isOpenNow = true,
            latitude = latLng.latitude,
            longitude = latLng.longitude,
            maxLocation = 10,
            serviceCode = serviceFilter
        )
        // No loading flag is set when this starts, unlike the filter request, yet handleResult
        // still clears it.
        viewModelScope.launch(Dispatchers.Default) {
            getServiceLocationUseCase(request)
                .onStart { }
                .collect(ServiceLocationObserver(this@LocationViewModel))
        }
    }

    private class ServiceLocationObserver(private val viewModel: LocationViewModel) :
        FlowCollector<ApiResult<Resource<ServiceLocationResponseModel>>> {
        override suspend fun emit(value: ApiResult<Resource<ServiceLocationResponseModel>>) {
            viewModel.handleResult(value)
        }
    }

    private suspend fun handleResult(result: ApiResult<Resource<ServiceLocationResponseModel>>) {
        // Loading is cleared on every emission, whatever its outcome.
        setLoading(false)
        if (result is ApiResult.Success) {
            // When a Success carries a Resource whose inner data is null, the same error code as a
            // Failure is posted.
            result.data!!.data?.let { data ->
                serviceLocationResult.postValue(data)
            } ?: run {
                postError(ApiResult.Failure(null, null, "GET_LOCATION_ERROR"))
            }
        }
        if (result is ApiResult.Failure) {
            postError(ApiResult.Failure(null, null, "GET_LOCATION_ERROR"))
        }
    }

    fun getServiceLocationFilter() {
        viewModelScope.launch(Dispatchers.Default) {
            getServiceLocationFilterUseCase()
                .onStart { setLoading(true) }
                .collect(FilterObserver(this@LocationViewModel))
        }
    }

    private class FilterObserver(private val viewModel: LocationViewModel) :
        FlowCollector<ApiResult<Resource<ServiceLocationFilterResponseModel>>> {
        override suspend fun emit(value: ApiResult<Resource<ServiceLocationFilterResponseModel>>) {
            viewModel.handleFilterResult(value)
        }
    }

    private suspend fun handleFilterResult(result: ApiResult<Resource<ServiceLocationFilterResponseModel>>) {
        setLoading(false)
        if (result is ApiResult.Success) {
            // This also requires the Resource's success flag to be true, a stricter check than the
            // location handler, which looks only at the data.
            result.data!!.let { data ->
                if (data.success == true && data.data != null) {
                    filterResult.postValue(data.data!!)
                } else {
                    postError(ApiResult.Failure(null, null, "GET_FILTER_ERROR"))
                }
            }
        }
        if (result is ApiResult.Failure) {
            postError(ApiResult.Failure(null, null, "GET_FILTER_ERROR"))
        }
    }

    fun loadMarkerIcon(
        context: Context,
        url: String,
        type: String,
        bitmap: (bitmap: Bitmap) -> Unit
    ) {
        val option = RequestOptions().apply {
            diskCacheStrategy(DiskCacheStrategy.NONE)
            skipMemoryCache(true)
            dontAnimate()
        }
        // Disk and memory caching are both off, so each call downloads the image again.
        Glide.with(context).asBitmap().apply(option)
            .load(url).into(MarkerIconTarget(context, bitmap))
    }

    class MarkerIconTarget(
        private val context: Context,
        private val bitmapCallback: (bitmap: Bitmap) -> Unit
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val imageWidth = resource.width.toDouble()
            val imageHeight = resource.height.toDouble()
            // Width over height, used to keep the aspect ratio when scaling.
            val ratio = imageWidth / imageHeight
            val scaleSize = 32.0
            val scaledWidth = context.resources.displayMetrics.density * scaleSize
            val newWidth = scaledWidth.toInt()
            // With density 2.0 the width is 64 px; a 100×50 source has ratio 2, so the height is
            // 32 px.
            val newHeight = (scaledWidth / ratio).toInt()
            val option = Bitmap.createScaledBitmap(resource, newWidth, newHeight, false)
            bitmapCallback.invoke(option)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // On failure the bundled default marker goes to the same callback unscaled, so the
            // caller receives a bitmap either way.
            val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.defaultMarker)
            bitmapCallback.invoke(bitmap)
        }
    }

    fun navigateToLocationDetail(locationModel: ServiceLocationResponseModel.Location) {
        // The route appends the location's no and then its group as path segments.
        navigationManager.navigateTo(
            LocationDirections.LocationDetail.route + "/${locationModel.no}/${locationModel.group}",
            navOptions
        )
    }

    fun navigateToFriendLocation(locationId: String) {
        navigationManager.navigateTo(LocationDirections.LocationKerryFriend.route + "/$locationId", navOptions)
    }

    fun applyFilters(services: List<ServiceLocationFilterResponseModel.FilterType>) {
        filterTypes.clear()
        filterTypes.addAll(services)
        // Re-queries at once at the last queried point, skipping the distance check and the
        // debounce.
        getServiceLocation(currentLatLng)
    }

    companion object
}
