/*
 * Shows one service location received through intent extras. onCreate reads the "Location" and
 * "Group" extras and fills the text fields in Thai or English, depending on LanguageUtils. It also
 * sets up the services list, then requests the map last. onMapReady later centers the camera and
 * loads the group icon with Glide, then places a marker once the bitmap arrives. Tapping the phone
 * number opens the dialer, the navigate button starts turn-by-turn navigation, and leaving through
 * home or back plays a slide-right transition.
 */
package kerry.express.th.mobile.tracking.ui.servicelocation.detail

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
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
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.adapter.map.ServiceAvaliableAdapter
import kerry.express.th.mobile.tracking.api.pojo.location.Group
import kerry.express.th.mobile.tracking.api.pojo.location.Location
import kerry.express.th.mobile.tracking.extension.initHorizontal
import kerry.express.th.mobile.tracking.extension.set2Decimal
import kerry.express.th.mobile.tracking.utils.ImageUtils
import co.th.common.utils.language.LanguageUtils
import kotlinx.android.synthetic.main.activity_maps_detail.*

class MapsDetailActivity : BaseMvpActivity<MapDetailContact.View, MapDetailContact.Presenter>(), MapDetailContact.View,OnMapReadyCallback,View.OnClickListener {

    override var mPresenter :MapDetailContact.Presenter = MapDetailPresenter()
    // Assigned in onCreate before setMapView runs, so onMapReady and the click handlers always see
    // it set.
    lateinit var location : Location
    // Never null after onCreate, because a missing extra becomes an empty list; onMapReady relies
    // on this for its non-null assertion.
    private var group : ArrayList<Group>? = null
    // Falls back to (0.0, 0.0) when either coordinate is missing.
    private var latLng : LatLng? = null
    // Set only in onMapReady; the Glide callback adds the marker through it.
    lateinit var mMap: GoogleMap
    // Stays null until the icon bitmap loads and the marker is added.
    var marker : Marker? = null
    var adapter : ServiceAvaliableAdapter? = null

    fun setMapView(){
        // The cast assumes the layout's R.id.map holds a SupportMapFragment; getMapAsync calls
        // back into onMapReady.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Local copy captured by the Glide callback below.
        val latLng = latLng
        var iconURL = ""
        mMap.uiSettings.isMapToolbarEnabled = false
        // the icon of the last group matching the location's group is used
        for (group: Group in group!!) {
            if (group.locationGroup.toString() == location.locationGroup) iconURL = group.iconURL!!
        }
        // Both disk and memory caching are disabled, so the icon is fetched again on every open.
        Glide.with(this).asBitmap().load(iconURL).apply(RequestOptions()
                                   .diskCacheStrategy(DiskCacheStrategy.NONE)
                                   .skipMemoryCache(true)).into(object : SimpleTarget<Bitmap>(){
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val stable = MarkerOptions().position(latLng!!)
                if (LanguageUtils.getLanguage() == "th") {
                    stable.title(location.name?.th)
                    stable.snippet(location.address?.th)
                } else {
                    stable.title(location.name?.en)
                    stable.snippet(location.address?.en)
                }
                stable.icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleDown(resource, 105, true)))
                marker = mMap.addMarker(stable)
            }
        })

        // The camera moves immediately, without waiting for the marker; for example, missing
        // coordinates center zoom level 15 on (0, 0).
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,15f))
    }



    override fun showInternetNoConnection() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maps_detail)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        rvServiceAvaliable.initHorizontal()

        // Missing extras become an empty Location and an empty list, so the later code works on
        // non-null objects.
        location = intent.getParcelableExtra<Location>("Location") ?: Location()
        group = intent.getParcelableArrayListExtra<Group>("Group") ?: ArrayList()
        // Every matching group overwrites txtGroup, so the last match wins; with no match, the
        // text stays at its layout value.
        for(i in group!!.indices){
            if(group!![i].locationGroup.toString() == location.locationGroup){
                if(LanguageUtils.getLanguage() == "th"){
                    txtGroup.text = group!![i].description!!.th
                }else{
                    txtGroup.text = group!![i].description!!.en
                }

            }
        }
        // A null latitude or longitude makes `!!` throw, which is caught here and mapped to (0.0,
        // 0.0).
        latLng =try{
            LatLng(location.latitude!!,location.longitude!!)
        }catch (e:Exception){
            LatLng(0.0,0.0)
        }

        // The string template turns a null distance into the text "null" before set2Decimal sees
        // it.
        txtDistance.text = set2Decimal("${location.distance}")
        txtCode.text = location.locationNo
        try {
        // A number shorter than 5 characters gets the four-digit mask, e.g. "1234"; a ten-digit
        // number such as "0212345678" gets the grouped mask. A null telephone throws, is caught,
        // and leaves the mask unchanged.
        if(location.telephone!!.length < 5){
            txtPhone.setMask("9999")
        }else{
            txtPhone.setMask("999 999 9999")
        }}catch (e:Exception){
            e.printStackTrace()
        }
        txtPhone.setText(location.telephone)
        txtCutOff.text = location.cutOffTime
        // Only the exact value "th" selects the Thai fields; any other language shows the English
        // ones.
        if(LanguageUtils.getLanguage() == "th"){
            supportActionBar?.title = location.name?.th
            txtName.text = location.name?.th
            txtAddress.text = location.address?.th
            txtOpenHour.text = location.openHour?.th
        }else{
            supportActionBar?.title = location.name?.en
            txtName.text = location.name?.en
            txtAddress.text = location.address?.en
            txtOpenHour.text = location.openHour?.en
        }
        txtPhone.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                try{
                    // ACTION_DIAL only pre-fills the dialer, so no call permission is needed; a
                    // failure such as no dialer app is printed and ignored.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:${location.telephone}")
                    startActivity(intent)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

        })
        // A null serviceAvailable leaves the adapter unset, and the service list stays empty.
        location.serviceAvailable?.let { adapter = ServiceAvaliableAdapter(it) }
        // The adapter can still be null here.
        rvServiceAvaliable.adapter = adapter
        btnNavigate.setOnClickListener(this)
        // Called last, so the fields onMapReady reads are already filled.
        setMapView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                finish()
                // Applied after finish so that the slide-right animation replaces the default exit
                // animation.
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            btnNavigate.id -> {
                try {
                    // The google.navigation scheme is handled by Google Maps; if no app can open
                    // it, the exception is printed and nothing else happens.
                    val uri = Uri.parse("google.navigation:q=${location.latitude},${location.longitude}")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)

                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
        }
    }

}
