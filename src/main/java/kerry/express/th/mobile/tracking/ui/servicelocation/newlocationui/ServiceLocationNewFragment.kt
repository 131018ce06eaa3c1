/*
 * Shows a map of nearby service locations and lets the user choose the query point by device
 * location, by tapping the map or by place search. Each query point goes through
 * presenter.getNearestLocation, and the answer returns in onLocationSuccess or onError.
 * onLocationSuccess redraws the pins, rebuilds the horizontal group chips and moves the camera.
 * The shared progress dialog also serves as an in-flight guard: most fetch paths only fire when it
 * isn't added, and both result callbacks dismiss it. pinGeneration stops pin bitmaps that Glide
 * loads asynchronously from being drawn onto a map that has since been cleared.
 */
package kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationAccuracy
import io.nlopez.smartlocation.location.config.LocationParams
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.extension.initHorizontal
import kerry.express.th.mobile.tracking.ui.base.viper.BaseFragment
import kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.adapter.LocationGroupAdapter
import kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.api.pojo.LocationResponse
import kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.bottomsheet.BottomSheetLocationDetail
import kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.bottomsheet.BottomSheetLocationList
import kerry.express.th.mobile.tracking.utils.FirebaseAnalyticsManager
import kerry.express.th.mobile.tracking.utils.ImageUtils
import co.th.common.utils.language.LanguageUtils
import kerry.express.th.mobile.tracking.utils.LocationCenter
import kerry.express.th.mobile.tracking.utils.PermissionUtils
import kotlinx.android.synthetic.main.fragment_service_location_new.*
import kotlin.jvm.JvmStatic

/**
 * Fallback coordinate pair. The fragment repeats the same values as literals wherever a coordinate
 * is null or a camera move fails.
 */
const val defaultLatitude = 13.7601036
const val defaultLongitude = 100.5379655

class ServiceLocationNewFragment : BaseFragment(), ServiceLocationNewContracts.View, OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, View.OnClickListener,
    LocationGroupAdapter.Listener {

    companion object {
        @JvmStatic
        fun newInstance(): ServiceLocationNewFragment {
            val fragment = ServiceLocationNewFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds the last full response from the presenter. The close button redraws all pins from it,
     * and group filtering reads its locations.
     */
    private var resTemp: LocationResponse = LocationResponse()
    lateinit var mMap: GoogleMap

    var adapterLocationGroup: LocationGroupAdapter? = null
    private var group: ArrayList<LocationResponse.Group>? = null

    /**
     * Current query point. Every fetch sends these values, and they start at the fallback pair.
     */
    private var latitude: Double = 13.7601036
    private var longitude: Double = 100.5379655
    /**
     * Each pin callback overwrites this, so it refers only to the last pin added.
     */
    var marker: Marker? = null

    private var progDialog: ProgressDialog? = null

    /**
     * The dialog is the shared instance and can't be cancelled by the user, so it stays up until
     * onLocationSuccess or onError dismisses it. Its isAdded state is what onMapClick, updateMap
     * and onActivityResult test before starting another fetch.
     */
    init {
        progDialog = ProgressDialog.shared()
        progDialog?.isCancelable = false
    }

    /**
     * The presenter is built with this fragment as its view. onDestroy sets it to null, so later
     * presenter?. calls are dropped.
     */
    var presenter: ServiceLocationNewContracts.Presenter? =
        ServiceLocationNewPresenter(this@ServiceLocationNewFragment)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_service_location_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the other setup so the presenter can create its router before any fetch is
        // requested.
        presenter?.onCreate()

        getLocationPermission()
        // getMapAsync is asynchronous, so mMap may still be uninitialized when the first
        // updateMapNoProgressBar call below runs.
        setMapView()

        recyclerViewGroup.initHorizontal()

        // Both clients have to exist before onResume, which follows this method, calls
        // startLocationUpdates.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity!!)
        mSettingsClient = LocationServices.getSettingsClient(activity!!)

        createLocationCallback()
        createLocationRequest()

        // Fetches for the fallback pair right away. If the map isn't ready yet, moveMap throws on
        // the uninitialized lateinit mMap, and updateMapNoProgressBar's catch resets the
        // coordinates. The fetch still runs.
        updateMapNoProgressBar(latitude, longitude)

        Log.e("getlatlong", "getCurrentLatLongBegin...")

        var locationParams = LocationParams.Builder()
            .setAccuracy(LocationAccuracy.HIGH)
            .build()

        // Requests a single high-accuracy fix. When it arrives, its coordinates become the query
        // point and another fetch runs without the progress dialog.
        SmartLocation.with(requireContext())
            .location()
            .config(locationParams).oneFix()
            .start {
                Log.e("getlatlong", "${it.latitude}.${it.longitude}")
                latitude = it.latitude
                longitude = it.longitude
                updateMapNoProgressBar(latitude, longitude)
            }

        buttonLocation.setOnClickListener(this)
        imageButtonClose.setOnClickListener(this)
        buttonFilter.setOnClickListener(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Removes the fused-provider callback here and again in onDestroy and onDestroyView,
        // whichever lifecycle step comes first.
        mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
        // Updates start only while the flag is set and location permission is granted.
        // stopLocationUpdates and the SETTINGS_CHANGE_UNAVAILABLE branch clear the flag, so later
        // resumes skip this call.
        if (mRequestingLocationUpdates && PermissionUtils.checkLocationPermissions(activity!!)) {
            startLocationUpdates()
        }
    }

    override fun onPause() {
        presenter?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
        presenter = null
        mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
        // Stops the SmartLocation one-shot request, whose callback moves the map, once the view is
        // torn down.
        SmartLocation.with(requireContext()).location().stop()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onLocationSuccess(res: LocationResponse) {
        try {
            // The dialog may never have been shown, because updateMapNoProgressBar fetches without
            // it. The isAdded check avoids dismissing a dialog that isn't attached.
            if (progDialog != null && progDialog!!.isAdded) {
                progDialog?.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Keeps the full response, which the close button and group filtering reuse.
        resTemp = res
        updateNearestPin(res)
        moveMap()
        // The address text comes from the query coordinates, not from any returned location.
        txtAddress.text = LocationCenter.address(latitude, longitude)
    }

    override fun onError(msg: String) {
        if (progDialog != null && progDialog!!.isAdded) {
            progDialog?.dismissAllowingStateLoss()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Starts at a fixed camera, then limits zoom to the range 12 to 20.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(13.7601036, 100.5379655), 9.0f))
        mMap.setMaxZoomPreference(20.0F)
        mMap.setMinZoomPreference(12.0F)
        mMap.uiSettings.isMapToolbarEnabled = false
        mMap.uiSettings.isZoomControlsEnabled = false
        // Enabling the my-location layer throws a SecurityException when location permission is
        // missing. The catch lets the rest of the map setup continue.
        try {
            mMap.isMyLocationEnabled = true
            mMap.uiSettings?.isMyLocationButtonEnabled = (true)
        } catch (e: Exception) {
            e.stackTrace
        }
        mMap.setOnMarkerClickListener(this)
        mMap.setOnMapClickListener(this)
    }

    /**
     * Each marker's tag is the LocationResponse.Location it was drawn from, set in the pin
     * callbacks. Any failure in the cast or in building the sheet is swallowed, so the tap does
     * nothing.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        try {
            val data = marker?.tag as LocationResponse.Location
            val sheet = BottomSheetLocationDetail.newInstance()
            sheet.initialView(requireContext(), fragmentManager!!)
            sheet.setData(requireContext(), data)
            sheet.builder?.show()
            // On dismiss, removes the sheet's bottomSheetMap fragment and executes the transaction
            // at once, rather than leaving it pending.
            sheet.builder?.setOnDismissListener { di ->
                fragmentManager?.beginTransaction()?.remove(sheet.bottomSheetMap!!)?.commit()
                fragmentManager?.executePendingTransactions()
            }
        } catch (e: Exception) {

        }

        // Returning false lets GoogleMap also apply its default marker-click behaviour after the
        // sheet opens.
        return false
    }

    override fun onMapClick(location: LatLng?) {
        // A null tap location falls back to the fallback pair.
        this.latitude = location?.latitude ?: 13.7601036
        this.longitude = location?.longitude ?: 100.5379655

        // Skips the fetch while a previous one still shows the dialog, so quick repeated taps send
        // one request.
        if (!progDialog!!.isAdded) {
            progDialog!!.show(childFragmentManager, "Loading")
            presenter?.getNearestLocation(latitude, longitude)
        }
    }

    /**
     * Called from LocationGroupAdapter with the chip's label. Shows the selected-group bar and
     * hides the chip row.
     */
    override fun onMapGroupClick(groupName: String) {
        buttonGroupSelect.visibility = View.VISIBLE
        recyclerViewGroup.visibility = View.INVISIBLE

        textViewGroupSelect.text = groupName

        // Keeps a location if any of its available or delivery services has an English or Thai
        // name equal to groupName. For example, a location whose only delivery service has a Thai
        // name matching the chip is kept even when the UI language is English.
        val filteredList = resTemp.location?.filter { loc -> loc?.serviceAvailable?.filter { it?.name?.en == groupName || it?.name?.th == groupName }?.isNotEmpty() == true || loc?.serviceDelivery?.filter { it?.name?.en == groupName || it?.name?.th == groupName }?.isNotEmpty() == true }

        mMap.clear()
        // Bumping the generation makes pin callbacks still pending from an earlier draw return
        // without adding markers to the cleared map.
        pinGeneration++
        val generation = pinGeneration
        resFilterTemp = LocationResponse()
        // The list sheet opened by buttonFilter reads resFilterTemp, so it now shows only the
        // filtered locations.
        resFilterTemp.location = filteredList
        for (data in filteredList!!) {
            val options: RequestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
            var pin: Int = R.drawable.ic_location_pin_partner
            // Locations whose locationGroup is "SHOP" get the shop pin. Any other value, including
            // null, gets the partner pin.
            if (data?.locationGroup.equals("SHOP")) {
                pin = R.drawable.ic_location_pin_shop
            }
            Glide.with(this)
                .asBitmap()
                .load(pin)
                .apply(options)
                .into(object : SimpleTarget<Bitmap>() {

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Compares against the generation captured when this load started. For
                        // example, if this load began at generation 3 and the map was redrawn at
                        // 4, the marker is dropped.
                        if (generation != pinGeneration) return
                        val options = MarkerOptions().position(LatLng(data?.latitude!!, data.longitude!!))
                        options.icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleDown(resource, 80, true)))
                        marker = mMap.addMarker(options)
                        // Stores the location on the marker so onMarkerClick can read it back.
                        marker?.tag = data
                    }
                })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageButtonClose -> {
                // Clears the group filter. updateNearestPin then redraws every pin from resTemp
                // and makes the chip row visible again, overriding the INVISIBLE set here.
                buttonGroupSelect.visibility = View.GONE
                recyclerViewGroup.visibility = View.INVISIBLE
                textViewGroupSelect.text = ""
                updateNearestPin(resTemp)
            }
            R.id.buttonLocation -> {
                // Asks only for LAT_LNG and restricts results to Thailand. The chosen place comes
                // back in onActivityResult under REQUEST_LOCATION.
                val fields = listOf(Place.Field.LAT_LNG)
                val intent =
                    Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).setCountry("TH")
                        .build(activity!!)
                startActivityForResult(intent, REQUEST_LOCATION)
                FirebaseAnalyticsManager.analytics("location_view_search")
            }
            R.id.buttonFilter -> {
                val sheet = BottomSheetLocationList.newInstance()
                sheet.initialView(requireContext(), fragmentManager!!)
                // Shows resFilterTemp, which holds either the full last response or the current
                // group filter.
                sheet.setData(requireContext(), resFilterTemp)
                sheet.builder?.show()
                FirebaseAnalyticsManager.analytics("location_view_list")
            }
        }
    }

    private fun setMapView() {
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * Centres on the current query point at zoom 15 with a slight tilt. mMap must already be
     * initialized, and callers wrap this call in try/catch for that reason.
     */
    private fun moveMap() {
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(latitude, longitude))
            .zoom(15f)
            .bearing(0f)
            .tilt(10f)
            .build()
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    /**
     * Same flow as updateMapNoProgressBar, but it runs only when the dialog isn't already added,
     * and it shows the dialog before fetching. Explicit coordinates win. When none are given and
     * the current point is exactly 0.0, 0.0, it uses the last fused location or the fallback pair.
     */
    fun updateMap(updateLat: Double? = null, updateLng: Double? = null) {
        try {
            if (progDialog != null && !progDialog!!.isAdded) {
                try {
                    if (updateLat != null && updateLng != null) {
                        latitude = updateLat
                        longitude = updateLng
                    } else if (latitude == 0.0 && longitude == 0.0) {
                        latitude = mCurrentLocation?.latitude ?: 13.7601036
                        longitude = mCurrentLocation?.longitude ?: 100.5379655
                    }
                    moveMap()

                } catch (e: Exception) {
                    latitude = 13.7601036
                    longitude = 100.5379655
                }

                if (!progDialog!!.isAdded) {
                    // Only fetches when both coordinates are positive. For example, 13.76 and
                    // 100.54 fetch, while a latitude of -33.9 only moves the camera. The dialog is
                    // dismissed and shown again before the fetch.
                    if (latitude > 0 && longitude > 0) {
                        progDialog!!.dismissAllowingStateLoss()
                        progDialog!!.show(childFragmentManager, "Loading")
                        presenter?.getNearestLocation(latitude, longitude)
                        // Fused updates stop after the first fetch of a valid point.
                        stopLocationUpdates()
                    } else {
                        try {
                            moveMap()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Used by the startup call, the SmartLocation fix and the fused callback. It never shows the
     * dialog, so it fetches even while another request is in flight.
     */
    fun updateMapNoProgressBar(updateLat: Double? = null, updateLng: Double? = null) {
        try {
            if (updateLat != null && updateLng != null) {
                latitude = updateLat
                longitude = updateLng
            } else if (latitude == 0.0 && longitude == 0.0) {
                latitude = mCurrentLocation?.latitude ?: 13.7601036
                longitude = mCurrentLocation?.longitude ?: 100.5379655
            }
            moveMap()

        } catch (e: Exception) {
            // A failed camera move, usually because the map isn't ready yet, resets the point to
            // the fallback pair before the fetch check below.
            try {
                latitude = 13.7601036
                longitude = 100.5379655
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }

        try {
            // The same positive-coordinates rule as updateMap applies here: only a point with both
            // values above zero is sent to the presenter.
            if (latitude > 0 && longitude > 0) {
                presenter?.getNearestLocation(latitude, longitude)
                stopLocationUpdates()
            } else {
                try {
                    moveMap()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the data shown by the list sheet. updateNearestPin sets it to the full response, and
     * onMapGroupClick sets it to a filtered copy.
     */
    private var resFilterTemp: LocationResponse = LocationResponse()
    /**
     * Incremented before each redraw. Pin callbacks compare it with the value they captured.
     */
    private var pinGeneration = 0

    /**
     * Redraws the map for a response. It clears old markers, starts one uncached Glide bitmap load
     * per location and adds each marker when its bitmap arrives. It then rebuilds the group chips.
     * res.location must be non-null.
     */
    fun updateNearestPin(res: LocationResponse) {
        mMap.clear()
        pinGeneration++
        val generation = pinGeneration
        resFilterTemp = LocationResponse()
        resFilterTemp = res

        res.location!!.forEach { data ->
            var pin: Int = R.drawable.ic_location_pin_partner
            if (data?.locationGroup.equals("SHOP")) {
                pin = R.drawable.ic_location_pin_shop
            }
            val options: RequestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
            Glide.with(this)
                .asBitmap()
                .load(pin)
                .apply(options)
                .into(object : SimpleTarget<Bitmap>(){

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (generation != pinGeneration) return
                        // Each location needs non-null latitude and longitude, which the !! here
                        // requires.
                        val options = MarkerOptions().position(LatLng(data?.latitude!!, data.longitude!!))
                        options.icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleDown(resource, 80, true)))
                        marker = mMap.addMarker(options)
                        marker?.tag = data
                    }
                })
        }

        // Collects the service names of every location in the current app language, Thai when
        // LanguageUtils.language is "th" and English otherwise.
        val group = arrayListOf<String?>()
        res.location!!.forEach { data ->
            data?.serviceAvailable?.forEach {
                val name = if (LanguageUtils.language == "th") {
                    it?.name?.th
                } else {
                    it?.name?.en
                }
                group.add(name)
            }
            data?.serviceDelivery?.forEach {
                val name = if (LanguageUtils.language == "th") {
                    it?.name?.th
                } else {
                    it?.name?.en
                }
                group.add(name)
            }
        }

        // distinct keeps the first occurrence of each name in order. For example, two locations
        // offering A and B give [A, B, A, B], which becomes [A, B].
        adapterLocationGroup = LocationGroupAdapter(group.distinct().toMutableList(), this)
        recyclerViewGroup.adapter = adapterLocationGroup
        recyclerViewGroup.visibility = View.VISIBLE
        buttonGroupSelect.visibility = View.GONE
    }

    var mFusedLocationClient: FusedLocationProviderClient? = null
    var mSettingsClient: SettingsClient? = null
    var mLocationRequest: LocationRequest? = null
    var mLocationSettingsRequest: LocationSettingsRequest? = null
    var mCurrentLocation: Location? = null
    var mLocationCallback: LocationCallback? = null
    /**
     * Starts true so onResume starts updates on the first resume. stopLocationUpdates and
     * SETTINGS_CHANGE_UNAVAILABLE clear it, and a RESULT_OK from the settings dialog sets it
     * again.
     */
    var mRequestingLocationUpdates: Boolean = true
    var mLocationPermissionGranted: Boolean = true

    /**
     * Request codes that onActivityResult uses to tell the settings resolution apart from the
     * place search.
     */
    private val REQUEST_CHECK_SETTINGS = 1
    private val REQUEST_LOCATION = 2
    private val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 555

    /**
     * Each fused result becomes mCurrentLocation and triggers a fetch for that point. The result
     * is ignored if locationResult is null.
     */
    fun createLocationCallback() {
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                locationResult?.let {
                    mCurrentLocation = locationResult.lastLocation
                    updateMapNoProgressBar(mCurrentLocation?.latitude!!, mCurrentLocation?.longitude!!)
                }
            }
        }
    }

    /**
     * Intervals are in milliseconds. PRIORITY_NO_POWER means the client gets no location of its
     * own and only receives fixes that other requests produce.
     */
    fun createLocationRequest() {
        mLocationRequest = LocationRequest().apply {
            interval = 100000
            fastestInterval = 5000

            priority = LocationRequest.PRIORITY_NO_POWER
        }

        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest!!)
        builder.setAlwaysShow(true) //this is the key ingredient to show dialog always when GPS is off
        mLocationSettingsRequest = builder.build()
    }

    /**
     * Checks the device settings against the request first. On success it registers the callback
     * on the calling thread's looper. On failure it either shows the system resolution dialog or
     * gives up for good.
     */
    fun startLocationUpdates() {
        mSettingsClient?.checkLocationSettings(mLocationSettingsRequest)
            ?.addOnSuccessListener(object : OnSuccessListener<LocationSettingsResponse> {
                override fun onSuccess(locationSettingsResponse: LocationSettingsResponse?) {
                    if(mFusedLocationClient == null) {
                        Log.e("mFusedLocationClient", "null")
                    }
                    else {
                        Log.e("mFusedLocationClient", "notnull")
                    }
                    mFusedLocationClient!!.requestLocationUpdates(
                        mLocationRequest,
                        mLocationCallback, Looper.myLooper()
                    )
                    mRequestingLocationUpdates = true
                }
            })
            ?.addOnFailureListener(object : OnFailureListener {
                override fun onFailure(e: Exception) {
                    if (e is ApiException) {
                        val statusCode = e.statusCode
                        when (statusCode) {
                            CommonStatusCodes.RESOLUTION_REQUIRED -> {
                                try {
                                    val rae = e as ResolvableApiException
                                    // The user's answer comes back with REQUEST_CHECK_SETTINGS.
                                    rae.startResolutionForResult(
                                        activity,
                                        REQUEST_CHECK_SETTINGS
                                    )
                                } catch (ex: Exception){
                                    ex.stackTrace
                                }
                            }
                            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                                Log.e("mRequesting", "YES")
                                // The settings can't be fixed, so clearing the flag stops onResume
                                // from retrying.
                                mRequestingLocationUpdates = false
                            }
                        }
                    }
                }
            })
    }

    /**
     * Returns at once if updates are already marked stopped. Otherwise it removes the callback and
     * clears the flag only after the removal task completes.
     */
    fun stopLocationUpdates() {
        if (!mRequestingLocationUpdates) {
            Log.e("StopLocation", "stopLocationUpdates: updates never requested")
            return
        }
        mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
            ?.addOnCompleteListener(object : OnCompleteListener<Void> {
                override fun onComplete(it: Task<Void>) {
                    Log.e("StopLocation", "mRequestingLocationUpdates: NOT")
                    mRequestingLocationUpdates = false
                }
            })
    }

    /**
     * When permission is missing, it requests ACCESS_FINE_LOCATION with code 555. No result
     * handler for that code is shown, so setup continues without waiting for the answer.
     */
    private fun getLocationPermission() {
        if (ContextCompat.checkSelfPermission(activity!!,
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true
        } else {
            ActivityCompat.requestPermissions(
                activity!!,
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_CHECK_SETTINGS only sets the flag back, and the next onResume then starts
        // updates. REQUEST_LOCATION takes the place the user picked.
        when (requestCode) {
            // Check for the integer request code originally supplied to startResolutionForResult().
            REQUEST_CHECK_SETTINGS ->
                when (resultCode) {
                    // If Android return "RESULT_OK" that means GPS is turned on by user
                    Activity.RESULT_OK ->
                        mRequestingLocationUpdates = true
                }
            REQUEST_LOCATION ->
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        data?.let {
                            val place = Autocomplete.getPlaceFromIntent(data)
                            // A place without coordinates falls back to the fallback pair.
                            latitude = place.latLng?.latitude ?: 13.7601036
                            longitude = place.latLng?.longitude ?: 100.5379655
                            txtAddress.text = place.address
                            // Fetches for the picked place unless a request already has the dialog
                            // showing.
                            if (!progDialog!!.isAdded) {
                                progDialog!!.show(childFragmentManager, "Loading")
                                presenter?.getNearestLocation(latitude, longitude)
                            }
                        }
                    }
                    AutocompleteActivity.RESULT_ERROR -> {
                        // On an autocomplete error, the status is read from the intent and logged.
                        // The query point is left unchanged.
                        val status = Autocomplete.getStatusFromIntent(data!!)
                        Log.e("REQUEST_LOCATION", "Error: Status = " + status.statusMessage!!.toString())

                    }
                }
        }
    }
}
