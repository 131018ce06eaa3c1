/*
 * Draws service locations as icon pins on a Google Map hosted inside a parent fragment, with a
 * horizontal list of location groups for filtering. onViewCreated requests the map, and onMapReady
 * stores it, limits zoom and registers the tap listeners. After that, updateNearestPin draws one
 * pin per location with its group's icon and fills the group list, and tapping a group redraws
 * only that group's pins from the stored response. Icons load asynchronously through Glide, and a
 * shared generation counter drops bitmaps from superseded batches. Pin taps open the detail
 * screen, map taps go to the parent through Connect, and updateMap moves the camera and drops a
 * plain pin.
 */
package kerry.express.th.mobile.tracking.ui.servicelocation.map

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import kerry.express.th.mobile.tracking.BaseMvpFragment
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.adapter.map.MapGroupAdapter
import kerry.express.th.mobile.tracking.api.pojo.location.Group
import kerry.express.th.mobile.tracking.api.pojo.location.Location
import kerry.express.th.mobile.tracking.api.pojo.location.LocationRes
import kerry.express.th.mobile.tracking.extension.initHorizontal
import kerry.express.th.mobile.tracking.ui.servicelocation.detail.MapsDetailActivity
import kerry.express.th.mobile.tracking.utils.ImageUtils

private const val ARG_PARAM1 = "LAT"
private const val ARG_PARAM2 = "LNG"

class ServiceLocationMapFragment :
        BaseMvpFragment<ServiceLocationMapContact.View, ServiceLocationMapContact.Presenter>(),
        ServiceLocationMapContact.View, OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, MapGroupAdapter.Listener {
    // Shows only the locations that belong to the chosen group.
    override fun onMapGroupClick(groupName: String) {
        // Filters the response last stored by updateNearestPin, so the locations are not fetched
        // again.
        var location = resTemp.location?.filter {
            it.locationGroup == groupName
        }
        var iconURL: String? = null

        // All pins in the group share one icon, and single() throws unless exactly one group
        // carries this name; for example, two groups with the same name raise
        // IllegalArgumentException.
        resTemp.group?.filter {
            it.locationGroup == groupName
        }?.single()?.let {
            iconURL = it.iconURL
        }

        // Bumping the counter before clearing makes pending loads from earlier batches stale: if
        // updateNearestPin ran as generation 3 and this call makes it 4, a generation-3 bitmap
        // that arrives later is dropped instead of reappearing on the cleared map.
        val generation = ++pinGeneration
        mMap.clear()

        // There is one Glide request per location, so markers appear in whatever order their
        // bitmaps finish, not in list order.
        location!!.forEachIndexed { index, _ ->
            val requestOptions = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)

            Glide.with(this@ServiceLocationMapFragment)
                    .asBitmap()
                    .load(iconURL)
                    .apply(requestOptions)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            if (generation != pinGeneration) return
                            mMap.addMarker(MarkerOptions().apply {
                                position(LatLng(location!![index]?.latitude!!, location!![index]?.longitude!!))
                                icon(BitmapDescriptorFactory.fromBitmap(
                                        ImageUtils.scaleDown(resource, 80, true)))

                            }).also {
                                // onMarkerClick reads the Location tag to open details, and marker
                                // ends up holding whichever pin finished loading last.
                                marker = it
                                marker?.tag = location!![index]
                            }
                        }

                    })
        }
    }

    override var mPresenter: ServiceLocationMapContact.Presenter = ServiceLocationMapPresenter()

    /**
     * Set only when the host activity implements SendMessage, and cleared in onDetach.
     */
    private var listener: SendMessage? = null
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * Assigned in onMapReady, so any method that touches it before the map is ready throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMap: GoogleMap
    var marker: Marker? = null
    /**
     * Batch counter shared by updateNearestPin and onMapGroupClick; each pin callback keeps the
     * value from its own batch and draws only while it still matches.
     */
    private var pinGeneration = 0
    private var page2: ServiceLocationMapContact.Connect? = null
    private var resTemp = LocationRes()
    private var group: ArrayList<Group>? = null
    var adapter: MapGroupAdapter? = null

    interface SendMessage {
        fun onMapClick()
    }

    /**
     * Forwards the tapped point to the parent fragment and leaves the map unchanged.
     */
    override fun onMapClick(location: LatLng?) {
        page2?.updateLocation(location!!)
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        try {
            // Only pins from updateNearestPin or onMapGroupClick carry a Location tag; the moveMap
            // pin has none, so the cast throws and the catch leaves that tap without a detail
            // screen.
            val location = marker?.tag as Location

            startActivity(Intent(activity!!, MapsDetailActivity::class.java).apply {
                putExtra("Location", location)
                putExtra("Group", group)
            })

            activity?.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)
        } catch (ex: Exception) {

        }
        // Returning false keeps the Maps default behaviour of moving the camera to the marker and
        // showing its info window.
        return false
    }

    private fun setMapView() {

        // The layout must contain a SupportMapFragment under R.id.map; onMapReady is called back
        // once that map is ready.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // center to bkk.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(13.6871703, 100.5154173), 9f))

        mMap.apply {
            setMaxZoomPreference(20f)
            setMinZoomPreference(12f)
            uiSettings.isMapToolbarEnabled = false
            uiSettings.isZoomControlsEnabled = true

            try {
                // Enabling the my-location layer throws SecurityException when location permission
                // is missing, and the catch lets setup continue so the listeners below are still
                // registered.
                isMyLocationEnabled = true
            } catch (e: Exception) {
                e.stackTrace
            }

            setOnMarkerClickListener(this@ServiceLocationMapFragment)
            setOnMapClickListener(this@ServiceLocationMapFragment)
        }

    }

    private fun moveMap() {

        // The camera goes to the stored point at zoom 15, facing north with a 10-degree tilt.
        val builder = CameraPosition.Builder()
        builder.target(LatLng(latitude ?: 0.0, longitude ?: 0.0)).zoom(15f).bearing(0f).tilt(10f)
        val cameraPosition = builder.build()
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

        val sydney = LatLng(latitude!!, longitude!!)

        val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)

        // This pin uses the bundled drawable, carries no tag and skips the generation check, so it
        // belongs to no pin batch.
        Glide.with(this@ServiceLocationMapFragment)
                .asBitmap()
                .load(R.drawable.ic_map_pin)
                .apply(requestOptions)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        mMap.addMarker(MarkerOptions()
                                .position(sydney)
                                .icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleDown(resource, 80, true))))
                                .also {
                                    marker = it
                                }
                    }

                })
    }

    /**
     * Each call adds another pin, and earlier pins remain until updateNearestPin or
     * onMapGroupClick clears the map.
     */
    fun updateMap(updateLat: Double, updateLng: Double) {
        latitude = updateLat
        longitude = updateLng
        moveMap()
    }

    /**
     * Requires the map to be ready and the view to exist, because it clears mMap and looks up the
     * group list.
     */
    fun updateNearestPin(res: LocationRes) {
        resTemp = res
        val generation = ++pinGeneration
        mMap.clear()
        res.location!!.forEachIndexed { index, _ ->
            val requestOptions = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
            // The icon lookup scans every group; when several share the location's group name the
            // last one wins, and with no match the initial value is loaded.
            var iconURL = ""
            res.group!!.forEachIndexed { index1, _ ->
                if (res.location?.get(index)?.locationGroup.equals(res.group?.get(index1)?.locationGroup)) {
                    iconURL = res.group?.get(index1)?.iconURL!!
                }
            }

            Glide.with(this@ServiceLocationMapFragment)
                    .asBitmap()
                    .load(iconURL)
                    .apply(requestOptions)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            if (generation != pinGeneration) return
                            mMap.addMarker(MarkerOptions().apply {
                                position(LatLng(res.location?.get(index)?.latitude!!, res.location?.get(index)?.longitude!!))
                                icon(BitmapDescriptorFactory.fromBitmap(
                                        ImageUtils.scaleDown(resource, 80, true)))

                            }).also {
                                marker = it
                                marker?.tag = res.location?.get(index)
                            }
                        }

                    })
        }
        // The group list is rebuilt and shown after the pins are requested, and its clicks come
        // back to onMapGroupClick.
        group = res.group as ArrayList<Group>?
        adapter = MapGroupAdapter(group as List<Group>, this)
        requireView().findViewById<RecyclerView>(R.id.rvMapGroup).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvMapGroup).visibility = View.VISIBLE

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            latitude = it.getDouble(ARG_PARAM1)
            longitude = it.getDouble(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_service_location_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setMapView()
        requireView().findViewById<RecyclerView>(R.id.rvMapGroup).initHorizontal()
        // The parent fragment must implement Connect, or this cast throws ClassCastException.
        page2 = parentFragment as ServiceLocationMapContact.Connect
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SendMessage) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {
        @JvmStatic
        fun newInstance(latitude: Double, longitude: Double) =
                ServiceLocationMapFragment().apply {
                    // Storing the point in the arguments lets the framework restore it when the
                    // fragment is recreated; onCreate reads it back.
                    arguments = Bundle().apply {
                        putDouble(ARG_PARAM1, latitude)
                        putDouble(ARG_PARAM2, longitude)
                    }
                }
    }

}
