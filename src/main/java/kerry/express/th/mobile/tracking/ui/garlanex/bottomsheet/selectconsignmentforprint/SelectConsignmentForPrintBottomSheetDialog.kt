/*
 * Lets the user choose which consignments of a booking to print, in a bottom sheet. The printer
 * name and booking result arrive as arguments and are kept through the saved state. bindViews
 * turns each booking detail into an unchecked ConsignmentItem2 and hands the list to
 * SelectConsignmentForPrintAdapter. Selection changes come back through onConsignmentsUpdated or
 * the select-all toggle, and both refresh the print button and toggle text from the checked count.
 * Print passes the printer name, booking and full list to the host's BottomSheetDialogListener and
 * dismisses; cancel only dismisses.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.bottomsheet.selectconsignmentforprint

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.binding3.BottomSheetSelectConsignmentForPrintBinding
import app.util.RecyclerViewUtils
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexResponse
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbBottomSheetDialogFragment
import consignment.ConsignmentItem2

class SelectConsignmentForPrintBottomSheetDialog :
  BaseVbBottomSheetDialogFragment<BottomSheetSelectConsignmentForPrintBinding>(BottomSheetSelectConsignmentForPrintBinding::inflate),
  SelectConsignmentForPrintAdapter.PrintSelectionListener {

  /**
   * This is set in bindViews by casting the host, so a host that does not implement
   * BottomSheetDialogListener makes that cast throw ClassCastException.
   */
  private var listener: BottomSheetDialogListener? = null

  private var rootView: View? = null

  private var bookingResult: GetBookingGarlaNexResponse.Result? = null
  /**
   * Rebuilt from the booking on every bindViews and replaced whenever the adapter reports an
   * update; its checked items drive the print button and the select-all text.
   */
  private var consignments: ArrayList<ConsignmentItem2> = ArrayList()
  private var printerAdapter: SelectConsignmentForPrintAdapter? = null
  private var printerName: String = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    if (savedInstanceState == null) {
      readArguments(arguments)
    } else {
      restoreArguments(savedInstanceState)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString(ARG_MESSAGE_PRINTER, printerName)
    // The booking result is saved as a Parcelable, so after recreation restoreArguments can
    // rebuild the list from it.
    outState.putParcelable(ARG_MESSAGE_BOOKING_LIST, bookingResult)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
    return dialog
  }

  override fun onStart() {
    super.onStart()
    dialog?.let {
      it.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
      it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    rootView = view

    bindViews(view)
  }

  /**
   * A null list makes the !! throw, which is caught and printed, so the previous list is kept
   * while the button and text are still refreshed.
   */
  override fun onConsignmentsUpdated(index: Int, consignments: ArrayList<ConsignmentItem2>?) {
    try {
      this.consignments = consignments!!
    } catch (e: Exception) {
      e.printStackTrace()
    }
    updateSaveButton()
    updateSelectAllText()
  }

  private fun readArguments(arguments: Bundle?) {
    printerName = arguments?.getString(ARG_MESSAGE_PRINTER) ?: ""
    bookingResult = arguments?.getParcelable(ARG_MESSAGE_BOOKING_LIST)
  }

  private fun restoreArguments(savedInstanceState: Bundle?) {
    printerName = savedInstanceState?.getString(ARG_MESSAGE_PRINTER) ?: ""
    bookingResult = savedInstanceState?.getParcelable(ARG_MESSAGE_BOOKING_LIST)
  }

  private fun bindViews(view: View) {
    // The host is the parent fragment when there is one, otherwise the activity
    listener = (if (parentFragment != null) parentFragment else activity) as BottomSheetDialogListener
    // The list is cleared first so a recreated view does not append the booking's consignments to
    // items left from an earlier binding; while it is empty, updateSaveButton disables printing.
    consignments.clear()
    updateSaveButton()
    // Every consignment starts unchecked; a null booking leaves the list empty, and a null detail
    // gives an item with null fields.
    bookingResult?.bookingDetail?.forEach { it ->
      consignments.add(
        ConsignmentItem2(
          it?.trackingNo,
          it?.recipientName,
          it?.recipientPhoneNo,
          false
        )
      )
    }

    // Without a booking, the title is formatted with an empty booking number.
    binding.textTitle.text = getString(R.string.printer_select_number, bookingResult?.bookingNo ?: "")
    RecyclerViewUtils.setup(binding.recyclerViewPrinters)
    printerAdapter = SelectConsignmentForPrintAdapter(consignments, this)
    binding.recyclerViewPrinters.adapter = printerAdapter
    binding.textSelectAll.setOnClickListener(::onSelectAllClick)
    binding.buttonPrint.setOnClickListener(::onSaveClick)
    binding.buttonCancel.setOnClickListener(::onCancelClick)
  }

  private fun onSelectAllClick(v:View) {
    // Works as a toggle: if any item is unchecked, all become checked, and only when every item is
    // checked are all cleared. For example, 2 of 3 checked gives all 3 checked, and 3 of 3 gives
    // none. An empty list compares 0 to 0 and takes the clearing branch.
    val checkItems = consignments.filter { it.isChecked() }

    if(checkItems.size != consignments.size) {
      consignments.forEach{
        it.setChecked(true)
      }
    } else {
      consignments.forEach{
        it.setChecked(false)
      }
    }

    // The new check states are handed back to the adapter so the rows redraw.
    printerAdapter?.setItems(consignments)
    updateSaveButton()
    updateSelectAllText()
  }

  private fun onSaveClick(v: View) {
      // The whole list is sent, checked and unchecked, so the receiver must filter by isChecked;
      // bookingResult!! throws if no booking was supplied.
      listener?.onPrintRequested(printerName, bookingResult!!, consignments)

    val dialog: Dialog? = dialog
    if (dialog != null) {
      dialog.dismiss()
    }
  }

  private fun onCancelClick(v: View) {
    val dialog: Dialog? = dialog
    if (dialog != null) {
      dialog.dismiss()
    }
  }

  private fun updateSelectAllText() {
    val checkItems = consignments.filter { it.isChecked() }
    // The toggle text reads select-all while any item is unchecked and un-select-all once all are
    // checked, matching the branch taken in onSelectAllClick.
    val selectAllText = if(checkItems.size != consignments.size) { R.string.booking_select_all } else { R.string.booking_un_select_all }
    binding.textSelectAll?.text = getString(selectAllText)
  }

  private fun updateSaveButton() {
    val checkItems = consignments.filter { it.isChecked() }
    // With nothing checked, printing is disabled; otherwise the label carries the count, so 3
    // checked items format booking_print_number with "3".
    if (checkItems.isEmpty()) {
      binding.buttonPrint?.isEnabled = false
      binding.buttonPrint?.text = getString(R.string.booking_no_tracking_print)
    } else {
      binding.buttonPrint?.isEnabled = true
      binding.buttonPrint?.text = getString(R.string.booking_print_number, "${checkItems.size}")
    }
    // The text colour is set after both branches, so it stays the same whether the button is
    // enabled or not.
    binding.buttonPrint?.setTextColor(android.graphics.Color.parseColor("#FFFFFF"))
  }

  /**
   * Implemented by the parent fragment, or by the activity when there is no parent, and receives
   * every item along with its checked state.
   */
  interface BottomSheetDialogListener {
    fun onPrintRequested(printerName:String, result: GetBookingGarlaNexResponse.Result, consignments: ArrayList<ConsignmentItem2>)
  }

  companion object {
    private const val ARG_MESSAGE_BOOKING_LIST = "bookingList"
    private const val ARG_MESSAGE_PRINTER = "printer"
  }
}
