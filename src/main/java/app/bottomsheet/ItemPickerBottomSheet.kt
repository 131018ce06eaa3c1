/*
 * Builds a bottom-sheet dialog where the user picks one item from a list and confirms it, and
 * exposes that dialog through a read-only property. A caller takes the shared instance and calls
 * show, which creates the dialog and looks up the title, close, confirm and list views. The caller
 * then calls bind, which needs those views, to supply the items and title. Each tap runs
 * onItemSelected and then updateConfirmButton; confirm hands the list to selectionListener and
 * dismisses.
 */
package app.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.selection.ItemListAdapter
import app.model.SelectableItem
import app.util.RecyclerViewUtils.setupLinearList
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kerry.express.th.mobile.tracking.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ItemPickerBottomSheet : ItemListAdapter.ItemSelectListener {

    private var titleView: TextView? = null
    private var closeButton: ImageView? = null
    private var confirmButton: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ItemListAdapter? = null
    /**
     * Holds the very list given to bind, not a copy, so selection flags change in the caller's
     * list too.
     */
    private var items: MutableList<SelectableItem> = mutableListOf()
    var dialog: BottomSheetDialog? = null
        private set

    /**
     * Set by show and read by updateConfirmButton, so calling bind or onItemSelected before show
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    var selectionListener: SelectionListener? = null

    interface SelectionListener {
        fun onSelectionChanged(selectedItems: List<SelectableItem>)
    }

    fun show(mContext: Context) {
        val inflater = LayoutInflater.from(mContext)
        val bottomSheetView = inflater.inflate(R.layout.dialog_bottom_select_date, null)
        dialog = BottomSheetDialog(mContext, R.style.BottomSheetDialogStyle)
        // On dismissal the views, adapter and dialog are released so the long-lived singleton does
        // not pin them. A lateinit field cannot be nulled, so context falls back to the
        // application context instead; items and selectionListener are kept.
        dialog?.setOnDismissListener {
            titleView = null
            closeButton = null
            confirmButton = null
            recyclerView = null
            adapter = null
            dialog = null
            context = context.applicationContext
        }

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setContentView(bottomSheetView)

        // The sheet's parent only exists after setContentView, so this must follow it.
        val behavior = BottomSheetBehavior.from(bottomSheetView.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        confirmButton = bottomSheetView.findViewById(R.id.btn_confirm)
        titleView = bottomSheetView.findViewById(R.id.tv_header_title)
        closeButton = bottomSheetView.findViewById(R.id.iv_close)
        recyclerView = bottomSheetView.findViewById(R.id.rv_service_list)

        confirmButton?.isEnabled = false

        // With the list emptied, the next call finds nothing selected and applies the disabled
        // styling.
        items = mutableListOf()
        context = mContext
        updateConfirmButton()

        closeButton?.setOnClickListener { onCloseClicked(it) }
        confirmButton?.setOnClickListener { onConfirmClicked(it) }
    }

    @SensorsDataInstrumented
    private fun onCloseClicked(view: View) {
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onConfirmClicked(view: View) {
        // Passes the whole list, selected or not; the listener must read isSelected itself.
        selectionListener?.onSelectionChanged(items)
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun bind(itemList: MutableList<SelectableItem>, titleBottomSheet: String) {
        titleView?.text = titleBottomSheet
        items = itemList
        adapter = ItemListAdapter(items, this)
        recyclerView?.setupLinearList()
        recyclerView?.adapter = adapter
        updateConfirmButton()
    }

    private fun updateConfirmButton() {
        // Only an explicit true counts, so a null flag is treated as unselected.
        val isAnySelected = items.any { it.isSelected == true }
        confirmButton?.isEnabled = isAnySelected

        if (confirmButton?.isEnabled == true) {
            confirmButton?.background =
                ContextCompat.getDrawable(context, R.drawable.bg_button_gradient)
            confirmButton?.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            confirmButton?.background =
                ContextCompat.getDrawable(context, R.drawable.bg_button_disable)
            confirmButton?.setTextColor(ContextCompat.getColor(context, R.color.disable_button))
        }
    }

    // Single selection: only the tapped item stays selected.
    override fun onItemSelected(i: Int) {
        items.forEach {
            it.isSelected = false
        }

        // i must be a valid index. For example, with three items and a tap on index 1, the flags
        // end as false, true, false.
        items[i].isSelected = true

        adapter?.updateItems(items)

        confirmButton?.isEnabled = items.any { it.isSelected == true }

        updateConfirmButton()
    }

    companion object {
        /**
         * The listener stays from the last caller until the next assignment replaces it; dialog,
         * views and context are released when the dialog is dismissed.
         */
        private var instance: ItemPickerBottomSheet? = null

        /**
         * Lets Java callers use ItemPickerBottomSheet.getInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun getInstance(): ItemPickerBottomSheet {
            if (instance == null) {
                instance = ItemPickerBottomSheet()
            }
            return instance!!
        }
    }
}
