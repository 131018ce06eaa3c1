/*
 * Shows a region's shipment summary and a list of detail rows in an expanded bottom sheet. Callers
 * get one shared instance through getInstance. createDialog must run first: it inflates the
 * layout, builds the dialog and caches the text views and the list. bind then fills those cached
 * views and skips any that are null. When the host activity's decor view detaches, the cached
 * references are cleared, unless a later createDialog has already replaced that dialog.
 */
package app.cod.info

import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardByRegionDetailResponse.Result as DashboardByRegionDetailResult
import app.dashboard.DashBoardDemographicRegionResponse.Result as DemographicRegionResult

import app.ui.schedule.RegionDetailAdapter

import app.util.RecyclerViewUtils

import app.util3.formatInteger
import app.util3.formatNumberSmart

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import kerry.express.th.mobile.tracking.R

class RegionDetailDialog {

    /**
     * Replaced on every createDialog call; null before the first call and after the host window
     * detaches.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    private var titleView: TextView? = null
    private var percentView: TextView? = null
    private var amountView: TextView? = null
    private var countView: TextView? = null
    private var listView: RecyclerView? = null


    companion object {
        /**
         * Created on the first getInstance call and then shared by every later caller for the life
         * of the process.
         */
        private var INSTANCE: RegionDetailDialog? = null

        @JvmStatic
        fun getInstance(): RegionDetailDialog {
            if (INSTANCE == null) {
                INSTANCE = RegionDetailDialog()
            }
            return INSTANCE!!
        }
    }


    fun getDialog(): BottomSheetDialog? {
        return bottomSheetDialog
    }

    fun createDialog(mContext: Context) {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.layout_region_info, null)

        bottomSheetDialog = BottomSheetDialog(mContext, R.style.ThemeBottomSheetDialogRegionDetail)
        bottomSheetDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        bottomSheetDialog?.setContentView(view)

        // view.parent exists only after setContentView has placed the view inside the sheet's
        // container, so this must come after that call.
        val bs = BottomSheetBehavior.from(view.parent as View)

        // Opens fully expanded instead of collapsed.
        bs.state = BottomSheetBehavior.STATE_EXPANDED

        titleView = view.findViewById(R.id.textViewRegionInfoTitle)
        percentView = view.findViewById(R.id.textViewRegionInfoPercent)
        amountView = view.findViewById(R.id.textViewRegionInfoAmount)
        countView = view.findViewById(R.id.textViewRegionInfoCount)

        listView = view.findViewById(R.id.recyclerViewRegionInfo)

        // Captures this call's dialog so the listener below can tell whether a later createDialog
        // has replaced it.
        val dialog = bottomSheetDialog
        (mContext as? Activity)?.window?.decorView?.addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    // A reference comparison, so a newer dialog and its views are left in place
                    // when an older activity detaches.
                    if (bottomSheetDialog === dialog) {
                        bottomSheetDialog = null
                        titleView = null
                        percentView = null
                        amountView = null
                        countView = null
                        listView = null
                    }
                }
            })
    }

    /**
     * Needs createDialog to have run first, or every view is null and nothing is filled. The
     * adapter gets a new list holding the same items, so later adds or removes on the caller's
     * list do not reach the shown rows.
     */
    fun bind(
        mContext: Context,
        result: MutableList<DashboardByRegionDetailResult>,
        infoRegion: DemographicRegionResult
    ) {
        titleView?.text = infoRegion.recipientRegion
        // Null values show as zero. For example, a null percent gives 0.0.formatNumberSmart()
        // followed by "%".
        percentView?.text = (infoRegion.percentShipment ?: 0.0).formatNumberSmart() + "%"
        amountView?.text = (infoRegion.shipmentByRegion ?: 0).formatInteger()
        countView?.text = (infoRegion.customerByRegion ?: 0).formatInteger()


        listView?.apply {
            RecyclerViewUtils.setup(this)
            // Tells the list that adapter changes may alter its own size, so it measures itself
            // again.
            setHasFixedSize(false)
            adapter = RegionDetailAdapter(arrayListOf<DashboardByRegionDetailResult>().apply {
                addAll(result)
            }, mContext)
        }
    }

}
