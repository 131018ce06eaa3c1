/*
 * Builds a bottom sheet dialog that lists locations and, when a row is tapped, opens a detail
 * bottom sheet for that location. Call initialView before setData: setData attaches its adapter to
 * the recycler view that initialView creates. onClick also needs the context stored by setData and
 * the fragment manager stored by initialView.
 */
package kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import java.lang.ref.WeakReference
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.extension.init
import kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.adapter.LocationListAdapter
import kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.api.pojo.LocationResponse

@SuppressLint("InflateParams")
class BottomSheetLocationList : LocationListAdapter.Listener {

    /**
     * The dialog created by initialView; it is null until then, and callers show it through this
     * field.
     */
    var builder: BottomSheetDialog? = null

    var fragmentManager: FragmentManager? = null

    var context: Context? = null

    private var recyclerViewListLocation : RecyclerView? = null

    var adapterLocationList: LocationListAdapter? = null

    companion object {
        /**
         * One shared instance, held weakly, serves every caller while it is still referenced, so
         * each initialView replaces the dialog, recycler view and fragment manager held by earlier callers.
         */
        private var instance: WeakReference<BottomSheetLocationList>? = null
        @JvmStatic
        fun newInstance(): BottomSheetLocationList {
            // Reuses the instance while anything still holds it strongly; once it has been
            // collected, a new one is made and stored.
            return instance?.get() ?: BottomSheetLocationList().also {
                instance = WeakReference(it)
            }
        }
    }

    fun initialView(mContext: Context, fragmentManager: FragmentManager) {
        val mLayoutInflater = LayoutInflater.from(mContext)
        val viewDialog = mLayoutInflater.inflate(R.layout.bottom_sheet_location_list, null)
        builder = BottomSheetDialog(mContext, R.style.AppBottomSheetDialogTheme).apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setContentView(viewDialog)
        }
        // The dialog's bottom sheet container is the parent that setContentView gave the view, so
        // this lookup must follow setContentView; setting it expanded opens the list at full
        // height.
        val bottomSheetBehavior = BottomSheetBehavior.from((viewDialog.parent as View))
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        recyclerViewListLocation = viewDialog.findViewById(R.id.recyclerViewListLocation)
        recyclerViewListLocation?.init()

        this.fragmentManager = fragmentManager
    }

    fun setData(mContext: Context, result: LocationResponse) {
        this.context = mContext
        // Each call builds a new adapter over the whole response, replacing any earlier list, and
        // passes this class in to receive row taps.
        adapterLocationList = LocationListAdapter(result, this, mContext)
        recyclerViewListLocation?.adapter = adapterLocationList
    }

    override fun onClick(dataList: LocationResponse.Location) {
        val bottomSheetLocationDetail = BottomSheetLocationDetail.newInstance()
        // The !! operators throw if initialView or setData never ran on this instance.
        bottomSheetLocationDetail.initialView(context!!, fragmentManager!!)
        bottomSheetLocationDetail.setData(context!!, dataList)
        bottomSheetLocationDetail.builder?.show()
        // When the detail sheet closes, its map fragment is removed and the transaction is
        // executed at once; bottomSheetMap!! throws if that field is null.
        bottomSheetLocationDetail.builder?.setOnDismissListener {
            fragmentManager?.beginTransaction()?.remove(bottomSheetLocationDetail.bottomSheetMap!!)?.commit()
            fragmentManager?.executePendingTransactions()
        }
    }
}
