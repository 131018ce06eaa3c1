/*
 * Shows a map of service locations near a chosen point and lets the user narrow the pins to one
 * service group. The point comes from a one-shot SmartLocation fix, fused location updates, a map
 * tap or a Places autocomplete result; each path sets latitude and longitude and asks
 * ServiceLocationPresenter for the nearest locations, whose reply in onLocationSuccess redraws
 * pins, moves the camera and fills the group list. Pin icons load asynchronously through Glide,
 * and pinGeneration drops icons that arrive after a newer redraw. mMap exists only after
 * onMapReady, so replies are kept in resTemp and drawn once the map arrives.
 */
package kerry.express.th.mobile.tracking.ui.deeplinkpage

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.common.api.ApiException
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
import io.nlopez.smartlocation.OnLocationUpdatedListener
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationAccuracy
import io.nlopez.smartlocation.location.config.LocationParams
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.location.LocationRes
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.extension.initHorizontal
import kerry.express.th.mobile.tracking.ui.servicelocation.ServiceLocationContact
import kerry.express.th.mobile.tracking.ui.servicelocation.ServiceLocationPresenter
import kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.adapter.LocationGroupAdapter
import kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.api.pojo.LocationResponse
import kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.bottomsheet.BottomSheetLocationDetail
import kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.bottomsheet.BottomSheetLocationList
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import kerry.express.th.mobile.tracking.utils.FirebaseAnalyticsManager
import kerry.express.th.mobile.tracking.utils.ImageUtils
import co.th.common.utils.language.LanguageUtils
import kerry.express.th.mobile.tracking.utils.LocationCenter
import kerry.express.th.mobile.tracking.utils.PermissionUtils
import kotlinx.android.synthetic.main.activity_location_page.*

const val defaultLatitude: Double = 13.7601036
/**
 * Paired with defaultLatitude; the same two literals are also written inline wherever this class
 * falls back to a default point.
 */
const val defaultLongitude: Double = 100.5379655

class LocationPageActivity :
    BaseMvpActivity<ServiceLocationContact.View, ServiceLocationContact.Presenter>(),ServiceLocationContact.View,
    OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener,View.OnClickListener,LocationGroupAdapter.Listener {

    /**
     * Answers getNearestLocation by calling onLocationSuccess or onError on this activity.
     */
    override var mPresenter: ServiceLocationContact.Presenter = ServiceLocationPresenter()
    /**
     * Assigned only in onMapReady; moveMap and updateNearestPin check isInitialized and return
     * early until then.
     */
    lateinit var mMap: GoogleMap
    /**
     * Last full reply from the presenter; it is the source for the group filter, is redrawn when
     * the filter is closed, and is replayed in onMapReady if it arrived before the map.
     */
    private var resTemp: LocationResponse = LocationResponse()
    /**
     * The set of locations currently pinned, either the full reply or the group-filtered subset;
     * buttonFilter hands it to the list bottom sheet so the list matches the map.
     */
    private var resFilterTemp: LocationResponse = LocationResponse()
    /**
     * Bumped on every redraw; each Glide callback captures the value at the time of its redraw and
     * adds nothing if it no longer matches. Example: redraw A takes 3, redraw B takes 4 before A's
     * bitmaps load, so A's callbacks see 3 != 4 and return.
     */
    private var pinGeneration = 0
    var adapterLocationGroup: LocationGroupAdapter? = null
    /**
     * Current query point, starting at the default coordinates; every path that asks the presenter
     * for nearby locations writes it first.
     */
    private var latitude = 13.7601036
    private var longitude = 100.5379655

    var mFusedLocationClient: FusedLocationProviderClient? = null
    var mSettingsClient: SettingsClient? = null
    var mLocationRequest: LocationRequest? = null
    var mLocationSettingsRequest: LocationSettingsRequest? = null
    var mLocationCallback: LocationCallback? = null
    /**
     * Last fix from the fused callback; used as the fallback point when latitude and longitude are
     * both exactly 0.0.
     */
    var mCurrentLocation: Location? = null
    /**
     * Gates startLocationUpdates in onResume; cleared when stopping updates completes or when
     * location settings cannot be changed, set again when the settings dialog returns RESULT_OK.
     */
    var mRequestingLocationUpdates: Boolean = true
    var marker: Marker? = null

    /**
     * Request codes that let onActivityResult and the permission request tell their results apart.
     */
    private val REQUEST_CHECK_SETTINGS = 1
    private val REQUEST_LOCATION = 2
    private val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 555
    var mLocationPermissionGranted: Boolean = true
    /**
     * One shared dialog whose isAdded state doubles as a busy flag: taps and search results only
     * send a query while it is not showing, and onLocationSuccess and onError dismiss it.
     */
    private var progDialog: ProgressDialog? = ProgressDialog.shared()

    init {
        // Made non-cancelable so back presses or outside touches cannot close it while a query is
        // pending.
        progDialog?.let { it.setCancelable(false) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_page)

        setSupportActionBar(toolbar)
        supportActionBar?.title = ""
        AndroidConfig.updateStatusBarColor(
            this,
            R.color.white,
            false
        )

        // The permission request is not awaited; whether fused updates start is decided later by
        // the permission check in onResume.
        getLocationPermission()

        setMapView()

        // Lays out the group chip list horizontally before updateNearestPin ever assigns it an
        // adapter.
        initHorizontal(recyclerViewGroup)

        // Clients, callback and request are all built here because onResume, which runs after
        // onCreate, calls startLocationUpdates and needs every one of them.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        mSettingsClient = LocationServices.getSettingsClient(this)
        createLocationCallback()
        createLocationRequest()


        // Queries the default point straight away so pins can load before any fix; if the reply
        // beats the map, updateNearestPin returns early and onMapReady draws resTemp later.
        updateMapNoProgressBar(latitude, longitude)
        Log.e("getlatlong","getCurrentLatLongBegin...")
        // A single high-accuracy SmartLocation fix replaces the default point and repeats the
        // query there; onDestroy stops this request.
        val builder = LocationParams.Builder()
            .setAccuracy(LocationAccuracy.HIGH)
        SmartLocation.with(this)
            .location()
            .config(builder.build())
            .oneFix()
            .start(object : OnLocationUpdatedListener {
                override fun onLocationUpdated(location: Location) {
                    Log.e("getlatlong","${location.latitude}.${location.longitude}")
                    this@LocationPageActivity.latitude = location.latitude
                    this@LocationPageActivity.longitude = location.longitude
                    updateMapNoProgressBar(latitude, longitude)
                }
            })

        // All three buttons are handled in onClick by view id.
        buttonLocation.setOnClickListener(this)
        imageButtonClose.setOnClickListener(this)
        buttonFilter.setOnClickListener(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Toolbar home acts as back.
            android.R.id.home -> {
                super.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fused updates restart only while the flag is set and permission is held; once
        // stopLocationUpdates completes the flag is false, so later resumes do not re-register
        // unless the settings dialog returned RESULT_OK.
        if (mRequestingLocationUpdates && PermissionUtils.checkLocationPermissions(this))
            startLocationUpdates()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the fused callback and stops SmartLocation so neither keeps delivering fixes to
        // this activity after it is gone.
        mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
        SmartLocation.with(this).location().stop()
    }

    override fun onLocationSuccess(res: LocationRes) {
    }

    /**
     * Dismisses the busy dialog, stores the reply as resTemp, redraws pins and the group list,
     * moves the camera, then shows the address LocationCenter derives from the current point.
     */
    override fun onLocationSuccess(res: LocationResponse) {
        // Dismissal is wrapped so an exception from the fragment manager cannot stop the pins
        // below from being drawn.
        try {
            progDialog?.let {
                if (it.isAdded) {
                    it.dismissAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        resTemp = res
        updateNearestPin(res)
        moveMap()
        txtAddress.text = LocationCenter.address(latitude, longitude)
    }

    /**
     * Only releases the busy dialog so that later taps and searches can query again; the message
     * is not shown.
     */
    override fun onError(msg: String) {
        progDialog?.let {
            if (it.isAdded) {
                it.dismissAllowingStateLoss()
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Opens on the default point; zoom is then limited to 12 through 20.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(13.7601036, 100.5379655), 9f))
        mMap.setMaxZoomPreference(20f)
        mMap.setMinZoomPreference(12f)
        mMap.uiSettings.isMapToolbarEnabled = false
        mMap.uiSettings.isZoomControlsEnabled = false
        // Enabling the my-location layer throws a SecurityException without location permission,
        // so it is caught and the map still works.
        try {
            mMap.isMyLocationEnabled = true
            mMap.uiSettings?.isMyLocationButtonEnabled = true
        } catch (e: Exception) {
            e.stackTrace
        }

        mMap.setOnMarkerClickListener(this)
        mMap.setOnMapClickListener(this)
        // A reply that arrived before the map existed was skipped by updateNearestPin; this draws
        // it now.
        if (resTemp.location != null) updateNearestPin(resTemp)
        moveMap()
    }

    /**
     * The tag is the LocationResponse.Location stored when the marker was added; the cast sits in
     * the try so a marker without such a tag is ignored. Returning false lets the map's default
     * marker click behaviour run as well.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        try {
            val it = marker?.tag as LocationResponse.Location
            val bottomSheetLocationDetail = BottomSheetLocationDetail.newInstance()
            bottomSheetLocationDetail.initialView(this, supportFragmentManager)
            bottomSheetLocationDetail.setData(this, it)
            bottomSheetLocationDetail.builder?.show()
            // When the detail sheet closes, its map fragment is removed and the transaction is
            // executed at once rather than left queued.
            bottomSheetLocationDetail.builder?.setOnDismissListener {
                supportFragmentManager.beginTransaction().remove(bottomSheetLocationDetail.bottomSheetMap!!)
                    .commit()
                supportFragmentManager.executePendingTransactions()
            }
        } catch (e: Exception) {
        }
        return false
    }

    override fun onMapClick(location: LatLng?) {
        // The tapped point becomes the query point, with the default coordinates if the LatLng is
        // null.
        latitude = location?.latitude ?: 13.7601036
        longitude = location?.longitude ?: 100.5379655
        // A tap while a query is pending updates the point but sends no new query.
        if (!progDialog!!.isAdded) {
            progDialog!!.show(supportFragmentManager, "Loading")
            mPresenter.getNearestLocation(latitude, longitude)
        }
    }

    // LocationGroupAdapter callback.
    override fun onMapGroupClick(groupName: String) {
        // Swaps the chip list for the selected-group bar that shows the chosen name;
        // imageButtonClose reverses this.
        buttonGroupSelect.visibility = View.VISIBLE
        recyclerViewGroup.visibility = View.INVISIBLE
        textViewGroupSelect.text = groupName
        // Keeps only locations that offer at least one available or delivery service whose English
        // or Thai name equals the chosen group name, so the match holds whichever language the
        // adapter showed.
        val loc = resTemp.location?.filter {
            it?.serviceAvailable?.any { serv ->
                serv?.name?.en == groupName || serv?.name?.th == groupName
            } == true || it?.serviceDelivery?.any { serv ->
                serv?.name?.en == groupName || serv?.name?.th == groupName
            } == true
        }
        // Clears all markers and bumps the generation so icons still loading from an earlier
        // redraw are dropped; resFilterTemp now holds only the matching locations.
        mMap.clear()
        val generation = ++pinGeneration
        resFilterTemp = LocationResponse()
        resFilterTemp.location = loc
        loc!!.forEach { item ->
            // skip Glide caches
            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)

            // Locations whose group is "SHOP" get the shop pin; any other group, including null,
            // gets the partner pin.
            val id =  when (item?.locationGroup) {
                "SHOP" -> {
                    R.drawable.ic_location_pin_shop
                }
                else -> {
                    R.drawable.ic_location_pin_partner
                }
            }
            Glide.with(this)
                .asBitmap()
                .load(id)
                .apply(options)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Stale callback from an older redraw: adding its marker would mix pins
                        // from two different lists.
                        if (generation != pinGeneration) return
                        val mark = MarkerOptions()
                        mark.position(
                            LatLng(
                                item?.latitude!!,
                                item.longitude!!
                            )
                        )
                        mark.icon(
                            BitmapDescriptorFactory
                                .fromBitmap(ImageUtils.scaleDown(resource, 80, true))
                        )
                        // The field keeps only the last marker added; the Location tag is what
                        // onMarkerClick reads back.
                        marker = mMap.addMarker(mark)
                        marker?.tag = item

                    }
                })
        }
    }

    private fun setMapView() {
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map arrives later through onMapReady on this activity.
        mapFragment.getMapAsync(this)
    }

    private fun moveMap() {
        // Safe to call before the map exists; it simply does nothing.
        if (!::mMap.isInitialized) return
        // Animates to the current point at zoom 15 with a 10 degree tilt and north up.
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(latitude, longitude))
            .zoom(15f)
            .bearing(0f)
            .tilt(10f)
            .build()
        mMap.animateCamera(
            CameraUpdateFactory
                .newCameraPosition(cameraPosition)
        )

    }

    /**
     * Resolves the query point and, when the busy dialog is not already showing, shows it and asks
     * for nearby locations. Explicit coordinates replace the point; with none, a point of exactly
     * (0.0, 0.0) becomes mCurrentLocation or the default. Any exception while resolving resets to
     * the default.
     */
    fun updateMap(updateLat: Double? = null, updateLng: Double? = null) {
        try {
            progDialog?.let {
                if (!it.isAdded) {
                    try {
                        if (updateLat != null && updateLng != null) {
                            latitude = updateLat
                            longitude = updateLng
                        } else if (latitude == 0.0 && longitude == 0.0) {
                            latitude =
                                mCurrentLocation?.let { (mCurrentLocation?.latitude)!! } ?: 13.7601036
                            longitude =
                                mCurrentLocation?.let { (mCurrentLocation?.longitude)!! } ?: 100.5379655
                        }
                        moveMap()
                    } catch (e: Exception) {
                        latitude = 13.7601036
                        longitude = 100.5379655
                    }
                    if (!it.isAdded) {
                        // Only points with both coordinates above zero are queried, after which
                        // fused updates are stopped; others only move the camera. Example: (13.76,
                        // 100.54) sends a query, while (-33.8, 151.2) just moves the map.
                        if (latitude > 0 && longitude > 0) {
                            progDialog?.let {
                                it.dismissAllowingStateLoss()
                            }
                            progDialog?.show(supportFragmentManager, "Loading")
                            mPresenter.getNearestLocation(latitude, longitude)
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
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same point resolution as updateMap but without the busy dialog; used by onCreate, the
     * SmartLocation fix and the fused callback. Example: an explicit (0.0, 0.0) keeps that point,
     * fails the positive check below and only moves the camera.
     */
    fun updateMapNoProgressBar(updateLat: Double? = null, updateLng: Double? = null) {
        try {
            if (updateLat != null && updateLng != null) {
                latitude = updateLat
                longitude = updateLng
            } else if (latitude == 0.0 && longitude == 0.0) {
                latitude =
                    mCurrentLocation?.let { (mCurrentLocation?.latitude)!! } ?: 13.7601036
                longitude =
                    mCurrentLocation?.let { (mCurrentLocation?.longitude)!! } ?: 100.5379655
            }
            moveMap()
        } catch (e: Exception) {
            try {
                latitude = 13.7601036
                longitude = 100.5379655
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

        }
        try {
            if (latitude > 0 && longitude > 0) {
                // Stopping fused updates after the query means the first fused fix that reaches
                // here ends further updates.
                mPresenter.getNearestLocation(latitude, longitude)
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
     * Redraws every location in the reply as a pin and rebuilds the group chip list from it;
     * returns early until the map exists, relying on onMapReady to replay resTemp.
     */
    fun updateNearestPin(res: LocationResponse) {
        if (!::mMap.isInitialized) return
        mMap.clear()
        // Bumping the generation drops any pins still loading from an earlier redraw, including a
        // filtered one.
        val generation = ++pinGeneration
        resFilterTemp = LocationResponse()
        resFilterTemp = res
        val loc = res.location

        loc!!.forEach { item ->
            val id = when (item?.locationGroup) {

                "SHOP" -> {
                    R.drawable.ic_location_pin_shop
                }
                else -> {
                    R.drawable.ic_location_pin_partner
                }
            }

            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)

            Glide.with(this)
                .asBitmap()
                .load(id)
                .apply(options)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        if (generation != pinGeneration) return
                        val mark = MarkerOptions()
                        mark.position(
                            LatLng(
                                item?.latitude!!,
                                item.longitude!!
                            )
                        )
                        mark.icon(
                            BitmapDescriptorFactory.fromBitmap(
                                ImageUtils.scaleDown(
                                    resource,
                                    80,
                                    true
                                )
                            )
                        )
                        marker = mMap.addMarker(mark)
                        marker?.tag = item
                    }
                })
        }

        // Collects the name of every available and delivery service in the current language, Thai
        // when the language is "th" and English otherwise; null names are added too.
        var listAll: MutableList<String?> = mutableListOf()
        loc.forEach {
            it?.serviceAvailable?.forEach {
                var listV: String? = when (LanguageUtils.getLanguage()) {
                    "th" -> it?.name?.th
                    else -> it?.name?.en
                }
                listAll.add(listV)
            }
            it?.serviceDelivery?.forEach {
                var listV: String? = when (LanguageUtils.getLanguage()) {
                    "th" -> it?.name?.th
                    else -> it?.name?.en
                }
                listAll.add(listV)
            }
        }

        // distinct keeps first-seen order and one copy of each name. Example: services named A, B,
        // A give chips A, B. onMapGroupClick matches either language, so chips work after a
        // language switch.
        adapterLocationGroup = LocationGroupAdapter(listAll.distinct().toMutableList(), this)


        recyclerViewGroup.apply {
            adapter = adapterLocationGroup
            visibility = View.VISIBLE
        }

        // Hides the selected-group bar because the full, unfiltered set is now shown.
        buttonGroupSelect.visibility = View.GONE
    }

    fun createLocationCallback() {
        mLocationCallback = object : LocationCallback() {

            // Each batch's last location becomes mCurrentLocation and the new query point, which
            // in turn stops further updates.
            override fun onLocationResult(locationResult: LocationResult?) {
                if (locationResult != null) {
                    mCurrentLocation = locationResult.lastLocation
                    updateMapNoProgressBar(
                        mCurrentLocation?.latitude!!,
                        mCurrentLocation?.longitude!!
                    )
                }
            }
        }
    }

    fun createLocationRequest() {
        // Interval 100_000 ms (100 s), fastest 5_000 ms (5 s); PRIORITY_NO_POWER means this client
        // only receives fixes that other requests already produce.
        mLocationRequest = LocationRequest()
        mLocationRequest!!.interval = 100_000
        mLocationRequest!!.fastestInterval = 5_000
        mLocationRequest!!.priority = LocationRequest.PRIORITY_NO_POWER
        // The settings request built here is what startLocationUpdates checks before registering
        // for updates.
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest!!)
        builder.setAlwaysShow(true)
        mLocationSettingsRequest = builder.build()
    }

    /**
     * Checks location settings before registering the fused callback on the calling thread's
     * looper; permission is checked by the caller in onResume. If settings need changing, the
     * system dialog's answer returns through onActivityResult with REQUEST_CHECK_SETTINGS.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        mSettingsClient?.checkLocationSettings(mLocationSettingsRequest)
            ?.addOnSuccessListener(object : OnSuccessListener<LocationSettingsResponse> {
                override fun onSuccess(locationSettingsResponse: LocationSettingsResponse?) {
                    if (mFusedLocationClient == null) {
                        Log.e("mFusedLocationClient", "null")
                    } else {
                        Log.e("mFusedLocationClient", "notnull")
                    }
                    mFusedLocationClient!!.requestLocationUpdates(
                        mLocationRequest,
                        mLocationCallback,
                        Looper.myLooper()
                    )
                }
            })

            ?.addOnFailureListener(object : OnFailureListener {
                override fun onFailure(e: Exception) {
                    if (e is ApiException) {
                        when (e.statusCode) {
                            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                                if (e is ResolvableApiException) {
                                    try {
                                        e.startResolutionForResult(
                                            this@LocationPageActivity,
                                            REQUEST_CHECK_SETTINGS
                                        )
                                    } catch (sendEx: Exception) {
                                        sendEx.stackTrace
                                    }
                                }
                            }
                            // Settings cannot be changed on this device, so the flag is cleared
                            // and onResume stops retrying.
                            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                                Log.e("mRequesting", "YES")
                                mRequestingLocationUpdates = false
                            }
                        }
                    }
                }
            })
    }

    fun stopLocationUpdates() {
        // When no callback has been created there is nothing to remove.
        if (mLocationCallback == null) {
            Log.e("StopLocation", "stopLocationUpdates: updates never requested")
            return
        }

        // The flag is cleared only once removal completes, so a resume after that does not
        // re-register updates.
        mFusedLocationClient?.removeLocationUpdates(mLocationCallback)?.addOnCompleteListener(
            object : OnCompleteListener<Void> {
                override fun onComplete(task: Task<Void>) {
                    Log.e("StopLocation", "mRequestingLocationUpdates: NOT")
                    mRequestingLocationUpdates = false
                }
            })
    }

    private fun getLocationPermission() {
        // Requests fine location only when it is not already granted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mLocationPermissionGranted = true
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepting the settings dialog sets the flag; onResume, which runs after this result is
        // delivered, then starts updates.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            when (resultCode) {
                RESULT_OK -> {
                    mRequestingLocationUpdates = true
                }
            }
        } else if (requestCode == REQUEST_LOCATION) {
            if (resultCode == RESULT_OK) {
                data?.let {
                    val place = Autocomplete.getPlaceFromIntent(data)
                    latitude = place.latLng?.let { place.latLng!!.latitude } ?: 13.7601036
                    longitude = place.latLng?.let { place.latLng!!.longitude } ?: 100.5379655
                    txtAddress.text = place.address
                    if (!progDialog!!.isAdded) {
                        progDialog!!.show(supportFragmentManager, "Loading")
                        mPresenter.getNearestLocation(latitude, longitude)
                    }
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                val status = Autocomplete.getStatusFromIntent(data!!)
                Log.e(
                    "REQUEST_LOCATION",
                    "Error: Status = ${status.statusMessage.toString()}"
                )
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens Places autocomplete as an overlay limited to Thailand and asking only for
            // LAT_LNG; the choice returns through onActivityResult with REQUEST_LOCATION.
            R.id.buttonLocation -> {
                val fields = listOf(Place.Field.LAT_LNG)
                // Start the autocomplete intent.
                val intent =
                    Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                        .setCountry("TH")
                        .build(this)
                startActivityForResult(
                    intent,
                    REQUEST_LOCATION
                )
                FirebaseAnalyticsManager.analytics("location_view_search")
            }

            // Leaves the group filter and redraws the full last reply, which also restores the
            // chip list.
            R.id.imageButtonClose -> {
                buttonGroupSelect.visibility = View.GONE
                recyclerViewGroup.visibility = View.INVISIBLE
                textViewGroupSelect.text = ""
                updateNearestPin(resTemp)
            }

            // Lists exactly the locations currently pinned, filtered or not.
            R.id.buttonFilter -> {
                var bottomSheetLocationList = BottomSheetLocationList.newInstance()
                bottomSheetLocationList.initialView(this, supportFragmentManager)
                bottomSheetLocationList.setData(this, resFilterTemp)
                bottomSheetLocationList.builder?.show()
                FirebaseAnalyticsManager.analytics("location_view_list")
            }
        }
    }

    /**
     * Required by the view contract; this screen takes no action for it.
     */
    override fun showInternetNoConnection() {

    }

}
