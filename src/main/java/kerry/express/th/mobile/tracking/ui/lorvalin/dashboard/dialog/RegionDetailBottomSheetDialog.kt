/*
 * Shows one region's shipment summary and a per-province list in an expanded bottom sheet.
 * newInstance hands out a single shared instance. initialView must run first: it builds the dialog
 * and stores its views in the fields. setData then fills those views and attaches the province
 * adapter. Nothing in this class shows the dialog; callers reach it through the public builder.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.extension.init
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardByRegionDetailResponse
import app.dashboard.DashBoardDemographicRegionResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.month.adapter.RegionDetailProvinceAdapter
import kerry.express.th.mobile.tracking.utils.toDecimalFormatString
import kerry.express.th.mobile.tracking.utils.toFormatString

class RegionDetailBottomSheetDialog {
    companion object {
        /**
         * Kept for the whole process, so every newInstance call returns the same object, holding
         * the views from its latest initialView call.
         */
        private var instance: RegionDetailBottomSheetDialog? = null
        @JvmStatic
        fun newInstance(): RegionDetailBottomSheetDialog {
            if (instance == null) {
                instance = RegionDetailBottomSheetDialog()
            }
            return instance!!
        }
    }

    var builder: BottomSheetDialog? = null

    fun initialView(mContext: Context) {
        val layoutInflater = LayoutInflater.from(mContext)
        val view = layoutInflater.inflate(R.layout.bottomsheet_region_detail, null)
        // Each call builds a new dialog and replaces the one already held in builder.
        builder = BottomSheetDialog(mContext, R.style.AppBottomSheetDialogTheme)
        builder?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        builder?.setContentView(view)
        // setContentView has to come first, because it places the view inside the sheet container.
        // That container is the parent passed to BottomSheetBehavior.from, which then opens the
        // sheet fully expanded. Without setContentView the parent is null and the cast throws.
        val parent = view?.getParent() as View
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED


        textViewRegionalTitle = view.findViewById(R.id.textViewRegionalTitle)
        textViewPercentRegional = view.findViewById(R.id.textViewPercentRegional)
        textViewShipmentValue = view.findViewById(R.id.textViewShipmentValue)
        textViewValueCustomer = view.findViewById(R.id.textViewValueCustomer)
        recyclerRegionDetail = view.findViewById(R.id.recyclerRegionDetail)

    }

    /**
     * The fields stay null until initialView runs, so before that the safe calls skip every view.
     * Missing percent, shipment or customer values are shown as zero.
     */
    fun setData(mContext: Context, result : List<DashBoardByRegionDetailResponse.Result>, infoRegion: DashBoardDemographicRegionResponse.Result){

        textViewRegionalTitle?.text = infoRegion.recipientRegion
        textViewPercentRegional?.text = "${(infoRegion.percentShipment ?: 0.0).toDecimalFormatString()}%"
        textViewShipmentValue?.text = (infoRegion.shipmentByRegion ?: 0).toFormatString()
        textViewValueCustomer?.text = (infoRegion.customerByRegion ?: 0).toFormatString()


        recyclerRegionDetail?.init()
        recyclerRegionDetail?.setHasFixedSize(false)
        // The adapter gets its own ArrayList copy of result.
        recyclerRegionDetail?.adapter = RegionDetailProvinceAdapter(ArrayList(result),mContext)

    }

    var textViewRegionalTitle: TextView? = null
    var textViewPercentRegional: TextView? = null
    var textViewShipmentValue: TextView? = null
    var textViewValueCustomer: TextView? = null
    var recyclerRegionDetail: RecyclerView? = null




}
