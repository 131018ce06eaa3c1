package kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import co.th.common.utils.language.LanguageUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.extension.init
import kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.adapter.LocationServiceAvailableAdapter
import kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.api.pojo.LocationResponse

/**
 * One location's sheet: its name, address and services, with a map holding its pin. The map is a
 * fragment added to the caller's fragment manager, which removes it (bottomSheetMap) on dismiss.
 */
@SuppressLint("InflateParams")
class BottomSheetLocationDetail {

    var builder: BottomSheetDialog? = null

    var bottomSheetMap: SupportMapFragment? = null

    private var textViewName: TextView? = null

    private var textViewAddress: TextView? = null

    private var recyclerViewService: RecyclerView? = null

    companion object {
        @JvmStatic
        fun newInstance(): BottomSheetLocationDetail = BottomSheetLocationDetail()
    }

    /**
     * Must run before setData: it builds the dialog and adds the map to the fragment manager.
     */
    fun initialView(mContext: Context, fragmentManager: FragmentManager) {
        val viewDialog = LayoutInflater.from(mContext).inflate(R.layout.bottom_sheet_location_detail, null)
        builder = BottomSheetDialog(mContext, R.style.AppBottomSheetDialogTheme).apply {
            setContentView(viewDialog)
        }
        textViewName = viewDialog.findViewById(R.id.textViewShopName)
        textViewAddress = viewDialog.findViewById(R.id.textViewShopAddress)
        recyclerViewService = viewDialog.findViewById(R.id.recyclerViewServiceAvailable)
        recyclerViewService?.init()
        bottomSheetMap = SupportMapFragment.newInstance()
        fragmentManager.beginTransaction().add(bottomSheetMap!!, "location_detail_map").commitNow()
    }

    fun setData(mContext: Context, location: LocationResponse.Location) {
        val thai = LanguageUtils.language == "th"
        textViewName?.text = if (thai) location.name?.th else location.name?.en
        textViewAddress?.text = if (thai) location.address?.th else location.address?.en
        // The adapter reads serviceAvailable with !!, so a location without the list shows none.
        if (location.serviceAvailable != null) recyclerViewService?.adapter = LocationServiceAvailableAdapter(location)
        val position = LatLng(location.latitude ?: 0.0, location.longitude ?: 0.0)
        bottomSheetMap?.getMapAsync { map ->
            map.addMarker(MarkerOptions().position(position))
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15f))
        }
    }
}
