/*
 * Runs a ship-from-home booking screen where the user picks a pickup point on a Google map, checks
 * that service is offered there, and places the order. onCreate sets up the location client,
 * request and callback, loads the map asynchronously and adds the booking fragment. A location
 * fix, a Places autocomplete pick, or a camera pan stores the chosen point in
 * paramLatitude/paramLongitude, shows the address from LocationCenter and asks the presenter
 * whether service is available. Presenter results go back to whichever fragment sits in
 * R.id.mainframe. After an order succeeds, the summary fragment replaces the booking fragment and
 * map gestures are turned off.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhome

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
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
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.addorder.req.ShipFromHomeAddOrderRequest
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.avaliableservice.AvaliableServiceResponse
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.extension.addFragmentNonBackStackNonAnimation
import kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhome.booking.ShipFromHomeBookingFragment
import kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhome.summary.ShipFromHomeSummaryFragment
import kerry.express.th.mobile.tracking.utils.DatetimeUtils
import kerry.express.th.mobile.tracking.utils.LocationCenter
import kerry.express.th.mobile.tracking.utils.MemberCenter
import kerry.express.th.mobile.tracking.utils.PermissionUtils
import kotlinx.android.synthetic.main.activity_ship_from_home.*

class ShipFromHomeActivity : BaseMvpActivity<ShipFromHomeContact.View, ShipFromHomeContact.Presenter>(), ShipFromHomeContact.View, ShipFromHomeBookingFragment.OnFragmentInteractionListener, ShipFromHomeSummaryFragment.OnFragmentInteractionListener, OnMapReadyCallback, GoogleMap.OnCameraIdleListener {

    // Counts camera-idle events so that the first one after the listener is attached is ignored.
    // For example, idle #1 makes countMove 1 and is skipped, while idle #2 makes it 2, which
    // passes the check and updates the address and service check.
    private var countMove = 0

    // These location fields are filled by initLocation and read by startLocationUpdates and
    // stopLocationUpdates; until initLocation runs, the null-safe calls on them do nothing.
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mSettingsClient: SettingsClient? = null
    private var mLocationRequest: LocationRequest? = null
    private var mLocationSettingsRequest: LocationSettingsRequest? = null
    private var mLocationCallback: LocationCallback? = null
    // Holds the latest fix delivered to the location callback.
    var mCurrentLocation: Location? = null
    // Set only in onMapReady; updateMap guards on isInitialized because a location fix can arrive
    // before the map is ready.
    lateinit var mMap: GoogleMap

    // The chosen pickup point, written by updateMap and onCameraIdle and read by
    // checkAvaliableService and onAddOrderShipFromHome; it stays 0.0, 0.0 until one of those
    // writers runs.
    private var paramLatitude = 0.0
    private var paramLongitude = 0.0


    // Opens the Places autocomplete overlay limited to the country code TH, asking for ID, name
    // and LatLng; the pick comes back through onActivityResult under REQUEST_LOCATION.
    override fun onGooglePlace() {
        // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        val fields: List<Place.Field> = listOf( Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)

        // Start the autocomplete intent.
        val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
            .setCountry("TH")
            .build(this)
        startActivityForResult(intent, REQUEST_LOCATION)
    }

    override var mPresenter: ShipFromHomeContact.Presenter = ShipFromHomePresenter()

    // Must run before onResume calls startLocationUpdates, which is why onCreate calls it first.
    fun initLocation() {
        mFusedLocationClient =  LocationServices.getFusedLocationProviderClient(this)
        mSettingsClient = LocationServices.getSettingsClient(this)

        createLocationCallback()
        createLocationRequest()
    }

    // Starts true so that the first onResume without permission asks for it; a denial sets it
    // false, and after that onResume stops asking.
    private var mLocationPermissionGranted = true
    private val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 555

    // Only asks for the permission; the answer arrives in onRequestPermissionsResult.
    private fun getLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                this.applicationContext,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mLocationPermissionGranted = true
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
            )
        }
    }

    // Asks for fixes every 10 s, or at most every 5 s, at balanced power accuracy, and wraps the
    // request in the settings request that startLocationUpdates checks before subscribing.
    fun createLocationRequest() {
        // GIVEN LOCATION REQUEST
        mLocationRequest = LocationRequest()
        mLocationRequest?.interval = 10000;
        mLocationRequest?.fastestInterval = 5000;
        mLocationRequest?.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY

        // GIVEN SETTING REQUEST
        val mBuilder = LocationSettingsRequest.Builder()
            .addLocationRequest(mLocationRequest!!)
        mBuilder.setAlwaysShow(true)

        mLocationSettingsRequest = mBuilder.build()
    }

    // Each result stores the last location and recentres the map; updateMap then calls
    // stopLocationUpdates, so in practice one fix ends the updates.
    fun createLocationCallback() {
        // Define callback object
        mLocationCallback = object: LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                if (locationResult != null) {
                    mCurrentLocation = locationResult.lastLocation
                    updateMap(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)
                }
            }
        }
    }

    // The flag is cleared first, so any request code other than the location one also leaves it
    // false. A grant only re-arms mRequestingLocationUpdates; the updates themselves start from
    // onResume.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>,
                                            grantResults: IntArray) {
        mLocationPermissionGranted = false
        when (requestCode) {
            PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mLocationPermissionGranted = true
                    mRequestingLocationUpdates = true
                } else {
                    mLocationPermissionGranted = false
                }
            }
        }
    }

    private val REQUEST_CHECK_SETTINGS = 1
    private val REQUEST_LOCATION = 2
    // Gates starting updates in onResume and stopping them in onPause; it is cleared once removal
    // completes or when the settings cannot be changed.
    private var mRequestingLocationUpdates = true
    // A settings-resolution OK only re-arms the flag for the next onResume. An autocomplete OK
    // sends the place's coordinates to updateMap, and a cancelled pick falls through both branches
    // and is ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CHECK_SETTINGS -> {
                when (resultCode) {
                    Activity.RESULT_OK -> mRequestingLocationUpdates = true
                }
            }
            REQUEST_LOCATION -> {
                when (resultCode) {
                    RESULT_OK -> {
                        val place = Autocomplete.getPlaceFromIntent(data!!)
                        updateMap(place.latLng!!.latitude, place.latLng!!.longitude)
                    }
                    AutocompleteActivity.RESULT_ERROR -> {
                        val status = Autocomplete.getStatusFromIntent(data!!)
                        Log.e("REQUEST_LOCATION","Error: Status = " + status.statusMessage.toString())

                    }
                }
            }
        }
    }


    // Location settings are checked first, and the callback is registered only if they pass;
    // Looper.myLooper() is the caller's looper, which is the main thread when onResume calls this.
    // RESOLUTION_REQUIRED shows the system dialog, whose answer returns as REQUEST_CHECK_SETTINGS.
    // SETTINGS_CHANGE_UNAVAILABLE clears the flag so onResume does not try again.
    fun startLocationUpdates() {
        mSettingsClient?.checkLocationSettings(mLocationSettingsRequest)
            ?.addOnSuccessListener(object: OnSuccessListener<LocationSettingsResponse> {
                override fun onSuccess(locationSettingsResponse: LocationSettingsResponse) {
                    if (mFusedLocationClient == null) {
                        Log.e("mFusedLocationClient", "null")
                    } else {
                        Log.e("mFusedLocationClient", "notnull")
                    }
                    mFusedLocationClient!!.requestLocationUpdates(
                        mLocationRequest, mLocationCallback,
                        Looper.myLooper()
                    )
                }
            })
            ?.addOnFailureListener(object: OnFailureListener {
                override fun onFailure(e: Exception) {
                    if (e is ApiException) {
                        val statusCode = e.statusCode
                        when (statusCode) {
                            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> if (e is ResolvableApiException) {
                                try {
                                    val rae = e as ResolvableApiException
                                    rae.startResolutionForResult(this@ShipFromHomeActivity,REQUEST_CHECK_SETTINGS)
                                } catch (sie: IntentSender.SendIntentException) {
                                    sie.stackTrace
                                }
                            }
                            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                                mRequestingLocationUpdates = false
                            }
                        }
                    }
                }
            })
    }

    // The flag is cleared only after the removal task completes. Because updateMap calls this
    // after a fix, later onResume calls skip startLocationUpdates until a permission grant or a
    // settings OK sets the flag true again.
    fun stopLocationUpdates() {
        if (!mRequestingLocationUpdates) {
            Log.e("S", "stopLocationUpdates: updates never requested")
            return
        }
        // Remove location requests while the activity is paused.
        mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
            ?.addOnCompleteListener(object: OnCompleteListener<Void> {
                override fun onComplete(it: Task<Void>) {
                    Log.e("A", "mRequestingLocationUpdates: NOT")
                    mRequestingLocationUpdates = false
                }
            })

    }

    // Starts updates when they are wanted and permission is held; otherwise it requests
    // permission, but only while no denial has been recorded.
    override fun onResume() {
        super.onResume()
        if (mRequestingLocationUpdates && PermissionUtils.checkLocationPermissions(this)) {
            startLocationUpdates()
        } else if (!PermissionUtils.checkLocationPermissions(this) && mLocationPermissionGranted) {
            getLocationPermission()
        }
    }

    // Stops updates whenever the activity leaves the foreground; this call is a no-op if the flag
    // is already false.
    override fun onPause() {
        super.onPause()
        stopLocationUpdates()
    }

    override fun showInternetNoConnection() {

    }

    // initLocation runs before setMapView so the location objects exist before onResume. The map
    // arrives later through onMapReady, and the booking fragment is placed in R.id.mainframe.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ship_from_home)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        initLocation()
        setMapView()

        shopFromHomeBooking()
    }

    // Dismisses the progress dialog and passes true to the fragment, along with the pickup
    // timestamp turned into a date by DatetimeUtils.getDate after converting it via
    // toString().toLong().
    override fun onCheckServiceSuccess(res: AvaliableServiceResponse) {
        if (progDialog != null) progDialog?.dismissAllowingStateLoss()
        // Only the booking fragment in R.id.mainframe takes the result; after the summary replaces
        // it, the result is dropped.
        val fragment = supportFragmentManager.findFragmentById(R.id.mainframe)
        (fragment as? ShipFromHomeBookingFragment)?.onCheckBooking(true, DatetimeUtils.getDate(res.pickupDateTimestamp.toString().toLong()))
    }

    // A non-empty message replaces the address label with white text on a gray background, while
    // an empty one hides the label; either way the fragment is told the service is unavailable.
    override fun onCheckServiceError(msg: String) {
        if (progDialog != null) progDialog?.dismissAllowingStateLoss()
        if (msg.isNotEmpty()) {
            txtAddress.setBackgroundResource(R.drawable.bg_round_gray)
            txtAddress.setTextColor(Color.WHITE)
            txtAddress.visibility = View.VISIBLE
            txtAddress.text = msg
        } else {
            txtAddress.visibility = View.GONE
        }
        val fragment = supportFragmentManager.findFragmentById(R.id.mainframe)
        (fragment as? ShipFromHomeBookingFragment)?.onCheckBooking(false, "")
    }

    // One shared dialog instance, whose isAdded state keeps checkAvaliableService and
    // onAddOrderShipFromHome from showing it twice.
    private var progDialog: ProgressDialog? = ProgressDialog.shared()
    // The dialog cannot be cancelled; only its OK button swaps in the summary fragment and freezes
    // map gestures, so the chosen point can no longer be moved by the user.
    override fun onAddOrderSuccess(bookingNo: String, address: String, date: String) {
        progDialog!!.dismissAllowingStateLoss()

        val title = getString(R.string.txt_shipfromhome_congrat)
        val msg = getString(R.string.txt_shipfromhome_msg)
        AlertDialog.Builder(this).setCancelable(false)
            .setMessage(title + "\n" + msg + " " + bookingNo)
            .setPositiveButton(R.string.txt_ok) { _, _ ->
                shopFromHomeSummary(bookingNo, address, date)
                mMap.uiSettings.isAllGesturesEnabled = false
            }
            .show()
    }

    // Only dismisses the progress dialog; msg is not shown anywhere.
    override fun onError(msg: String) {
        progDialog!!.dismissAllowingStateLoss()
    }

    // The camera target is stored as the chosen point on every idle, including the skipped first
    // one, so an order placed before any pan still uses the map's current centre.
    override fun onCameraIdle() {
        paramLatitude = mMap.cameraPosition.target.latitude
        paramLongitude = mMap.cameraPosition.target.longitude
        val address = LocationCenter.address(paramLatitude, paramLongitude)
        countMove++
        if (countMove > 1) {
            if (address.isBlank()) {
                txtAddress.visibility = View.GONE
            } else {
                txtAddress.setBackgroundResource(R.drawable.bg_round_white)
                txtAddress.setTextColor(Color.BLACK)
                txtAddress.visibility = View.VISIBLE
                txtAddress.text = LocationCenter.address(paramLatitude, paramLongitude)
            }
            checkAvaliableService()
        }
    }

    // If the progress dialog is already showing, for example during a service check, no order
    // request is built or sent. Otherwise the request combines the name and remark with the
    // member's mobile and email, plus the address, postal code and coordinates of the chosen point
    // as strings.
    override fun onAddOrderShipFromHome(name: String, remark: String) {
        if (!progDialog!!.isAdded) {
            progDialog!!.show(supportFragmentManager, "Loading")

            val req = ShipFromHomeAddOrderRequest(name, MemberCenter.mobileNo(), MemberCenter.email(), LocationCenter.address(paramLatitude, paramLongitude), LocationCenter.postalCode(paramLatitude, paramLongitude), paramLatitude.toString(), paramLongitude.toString(), remark)
            mPresenter.addOrder(req)
        }
    }

    // The map is delivered later to onMapReady through getMapAsync.
    private fun setMapView() {
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }


    // The camera starts at a fixed point at zoom 9, then zoom is limited to 12–20. Turning on the
    // My Location layer throws without location permission, which the catch absorbs, and the idle
    // listener is attached last.
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(13.6871703, 100.5154173), 9f))
        mMap.setMinZoomPreference(12.0f);
        mMap.setMaxZoomPreference(20.0f);

        val settings = googleMap.uiSettings
        settings.isZoomControlsEnabled = true
        // Turn on the My Location layer and the related control on the map.
        try {
            googleMap.isMyLocationEnabled = true
        } catch (e: Exception) {
            e.stackTrace
        }

        mMap.setOnCameraIdleListener(this)
    }

    // Returns silently if the map is not ready, so such a fix or pick is dropped. Otherwise it
    // stores the point, animates to zoom 15 with a 10° tilt, refreshes the address label, ends
    // location updates and checks service for the new point.
    private fun updateMap(lat: Double, lng: Double) {
        if (!this::mMap.isInitialized) return
        paramLatitude = lat
        paramLongitude = lng
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(paramLatitude, paramLongitude))
            .zoom(15f)
            .bearing(0f)
            .tilt(10f)
            .build()
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

        if (LocationCenter.address(paramLatitude, paramLongitude).isNullOrBlank()) {
            txtAddress.visibility = View.GONE
        } else {
            txtAddress.setBackgroundResource(R.drawable.bg_round_white)
            txtAddress.setTextColor(Color.BLACK)
            txtAddress.visibility = View.VISIBLE
            txtAddress.text = LocationCenter.address(paramLatitude, paramLongitude)
        }

        stopLocationUpdates()
        checkAvaliableService()
    }


    // Sets the booking title and places the booking fragment in R.id.mainframe without a back
    // stack entry.
    private fun shopFromHomeBooking() {
        if (supportActionBar != null) {
            supportActionBar?.title = resources.getString(R.string.txt_booking_shipfromhome)
        }
        supportFragmentManager.addFragmentNonBackStackNonAnimation(
            R.id.mainframe,
            ShipFromHomeBookingFragment.newInstance("",""),
            "ForgetPwdEmail"
        )
    }


    // Puts the summary in the same container under the same tag, so
    // findFragmentById(R.id.mainframe) returns the summary from then on.
    private fun shopFromHomeSummary(bookingNo: String, address: String, date: String) {
        if (supportActionBar != null) {
            supportActionBar?.title = resources.getString(R.string.txt_booking_shipfromhome_confirm)
        }
        supportFragmentManager.addFragmentNonBackStackNonAnimation(
            R.id.mainframe,
            ShipFromHomeSummaryFragment.newInstance(bookingNo, address, date),
            "ForgetPwdEmail"
        )
    }

    // Closes the screen with a custom transition.
    override fun onShipFromHomeDone() {
        finish()
        overridePendingTransition(R.anim.trans_up_stay, R.anim.trans_down_in)
    }

    // Shows the progress dialog unless it is already added; any exception from show is caught so
    // the presenter call still goes out. The answer comes back through onCheckServiceSuccess or
    // onCheckServiceError.
    fun checkAvaliableService() {
        if (!progDialog!!.isAdded) {
            try {
                progDialog?.show(supportFragmentManager, "Loading")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mPresenter.checkAvaliableService(LocationCenter.postalCode(paramLatitude, paramLongitude))
    }

}
