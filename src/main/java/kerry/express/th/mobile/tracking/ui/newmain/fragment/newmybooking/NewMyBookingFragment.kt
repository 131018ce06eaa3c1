package kerry.express.th.mobile.tracking.ui.newmain.fragment.newmybooking

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout

import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import booking.list.BookingListAdapter
import app.analytics.AnalyticsEvent
import app.shared.constants.BookingGroupType
import app.shared.constants.BookingType

import booking.list2.BookingListPresenter
import booking.list2.BookingListPresenterImpl
import booking.list2.BookingListView

import com.lanlavo.sdk.client.callback.printer.OnDevConnStatusListener
import com.lanlavo.sdk.client.callback.printer.OnDevFoundListener
import com.lanlavo.sdk.client.callback.printer.OnDevPrintStatusListener

import dialog2.PrinterChooser

import co.th.common.dialog.LoadingDialog
import co.th.domain.entities.profile.orNonLogin

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BarcodeFormat
import com.welmelio.print.model.DevInfo
import com.welmelio.print.model.PrintPorgress
import com.lanlavo.sdk.device.DeviceInfo
import com.lanlavo.sdk.device.LanlavoDevice

import consignment.ConsignmentItem2

import app.binding3.BottomSheetMessageBinding
import app.binding3.PrintLabelBinding
import app.binding3.TrackingListBinding

import app.ui.util.formatWithDashes
import kerry.express.th.mobile.tracking.extension.hideKeyboard

import app.utils.QrCodeGenerator
import app.util3.CrashReporter
import app.util3.PreferenceHelper
import app.util3.RecyclerScrollListener

import java.util.Calendar
import java.util.Locale

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.dialog.PrintSuccessDialog
import kerry.express.th.mobile.tracking.presenter.feature_my_booking.cancellation_booking.CancellationBookingFragment
import kerry.express.th.mobile.tracking.ui.easymde.dialog.BluetoothTurnOffDialogNew
import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingdetail.BookingDetailActivity
import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.BookingReceiptActivity
import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.temporaryreceipt.TemporaryReceiptActivity
import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingservicerating.BookingServiceRatingActivity
import kerry.express.th.mobile.tracking.ui.garlanex.bottomsheet.printer.searchprinter.SearchPrinterBottomSheetDialog

import tracking.model2.TabLayoutModel

import com.lanlavo.sdk.client.PrintApi
import com.welmelio.print.MPrintPP2
import app.profile2.LoginPrefs
import com.welmelio.print.listener.BluetoothCallback
import snackbar.CustomSnackbar

import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent

import app.util.hideView
import app.util.makeGone
import app.util.DateFormatter.parseDate
import app.util.DateFormatter.isoToDateOnly
import util.orZero

class NewMyBookingFragment :
    Hilt_NewMyBookingFragment<TrackingListBinding, BookingListView, BookingListPresenter>(
        TrackingListBinding::inflate
    ), BookingListView, BookingListAdapter.BookingActionListener, BluetoothCallback,
    SearchPrinterBottomSheetDialog.PrinterSelectionListener {

    /**
     * createPresenter returns this same instance, so every createPresenter() call in the fragment
     * reaches one presenter object.
     */
    private val presenter: BookingListPresenter = BookingListPresenterImpl()

    interface ActivityListener {
    }

    /**
     * Assigned in setupListeners; onResume, showBookings and the sub-tab listener use it, so they
     * must not run before that assignment.
     */
    private lateinit var scrollListener: RecyclerScrollListener

    // Page counter for paged booking requests
    object SequenceCounter {
        var page = 1
            private set

        fun startAtOne(): Int {
            page = 1
            return 1
        }

        fun newIncrement(): Int {
            return ++page
        }
    }

    private var adapter: BookingListAdapter? = null

    private val viewModel by viewModels<NewMyBookingViewModel>()

    /**
     * Passed to BookingDetailActivity and BookingListAdapter. It is set to "ongoing" or "history"
     * by the main tab listener and to "on going" by onActivityResult. It is separate from
     * viewModel.bookingType, which is the filter name sent to loadBookings.
     */
    var bookingType: String = ""

    private var listener: ActivityListener? = null

    private var bottomSheetDialog: BottomSheetDialog? = null

    private var bluetoothAdapter: BluetoothAdapter? = null

    /**
     * Filters currently shown as sub-tabs. The sub-tab listener maps a tab back to its item by
     * comparing the tab text with desc.
     */
    private var tabItems: List<TabLayoutModel> = arrayListOf()

    /**
     * Holds the most recent dialog opened by showPrinterDialog.
     */
    private var searchPrinterDialog: SearchPrinterBottomSheetDialog? = null

    /**
     * Result of PrintApi.initBT in initPrinterSdk; it gates the automatic search for the saved
     * printer.
     */
    private var bluetoothReady = false
    /**
     * Set true by searchLanlavoPrinter before it connects, so a later device-found callback does
     * not start a second connection.
     */
    private var printerReady = false
    /**
     * True while a list reload started by a sub-tab, swipe or updateTabSelection is pending;
     * showLoading, showEmpty and showBookingDetail read it.
     */
    private var refreshing = false

    /**
     * Created on first use by showLoading, hideLoading or dismissDialog, and the same instance is
     * reused afterwards.
     */
    private val loadingDialog by lazy { createLoadingDialog() }

    /**
     * Label bitmaps from the last printBookingLabels call; onPrintProgress empties the list after
     * reprinting it.
     */
    private var printBitmaps: ArrayList<Bitmap> = ArrayList()

    /**
     * Request codes are compared in onActivityResult; only REQUEST_CODE_ON_GOING and
     * REQUEST_CODE_RATING are handled there.
     */
    private val REQUEST_CODE_ON_GOING = 17
    private val REQUEST_CODE_PRINT = 273
    private val REQUEST_CODE_RATING = 8738
    private val REQUEST_ENABLE_BLUETOOTH = 1

    /**
     * A null bluetoothAdapter counts as Bluetooth off, so this shows the off dialog. The adapter
     * is null before initPrinterSdk has run.
     */
    private fun checkBluetoothAndPrint(b: GetBookingGarlaNexResponse.Result) {
        if (bluetoothAdapter?.isEnabled == true) {
            showPrinterChooser(b)
        } else {
            showBluetoothOffDialog()
        }
    }

    /**
     * The dialog goes on the activity's fragment manager, so it is not tied to this fragment's
     * child fragments.
     */
    private fun showBluetoothOffDialog() {
        val dialog = BluetoothTurnOffDialogNew.newInstance()
        dialog.show(
            requireActivity().supportFragmentManager,
            "bluetoothTurnOff",
        )

        // Asks the user to turn Bluetooth on
        dialog.setDismissListener(object : BluetoothTurnOffDialogNew.DismissListener {
            override fun onConfirm() {
                try {
                    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BLUETOOTH)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // dismissAllowingStateLoss lets the dialog close even after the activity has saved
                // its state, and it runs whether or not the enable request could be started.
                dialog.dismissAllowingStateLoss()
            }
        })
    }

    /**
     * The timeout is 10000 ms, which is 10 seconds. On success the device address is stored, and
     * searchLanlavoPrinter uses it to reconnect on the next view creation.
     */
    private fun connectPrinter(welvevioMacAddress: String) {
        PrintApi.connBT(
            welvevioMacAddress,
            10000L,
            object : OnDevConnStatusListener() {
                override fun onDevConnFailed(device: DeviceInfo?, errorType: Int, message: String?) {
                    Log.e("LanlavoStatus", "Failed")
                }

                override fun onDevConnSuccess(device: BluetoothDevice?, rssi: Int) {
                    Log.e("LanlavoStatus", "ConnSuccess")
                    try {
                        val prefs = PreferenceHelper(MainApplication.getInstance())
                        // A null device throws inside the try, so nothing is stored and the
                        // exception is only printed.
                        prefs.setPrinterMacAddress(device!!.address)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onDevConnTimeout() {
                    super.onDevConnTimeout()
                    Log.e("LanlavoStatus", "Timeout")
                }
            },
        )
    }

    /**
     * Hides the list and shows the empty-state container. The inline loading container is hidden
     * only when this load was a refresh, and the refreshing flag is reset at the same time.
     */
    override fun showEmpty() {
        binding.mainSwipeRefresh.isRefreshing = false
        binding.layoutFragmentContainer.root.visibility = View.VISIBLE
        binding.mainRecycler?.visibility = View.GONE
        if (refreshing) {
            refreshing = false
            binding.containerRecycler?.visibility = View.GONE
        }
    }

    /**
     * A failed load ends the pull-to-refresh indicator; the list keeps what it showed.
     */
    override fun showLoadError() {
        binding.mainSwipeRefresh.isRefreshing = false
    }

    /**
     * A non-null result is appended to the current adapter and clears the scroll listener's
     * loading flag so that a further page can be requested. A null result marks the last page, and
     * in that branch the flag is not cleared.
     */
    override fun showBookings(c: GetBookingGarlaNexResponse?) {
        if (c?.result != null) {
            scrollListener.setLoading(false)
            adapter?.appendSteps(c.result)
        } else {
            adapter?.markLastPage()
        }
    }

    /**
     * Opens the detail screen with the booking and the fragment's bookingType string as extras.
     */
    override fun onDismiss(b: GetBookingGarlaNexResponse.Result) {
        val intent = Intent(context, BookingDetailActivity::class.java)
        intent.putExtra("booking", b)
        intent.putExtra("bookingtype", bookingType)
        startActivity(intent)
    }

    /**
     * The view is inflated without a parent and is never attached, so it is measured with
     * UNSPECIFIED specs to take its natural size, laid out at the origin and drawn into a bitmap
     * of exactly that size. A label measuring 400 by 600 pixels gives a 400 by 600 ARGB_8888
     * bitmap of 960,000 bytes.
     */
    private fun viewToBitmap(view: View): Bitmap {
        view.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val b = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val c = Canvas(b)
        view.draw(c)
        return b
    }

    override fun createPresenter(): BookingListPresenter {
        return presenter
    }

    /**
     * Exposes the filter container to callers outside the fragment.
     */
    fun getToolbarLayout(): ConstraintLayout {
        return binding.containerFilter
    }

    override fun onResume() {
        super.onResume()
        // Clears the scroll listener's loading flag on each resume, so scrolling to the end can
        // request another page after returning to this screen.
        scrollListener.setLoading(false)
    }

    /**
     * Only a connected Welvevio printer updates the stored address.
     */
    override fun onConnectResult(isConnected: Boolean, printer: DevInfo?) {
        if (isConnected) {
            var prefs = PreferenceHelper(context)
            prefs.setPrinterMacAddress(printer?.r)
        }
    }

    /**
     * Device-found callbacks from MPrintPP2 are ignored here.
     */
    override fun onDevInfoCallBack(devFind: Context?, printer: DevInfo?) {
    }

    private fun createLoadingDialog(): LoadingDialog {
        val dialog = LoadingDialog()
        return dialog
    }

    /**
     * From API 31, BLUETOOTH_CONNECT must be granted at runtime. The granted callback checks the
     * permission again against 0, which is PackageManager.PERMISSION_GRANTED, then either goes on
     * to the printer chooser or asks the system to turn Bluetooth on. The second callback shows
     * the permission-denied dialog. Older versions skip straight to the Bluetooth check.
     */
    override fun onViewBooking(b: GetBookingGarlaNexResponse.Result) {
        if (Build.VERSION.SDK_INT >= 31) {
            requestBluetoothPermissions(
                {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            "android.permission.BLUETOOTH_CONNECT"
                        ) == 0
                    ) {
                        if (bluetoothAdapter?.isEnabled == true) {
                            checkBluetoothAndPrint(b)
                        } else {
                            startActivityForResult(
                                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                                REQUEST_ENABLE_BLUETOOTH
                            )
                        }
                    }
                },
                {
                    showPermissionDeniedDialog()
                }
            )
        } else {
            checkBluetoothAndPrint(b)
        }
    }

    /**
     * Opens the cancellation dialog for this booking.
     */
    override fun onOpenDetails(b: GetBookingGarlaNexResponse.Result) {
        showCancelBookingDialog(b)
    }

    /**
     * Only the listed statuses can lead to an edit. For those, EXPRESS or COOL bookings with
     * ECONOMY or STANDARD pickup, and APPOINT or PREMIUM bookings, show the edit-express message.
     * Other EXPRESS or COOL pickups go to a receipt screen. Any other booking type returns without
     * showing anything. All other statuses show the edit-failed message.
     */
    override fun onEditBooking(b: GetBookingGarlaNexResponse.Result) {
        val title = if (b.status == "MPUP" || b.status == "MPUX" || b.status == "MPUX2" || b.status == "MPUX5" || b.status == "MPUX6" || b.status == "MRTN") {
            when (b.bookingType) {
                "EXPRESS", "COOL" -> {
                    // The cutoff is 21:59:59 on the estimated pickup day. At 22:00 on that day
                    // today is later than the cutoff, so the receipt is loaded; at 21:00 the
                    // temporary receipt screen opens.
                    val today = Calendar.getInstance().time
                    val date =
                        "${b.estimatePickupDate?.isoToDateOnly()} 21:59:59".parseDate("yyyy-MM-dd HH:mm:ss")
                    if (b.pickupService == "ECONOMY" || b.pickupService == "STANDARD") {
                        val messageRes = resources.getString(R.string.message_edit_express)
                        val detailRes = resources.getString(R.string.message_edit_express_detail)
                        Pair(messageRes, detailRes)
                    } else {
                        // After the cutoff the receipt is fetched and the method returns, so no
                        // message sheet is shown. showReceipt handles the response. A missing
                        // estimate is handled the same way.
                        if (date == null || today.compareTo(date) > 0) {
                            // A null booking number is sent as an empty string.
                            createPresenter().loadReceipt(b.bookingNo ?: "")
                            return
                        } else {
                            val intent = Intent(context, TemporaryReceiptActivity::class.java)
                            intent.putExtra(
                                "booking_no",
                                b.bookingNo
                            )
                            intent.putExtra(
                                "estimatedate",
                                b.estimatePickupDate?.isoToDateOnly() ?: ""
                            )
                            // The booking's billing fields are repacked into a Billing object so
                            // that the temporary receipt screen receives them as one extra.
                            val billing = Billing(
                                taxType = b.billingTaxType,
                                name = b.billingName,
                                taxID = b.billingTaxId,
                                address = b.billingAddress,
                                zipCode = b.billingZipcode,
                                branchCode = b.billingBranchCode,
                            )
                            intent.putExtra("billing", billing)
                            startActivity(intent)
                            return
                        }
                    }
                }
                "APPOINT", "PREMIUM" -> {
                    val messageRes = resources.getString(R.string.message_edit_express)
                    val detailRes = resources.getString(R.string.message_edit_express_detail)
                    Pair(messageRes, detailRes)
                }
                else -> return
            }
        } else {
            val messageRes = resources.getString(R.string.message_edit_booking_fmu_failed)
            val detailRes = resources.getString(R.string.message_edit_booking_fmu_failed_detail)
            Pair(messageRes, detailRes)
        }
        // first is used as the sheet title and second as its detail text.
        showMessageSheet(title.first, title.second)
    }

    @SuppressLint("StringFormatInvalid")
    private fun showPrinterChooser(b: GetBookingGarlaNexResponse.Result) {
        val alertDialog =
            PrinterChooser.getOrCreateInstance()
        alertDialog.setOnPrinterSelectedListener(object :
            PrinterChooser.OnPrinterSelectedListener {
            override fun onPrinterSelected(printer: String) {
                showPrinterDialog(printer, b)
            }
        })
        alertDialog.show(requireContext())
    }

    @SuppressLint("StringFormatInvalid")
    private fun showPrinterDialog(printerType: String, b: GetBookingGarlaNexResponse.Result) {
        val dialog = SearchPrinterBottomSheetDialog.newInstance(printerType, b)
        searchPrinterDialog = dialog

        dialog.show(childFragmentManager, "SearchPrinterBottomSheetDialog")
    }

    /**
     * Passes the selection straight on; only consignments flagged isSelected are printed.
     */
    override fun onPrinterChosen(printerType: String, bookingList: GetBookingGarlaNexResponse.Result, consigmentNoList: ArrayList<ConsignmentItem2>) {
        printBookingLabels(printerType, bookingList, consigmentNoList)
    }

    @SuppressLint("StringFormatInvalid")
    private fun showCancelBookingDialog(b: GetBookingGarlaNexResponse.Result) {
        val dialog =
            CancellationBookingFragment.newInstance(b.bookingNo ?: "")
        // After a cancellation, page one of the current filter is reloaded, and a snackbar with
        // the booking number is built on the cancellation dialog's activity root view.
        dialog.setOnSelectedListener { bookingNo, _ ->
            createPresenter().loadBookings(
                SequenceCounter.startAtOne(),
                viewModel.bookingType,
                true,
            )
            CustomSnackbar(
                dialog.layoutInflater,
                dialog.requireActivity().window.decorView.rootView as ViewGroup,
                dialog.getString(R.string.toast_cancel_booking_success, bookingNo),
                R.color.success_green_alert,
                R.color.white,
                R.drawable.ic_check_circle
            ).show()
        }
        dialog.show(childFragmentManager, "javaClass")
    }

    /**
     * The sheet is rebuilt on each call and replaces the earlier bottomSheetDialog. A nine-digit
     * number gets a leading zero, so 123456789 becomes 0123456789. ACTION_DIAL only opens the
     * dialer with the number filled in; a failure to start it is reported to CrashReporter.
     */
    override fun onCallContact(mobile: String, callto: String?) {
        val sheetView = this.layoutInflater.inflate(R.layout.bottom_sheet_contact_external, null)
        bottomSheetDialog =
            BottomSheetDialog(context!!, R.style.KEXSBottomsheetDialog)
        bottomSheetDialog!!.setContentView(sheetView)

        val btnCall = sheetView.findViewById<Button>(R.id.btnCall)
        val btnClose = sheetView.findViewById<Button>(R.id.btnClose)

        var resultMobile = mobile
        if (mobile.length == 9) {
            resultMobile = "0$mobile"
        }

        btnCall.text = getString(R.string.bottomsheet_external_call, resultMobile)

        btnCall.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$resultMobile")
                startActivity(intent)
            } catch (e: Exception) {
                CrashReporter.logException(e)
                e.printStackTrace()
            }
        }

        btnClose.setOnClickListener {
            bottomSheetDialog!!.dismiss()
        }

        bottomSheetDialog!!.show()
    }

    /**
     * tabItems is assigned before the tabs are added. Adding the first tab to an emptied TabLayout
     * selects it, which fires the sub-tab listener, and that listener looks up tabItems by tab
     * text.
     */
    fun setupTabs(tablayoutList: List<TabLayoutModel>) {
        this.tabItems = tablayoutList
        binding.subTabs.removeAllTabs()
        for (items in tablayoutList) {
            binding.subTabs.addTab(binding.subTabs.newTab().setText(items.desc))
        }
    }

    /**
     * Runs in onViewCreated before setupListeners, so the tab changes made here do not reach the
     * listeners and load nothing. Loading starts later from updateTabSelection. A groupType that
     * matches neither type leaves the main tab selection unchanged.
     */
    fun refreshTabs() {
        binding.mainTabs.getTabAt(0)?.text = getString(R.string.title_ongoing)
        binding.mainTabs.getTabAt(1)?.text = getString(R.string.title_history)

        val tablayoutList: List<TabLayoutModel> =
            createPresenter().getBookingFilters(viewModel.groupType)
        setupTabs(tablayoutList)

        val tabIndex = when (viewModel.groupType) {
            BookingGroupType.ON_GOING.type -> binding.mainTabs.getTabAt(0)
            BookingGroupType.HISTORY.type -> binding.mainTabs.getTabAt(1)
            else -> null
        }
        tabIndex?.select()
    }

    /**
     * Also builds scrollListener, which must exist before any listener here that uses it fires.
     */
    private fun setupListeners() {
        binding.mainTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // setupTabs runs first. It selects the first sub-tab, whose listener loads page
                // one, and the view model assignments below are made after that load has been
                // requested.
                when (tab?.position) {
                    0 -> {
                        activity?.hideKeyboard()
                        val tablayoutList = createPresenter().getBookingFilters("On going")
                        setupTabs(tablayoutList)
                        bookingType = "ongoing"
                        viewModel.bookingType = BookingType.ON_GOING.type
                        viewModel.groupType = BookingGroupType.ON_GOING.type
                    }
                    1 -> {
                        activity?.hideKeyboard()
                        val tablayoutList = createPresenter().getBookingFilters("History")
                        setupTabs(tablayoutList)
                        bookingType = "history"
                        viewModel.bookingType = BookingType.HISTORY.type
                        viewModel.groupType = BookingGroupType.HISTORY.type
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Hides both the list and the empty-state container and marks the load as a refresh, so
        // showLoading shows the inline container and not the dialog.
        binding.subTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                refreshing = true
                binding.mainSwipeRefresh.isRefreshing = true
                binding.layoutFragmentContainer.root.makeGone()
                binding.mainRecycler.makeGone()

                scrollListener.setLoading(false)
                // Each sub-tab's text must match the desc of an item in tabItems; first finds that
                // item.
                val selectedItem = tabItems.first { it.desc == tab.text }
                // A filter with a null name requests bookings with an empty type.
                viewModel.bookingType = selectedItem.name ?: ""
                createPresenter().loadBookings(
                    SequenceCounter.startAtOne(),
                    viewModel.bookingType,
                    true,
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Same page-one reload as a sub-tab change, but the current views stay visible until the
        // result arrives.
        binding.mainSwipeRefresh.setOnRefreshListener {
            refreshing = true
            scrollListener.setLoading(false)
            createPresenter().loadBookings(
                SequenceCounter.startAtOne(),
                viewModel.bookingType,
                true,
            )
        }

        // Scrolling to the end requests the next page with false as the third argument, whereas
        // every page-one request passes true.
        scrollListener = RecyclerScrollListener(binding.mainRecycler)
        scrollListener.setOnLoadMoreListener(object : RecyclerScrollListener.OnLoadMoreListener {
            override fun onLoadMore() {
                createPresenter().loadBookings(
                    SequenceCounter.newIncrement(),
                    viewModel.bookingType,
                    false,
                )
            }
        })

    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. Each new
        // ready value reruns the tab selection.
        viewModel.ready.observe(viewLifecycleOwner) {
            updateTabSelection()
        }
    }

    /**
     * The filter's id is used as the sub-tab index, with a null id treated as 0. If that tab is
     * already selected, selecting it again would only count as a reselection, and that callback is
     * empty, so page one is loaded directly. Example: with id 0, tab 0 is already selected by
     * setupTabs, so loading is direct; with id 2, tab 2 is selected and its listener loads. If no
     * filter matches, nothing is loaded.
     */
    private fun updateTabSelection() {
        val tablayoutList = createPresenter().getBookingFilters(viewModel.groupType)

        val selectedTab = tablayoutList.firstOrNull {
            it.name == viewModel.bookingType
        }

        selectedTab?.let { selectedItem ->
            refreshing = true
            binding.mainSwipeRefresh.isRefreshing = true
            val currentTab = binding.subTabs.getTabAt(selectedItem.id.orZero())

            if (currentTab?.isSelected == true) {
                createPresenter().loadBookings(
                    SequenceCounter.startAtOne(),
                    viewModel.bookingType,
                    true,
                )
            } else {
                binding.subTabs.getTabAt(selectedItem.id.orZero())?.select()
            }
        }
    }

    /**
     * Retry reloads the list from the first page.
     */
    override fun onRetry() {
        createPresenter().loadBookings(
            SequenceCounter.startAtOne(),
            viewModel.bookingType,
            true,
        )
    }

    /**
     * The rating screen's result arrives in onActivityResult, which reloads page one whatever the
     * result code is.
     */
    override fun onRateBooking(b: GetBookingGarlaNexResponse.Result) {
        val intent = Intent(context, BookingServiceRatingActivity::class.java)
        intent.putExtra("booking", b)
        startActivityForResult(intent, REQUEST_CODE_RATING)

    }

    /**
     * isShowTemporarySheet is passed as "isTemp". An empty URL shows the edit-failed message sheet
     * instead of opening the receipt screen.
     */
    override fun showReceipt(receiptURL: String, isShowTemporarySheet: Boolean) {
        if (receiptURL.isNotEmpty()) {
            val intent = Intent(context, BookingReceiptActivity::class.java)
            intent.putExtra("receiptURL", receiptURL)
            intent.putExtra("isTemp", isShowTemporarySheet)
            startActivity(intent)
        } else {
            val messageRes =
                resources.getString(R.string.message_mybooking_edit_booking_failed_detail)
            val detailRes = resources.getString(R.string.message_mybooking_edit_booking_detail)
            showMessageSheet(messageRes, detailRes)
        }
    }

    private fun showMessageSheet(messageRes: String, detailRes: String) {
        // This local binding hides the fragment's binding inside this method.
        val binding = BottomSheetMessageBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

        val sheetDialog = BottomSheetDialog(
            requireContext(),
            R.style.KEXSBottomsheetDialog
        )

        sheetDialog.setContentView(binding.root)

        // The root has a parent only after setContentView, which is why this line comes after it.
        // BottomSheetBehavior.from needs the sheet container, and forcing STATE_EXPANDED shows the
        // whole message at once.
        val bottomSheet = binding.root.parent as View

        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.textTitle.text = messageRes
        binding.textDetail.text = detailRes
        binding.buttonClose.setOnClickListener { dismissMessageSheet(sheetDialog) }
        sheetDialog.show()
    }

    private fun dismissMessageSheet(sheetDialog: BottomSheetDialog) {
        sheetDialog.dismiss()
    }

    /**
     * registerBT and setAutoConnect are called before initBT, and initBT's result decides the
     * automatic search. Registering this fragment as MPrintPP2's BluetoothCallback routes
     * onConnectResult and onPrintProgress here. bluetoothAdapter is set last, so
     * checkBluetoothAndPrint sees null until this method has run.
     */
    private fun initPrinterSdk() {
        PrintApi.registerBT(context)
        PrintApi.setAutoConnect(true)

        bluetoothReady = PrintApi.initBT()

        // Auto-reconnect is attempted only when Bluetooth is on and no Lanlavo printer is already
        // connected.
        if (bluetoothReady && !PrintApi.isConnect()) {
            searchLanlavoPrinter()
        }

        try {
            val manager = MPrintPP2.getInstance()
            manager.setBluetoothCallback(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    }

    /**
     * An empty saved address skips the search entirely. A found device must match the saved
     * address exactly to be connected.
     */
    private fun searchLanlavoPrinter() {
        val printerMacAddress = PreferenceHelper(context).getPrinterMacAddress()

        if (printerMacAddress.isNotEmpty()) {
            PrintApi.searchBT(object : OnDevFoundListener() {
                override fun onDevFound(devices: List<LanlavoDevice>?) {
                    val filtered = devices?.filter { it.address == printerMacAddress }
                    if (filtered.isNullOrEmpty()) {
                        Log.e("Lanlavo", "printer not found")
                    } else {
                        if (!isPrinterReady()) {
                            setPrinterReady(true)
                            connectPrinter(printerMacAddress)
                        }
                    }
                }

                override fun onDevFoundTimeout() {
                    Log.e("Lanlavo", "Timeout")
                }
            })
        }
    }

    /**
     * Does nothing when there are no stored bitmaps or when the type is neither of the two names.
     */
    private fun printByType(type: String) {
        if (printBitmaps.isEmpty()) return

        if (type == "Lanlavo") {
            printLanlavo(printBitmaps)
        } else if (type == "Welvevio") {
            printWelvevio(printBitmaps)
        }
    }

    /**
     * Sends one printImg call per bitmap in list order, with an empty status listener.
     */
    private fun printLanlavo(bitmaps: ArrayList<Bitmap>) {
        bitmaps.forEach { bmp ->
            PrintApi.printImg(bmp, object : OnDevPrintStatusListener() {
            })
        }
    }

    /**
     * Sends the whole list in one call. The completion lambda ignores its arguments; progress
     * comes through onPrintProgress on the callback registered in initPrinterSdk.
     */
    fun printWelvevio(bitmapList: ArrayList<Bitmap>) {
        MPrintPP2.getInstance().setA9Size(0)

        MPrintPP2.getInstance().startPrintBitmaps(0, bitmapList) { _, _ ->
        }
    }

    /**
     * hideLoading and dismissDialog both hide the same lazily created dialog.
     */
    override fun hideLoading() {
        loadingDialog.setLoadingVisible(childFragmentManager, false)
    }

    /**
     * During a refresh the inline container stands in for the dialog. An error while showing the
     * dialog is printed and otherwise ignored.
     */
    override fun showLoading() {
        if (refreshing) {
            binding.containerRecycler?.visibility = View.VISIBLE
        } else {
            try {
                loadingDialog.setLoadingVisible(childFragmentManager, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun dismissDialog() {
        loadingDialog.setLoadingVisible(childFragmentManager, false)
    }

    /**
     * Bluetooth permission was refused: the app's settings page is offered, where it can be
     * granted.
     */
    private fun showPermissionDeniedDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.bluetooth_permission_denied)
            .setPositiveButton(R.string.close, null)
            .setNegativeButton(R.string.bluetooth_permission_settings) { _, _ ->
                startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", requireContext().packageName, null))
                )
            }
            .show()
    }

    override fun onDisConnect() {
    }

    override fun onPrintOver() {
    }

    /**
     * Builds a new adapter from the full response each time, dropping null items, and scrolls back
     * to the top. The analytics event depends on the selected main tab: position 0 logs the
     * ongoing view and any other position logs the history view.
     */
    override fun showBookingDetail(res: GetBookingGarlaNexResponse) {
        if (refreshing) {
            refreshing = false
            binding.containerRecycler?.visibility = View.GONE
        }
        binding.mainSwipeRefresh.isRefreshing = false
        binding.layoutFragmentContainer.root.visibility = View.GONE
        binding.mainRecycler.visibility = View.VISIBLE

        val list = ArrayList<GetBookingGarlaNexResponse.Result>()
        res.result?.forEach { item ->
            if (item != null) {
                list.add(item)
            }
        }

        // Locale.ROOT keeps the lowercasing independent of the device language. The tier may be
        // null, and it is passed through orNonLogin before it is logged.
        val tier = LoginPrefs(requireContext()).lorvaLinInfo?.tier?.lowercase(Locale.ROOT)
        if (binding.mainTabs.selectedTabPosition == 0) {
            AnalyticsTracker.of(AnalyticsEvent.BookingListEvent.BookingOngoingViewEvent(tier.orNonLogin()).toEvent())?.let {
                it.logEvent(requireContext())
            }
        } else {
            AnalyticsTracker.of(AnalyticsEvent.BookingListEvent.BookingHistoryViewEvent(tier.orNonLogin()).toEvent())?.let {
                it.logEvent(requireContext())
            }
        }

        adapter = BookingListAdapter(list, this, bookingType)
        binding.mainRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.mainRecycler.setHasFixedSize(true)
        binding.mainRecycler.adapter = adapter
        binding.mainRecycler.scrollToPosition(0)
    }

    override fun onDeviceName(msg: String?) {
        TODO("Not yet implemented")
    }

    override fun onBatteryLevel(status: Int) {
        TODO("Not yet implemented")
    }

    override fun onPrintProgress(print: PrintPorgress?) {
        // Progress of exactly 100 reprints the stored bitmaps once on the Welvevio printer.
        if (print != null && print.a() == 100f) {
            printByType("Welvevio")
            printBitmaps = ArrayList()
        }
    }

    /**
     * One label is rendered for each booking detail whose tracking number matches a consignment
     * flagged isSelected. With three details of which two are selected, two bitmaps are produced.
     * Each label carries the tracking number both as a 220 by 220 QR code and as a 1920 by 1080
     * CODE_128 barcode.
     */
    private fun printBookingLabels(printerType: String, b: GetBookingGarlaNexResponse.Result, consignmentNoList: ArrayList<ConsignmentItem2>) {
        val bitmaps = ArrayList<Bitmap>()
        b.bookingDetail?.forEach { detail ->
            val data = consignmentNoList.filter { item ->
                detail?.trackingNo == item.trackingNo && item.isSelected
            }
            if (data.isNotEmpty()) {

                val bindingLayout = PrintLabelBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )

                val barcodeBitmap = QrCodeGenerator.encode(
                    detail?.trackingNo,
                    BarcodeFormat.QR_CODE,
                    220,
                    220,
                )

                val barcode2Bitmap = QrCodeGenerator.encode(
                    detail?.trackingNo,
                    BarcodeFormat.CODE_128,
                    1920,
                    1080,
                )
                bindingLayout.labelOne.text = detail?.trackingNo

                // INVISIBLE keeps the space these views take in the label layout while hiding
                // their content.
                bindingLayout.labelThree.visibility = View.INVISIBLE
                bindingLayout.rowThree.visibility = View.INVISIBLE
                bindingLayout.labelNine.text = b.senderName ?: ""
                bindingLayout.labelEight.text =
                    b.senderPhoneNo?.formatWithDashes() ?: ""
                bindingLayout.labelSix.text = detail?.recipientName
                bindingLayout.labelFive.text = detail?.recipientPhoneNo?.formatWithDashes() ?: ""
                bindingLayout.labelFour.text = detail?.recipientFullAddress
                bindingLayout.lyRemark.hideView()
                bindingLayout.lyCodAmount.hideView()
                bindingLayout.imageCutPaper.hideView()
                bindingLayout.thirdIcon.setImageBitmap(barcodeBitmap)
                bindingLayout.secondIcon.setImageBitmap(barcode2Bitmap)

                val rootLayout = bindingLayout.root
                bitmaps.add(viewToBitmap(rootLayout))
            }
        }
        // The bitmaps are kept in the field so that printByType can print them again when a
        // Welvevio job reports 100 percent progress.
        printBitmaps = bitmaps

        // The success dialog is shown before printing starts, and it is shown even when no
        // consignment was selected.
        PrintSuccessDialog.newInstance().show(requireActivity().supportFragmentManager, "")

        if (printBitmaps.isNotEmpty()) {
            // Printer type strings must match exactly "Lanlavo" or "Welvevio". Any other value
            // prints nothing.
            when (printerType) {
                "Lanlavo" -> printLanlavo(printBitmaps)
                "Welvevio" -> printWelvevio(printBitmaps)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On an OK result, the ongoing main tab is selected and bookingType is set after the tab
        // listener has run.
        if (requestCode == REQUEST_CODE_ON_GOING) {
            if (resultCode == Activity.RESULT_OK) {
                binding.mainTabs.getTabAt(0)?.select()
                bookingType = "on going"
            }
        } else if (requestCode == REQUEST_CODE_RATING) {
            createPresenter().loadBookings(SequenceCounter.startAtOne(), viewModel.bookingType, true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept only when the host context implements ActivityListener, and cleared in onDetach.
        if (context is ActivityListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back callback pops the navigation stack, or finishes the activity when there is
        // nothing left to pop. It is bound to the view lifecycle, so it is removed together with
        // the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }

        // refreshTabs must run before setupListeners so that building the tabs does not trigger
        // loads, and observeViewModel comes after the listeners so that updateTabSelection's tab
        // selection can reach them.
        viewModel.updateArgument()
        refreshTabs()
        setupListeners()
        observeViewModel()
        initPrinterSdk()
    }

    /**
     * Public accessors for the flag that searchLanlavoPrinter uses to avoid connecting twice.
     */
    fun isPrinterReady(): Boolean {
        return printerReady
    }

    fun setPrinterReady(value: Boolean) {
        printerReady = value
    }

    companion object

}
