/*
 * Hosts a three-page pager: single shipment creation, multiple shipment creation and a
 * ready-to-ship list. It takes callbacks from those fragments, the presenter and the printer
 * dialogs, and turns shipment data into label bitmaps for one of two Bluetooth printer SDKs,
 * PrintApi and MPrintPP2. Each source of labels stores its data and sets printType. If a printer
 * is already connected, the labels print at once. If not, the flow goes through the permission
 * check, the Bluetooth check, PrintersDialog and SelectPrinterDialog, and ends in
 * onPrinterSelected, which rebuilds the labels from the stored fields. Each label is a layout that
 * is inflated, filled in and drawn off-screen into a bitmap.
 */
package kerry.express.th.mobile.tracking.ui.easymde.ui

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import javax.inject.Inject

import app.binding3.ActivityNewShipAtShopBinding
import kerry.express.th.mobile.tracking.databinding.LayoutShippingLabelBinding
import app.analytics.AnalyticsEvent
import app.profile2.LoginPrefs
import app.readytoship.ReadyToShipPresenter
import app.readytoship.ReadyToShipPresenterImpl
import app.readytoship.ReadyToShipView
import app.realm.ShipmentStore
import com.welmelio.print.MPrintPP2
import app.shared.presentation.common.dialog.ConfirmDialogFragment
import app.shared.presentation.common.dialog.ErrorDialog
import app.shipment.viewmodel.CreateShipmentViewModel
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.ui.util.formatWithDashes
import app.util.NumberUtils
import app.util.hideView
import app.util.makeGone
import app.util.makeVisible
import app.util.showView
import app.utils.QrCodeGenerator
import app.util3.LocaleHelper
import uihelpers.MessageHelper
import com.lanlavo.sdk.client.PrintApi
import com.welmelio.print.listener.BluetoothCallback
import com.lanlavo.sdk.client.callback.printer.OnDevPrintStatusListener
import app.address.adapter.LabelPagerAdapter
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent

import co.th.domain.entities.create_shipment.CreateShipmentResponseModel
import co.th.domain.entities.profile.orNonLogin

import com.google.android.material.tabs.TabLayout
import com.google.zxing.BarcodeFormat
import com.welmelio.print.model.DevInfo
import com.welmelio.print.model.PrintPorgress
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import features.create_shipment.presentation.create_shipment.CreateMultiShipmentFragment
import features.create_shipment.presentation.single.CreateSingleShipmentFragment

import java.util.Locale

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountlist.AccountItem
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse
import kerry.express.th.mobile.tracking.api.pojo.mdeshipment.MdeShipmentRequest
import kerry.express.th.mobile.tracking.api.pojo.mdeshipment.MdeShipmentResponse
import kerry.express.th.mobile.tracking.dialog.PrintersDialog
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.dialog.SelectPrinterDialog
import kerry.express.th.mobile.tracking.ui.easymde.dialog.BluetoothTurnOffDialog
import kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.createshipment.NewCreateShipmentFragment
import kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.readytoship.ReadyToShipFragment
import kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.readytoship.dialog.QrCodeNewShipAtShopDialog
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity

import presentation.common.dialog.TwoButtonDialogFragment

/**
 * Acts as the listener for each fragment, dialog and presenter view it implements, so all their
 * callbacks share the fields below.
 */
class NewShipAtShopActivity :
        Hilt_NewShipAtShopActivity<
                ActivityNewShipAtShopBinding,
                ReadyToShipView,
                ReadyToShipPresenter>(ActivityNewShipAtShopBinding::inflate),
        TabLayout.OnTabSelectedListener, ReadyToShipView,
        NewCreateShipmentFragment.ShipmentListener,
        CreateMultiShipmentFragment.ShipmentCreatedListener,
        CreateSingleShipmentFragment.ShipmentListener,
        ReadyToShipFragment.ReadyToShipListener,
        PrintersDialog.DialogOnClickListener,
        SelectPrinterDialog.DialogOnClickListener,
        NoInternetConnectionDialog.OnRetryListener {

    /* ------------ Fields ------------ */
    @Inject
    lateinit var createShipmentStore: CreateShipmentViewModel
    /**
     * Set in setupViewsAndTabs. checkBluetoothAndPrint treats a null adapter the same as one that
     * is switched off.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var qrCodeDialog: QrCodeNewShipAtShopDialog? = null
    /**
     * Replaced with a new instance each time onPrinterConfirmed runs.
     */
    private var selectPrinterDialog: SelectPrinterDialog? = null
    private var printersDialog: PrintersDialog? = null
    
    /**
     * Last clipboard text read. It is passed to whichever creation page is showing.
     */
    private var clipboardText: String? = null
    /**
     * Set in onResume and consumed on the next window focus gain. On Android 10 and later, an app
     * can read the clipboard only while it has input focus.
     */
    private var pendingClipboardRead = false

    /**
     * Counts shipments created since the ready-to-ship tab was last opened. It is shown as a badge
     * on tab 2, and reset to 0 by onTabSelected(2) and onBackClick.
     */
    private var badgeCount = 0
    /**
     * Selects what onPrinterSelected reprints. 1 uses shipmentResponse and shipmentRequest, 2 uses
     * readyToShipItem and selectedPosition, and 3 uses createShipmentResponse. At 0, before any
     * print source is set, onPrinterSelected does nothing.
     */
    private var printType = 0
    /**
     * Held so labels can be rebuilt after the user picks a printer. Overwritten by each new single
     * or multi shipment result.
     */
    private var createShipmentResponse: CreateShipmentResponseModel? = null
    private var shipmentResponse: MdeShipmentResponse? = null
    private var shipmentRequest: MdeShipmentRequest? = null
    private var readyToShipItem: GetShipmentReadyToShipResponse? = null

    /**
     * The same instance is handed to the base class by createPresenter, so the activity's direct
     * calls and the base class use one presenter.
     */
    private val presenter = ReadyToShipPresenterImpl()
    /**
     * Address typed on the form, stored by onCreateShipment. Cleared at the end of each
     * printShipmentLabel.
     */
    private var addressText = ""
    /**
     * Bitmaps that MPrintPP2 reported as not printed. A success removes one occurrence, and
     * onPrintFinished resends the first entry.
     */
    private var failedBitmaps: ArrayList<Bitmap> = arrayListOf()
    /**
     * Row of the tapped ready-to-ship item. It stays -1 until onItemClicked runs, and is passed
     * back to refreshPrintLabels.
     */
    private var selectedPosition = -1
    private var progressDialog: ProgressDialog = ProgressDialog.newInstance()
    private var errorDialog: ErrorDialog? = ErrorDialog()
    /**
     * Created once with this activity as its retry listener, so retries arrive in
     * dismissNoInternetDialog.
     */
    private var noInternetDialog: NoInternetConnectionDialog? =
        NoInternetConnectionDialog.newInstance().apply { setOnRetryListener(this@NewShipAtShopActivity) }

    override fun createPresenter(): ReadyToShipPresenter = presenter

    /* ------------ Lifecycle ------------ */
    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects fields during super.onCreate, so createShipmentStore may be used only after
        // this call.
        super.onCreate(savedInstanceState)
        
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        // Empties the injected creation state, so each visit to this screen starts without earlier
        // entries.
        createShipmentStore.clearAll()

        setupViewsAndTabs()
    }

    /**
     * Wires the pager, tabs, COD account loading and print button. The page indices 0, 1 and 2 set
     * here are the ones every instantiateItem cast in this class relies on.
     */
    fun setupViewsAndTabs() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        // ---------- ViewPager ----------
        val pagerAdapter = LabelPagerAdapter(this, supportFragmentManager)
        val viewPager = binding.viewPager
        // A limit of 3 covers all three pages, so no page fragment is torn down while another page
        // is showing.
        viewPager.offscreenPageLimit = 3
        viewPager.adapter = pagerAdapter

        // ---------- TabLayout ----------
        val tabLayout = binding.tabLayout
        tabLayout.setupWithViewPager(viewPager)
        // Tab titles are set after setupWithViewPager, because that call rebuilds the tabs from
        // the adapter.
        tabLayout.getTabAt(0)?.text = resources.getText(R.string.create_1_sipment)
        tabLayout.getTabAt(1)?.text = resources.getText(R.string.create_multiple_shipment)
        tabLayout.getTabAt(2)?.text = resources.getText(R.string.ready_to_ship_tab_title)
        // Registered after the titles are set. From here on, tab selection drives both analytics
        // and page changes.
        tabLayout.addOnTabSelectedListener(this)

        // ---------- Other initialisation ----------
        val memberInfo = LoginPrefs(this).getMemberInfo()
        // COD accounts are loaded only for members with COD enabled. The false flag is passed
        // through to showCodAccounts as isGenerateQR.
        if (memberInfo?.isCODEnable == true) {
            presenter.loadCodAccounts(false)
        }

        // The print button enters the same permission, Bluetooth and printer-picker chain, tagged
        // "Print_Close" instead of "Print_Now".
        binding.btnPrint.setOnClickListener { 
            printWithPermissionCheck("Print_Close")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    @Override
    override fun onResume() {
        super.onResume()
        // Runs the connectivity check on every resume and shows the retry dialog when offline.
        onListCleared()
        pendingClipboardRead = true
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reads the clipboard at most once per resume. Page 0 shows the text in its single form
        // and page 1 in its sheet; page 2 ignores it. A null result is still passed on.
        if (pendingClipboardRead) {
            pendingClipboardRead = false
            clipboardText = readClipboardText()
            
            if (binding.viewPager.currentItem == 0) {
                val fragment = binding.viewPager.adapter?.instantiateItem(binding.viewPager, binding.viewPager.currentItem)
                (fragment as CreateSingleShipmentFragment).showClipBoard(clipboardText)
            } else if (binding.viewPager.currentItem == 1) {
                val fragment = binding.viewPager.adapter?.instantiateItem(binding.viewPager, binding.viewPager.currentItem)
                (fragment as CreateMultiShipmentFragment).onClipBoardSheet(clipboardText)
            }
        }
    }

    /* ------------ Options menu ------------ */
    @Override
    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow goes through the same back handling as the system back key.
        val handled = when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        // Tracking runs for every menu item, handled or not, before the result is returned.
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return handled
    }

    @Override
    override fun onBackPressed() {
        // Asks the multi-shipment page whether recipients were entered and waits for the callback.
        // With recipients, a confirmation dialog decides whether to exit; without them, the screen
        // closes at once with a slide-right animation. The default back handling is never invoked.
        val createMultiFragment = binding.viewPager.adapter?.instantiateItem(binding.viewPager, 1) as CreateMultiShipmentFragment
        createMultiFragment.checkHasRecipients { hasRecipients ->
            if (hasRecipients) {
                showConfirmExitDialog()
            } else {
                AndroidConfig.hideKeyboard(this)
                this@NewShipAtShopActivity.finish()
                this@NewShipAtShopActivity.overridePendingTransition(R.anim.activity_transition_fade_in, R.anim.activity_transition_slide_to_right)
            }
        }
    }

    /* ------------ TabLayout callbacks ------------ */
    @Override
    @SensorsDataInstrumented
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab gives a null position, which falls into the "view" label like position 2.
        val pos = tab?.position
        
        val tabLabel = when(pos) {
            0 -> "single"
            1 -> "multiple"
            else -> "view"
        }

        // Lower-cases with Locale.ROOT so the tier string does not change with the device
        // language.
        val tier = LoginPrefs(this).lorvaLinInfo?.tier?.lowercase(Locale.ROOT).orNonLogin()

        // AnalyticsTracker.of may return null, and the event is logged only when it does not.
        AnalyticsTracker.of(
            AnalyticsEvent.ShipmentCreationEvent.ShipmentCreationViewEvent(
                page = tabLabel,
                isUserTier = tier
            ).toEvent()
        )?.let {
            it.logEvent(this)
        }

        when(pos) {
            0 -> binding.viewPager.setCurrentItem(0, true)
            1 -> binding.viewPager.setCurrentItem(1, true)
            // Opening the ready-to-ship page reloads with true only when badgeCount shows new
            // shipments. For example, a count of 2 reloads with true, then the count and badge are
            // cleared. The listener is assigned on each visit so the fragment's callbacks reach
            // this activity.
            2 -> {
                AndroidConfig.hideKeyboard(this)
                binding.viewPager.setCurrentItem(2, true)
                
                val readyToShipFragment = binding.viewPager.adapter?.instantiateItem(binding.viewPager, binding.viewPager.currentItem) as ReadyToShipFragment
                if (badgeCount > 0) {
                    readyToShipFragment.reloadItems(true)
                } else {
                    readyToShipFragment.reloadItems(false)
                }
                badgeCount = 0
                readyToShipFragment.listener = this@NewShipAtShopActivity
                
                binding.tabLayout.getTabAt(2)?.removeBadge()
            }
        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    @Override
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    @Override
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /* ------------ Create shipment callbacks ------------ */
    override fun onShipmentCreated(printLabel: Boolean, data: CreateShipmentResponseModel) {
        // Single shipment created. The response is stored with printType 3 so the printer picker
        // can rebuild the labels later.
        MessageHelper().showCustom(this, R.drawable.bg_rounded_filled_green_lime_middle, R.drawable.ic_label_success, getString(R.string.create_shipment_success), R.color.colorWhite)
        AndroidConfig.hideKeyboard(this)
        createShipmentResponse = data
        printType = 3
        if (!printLabel) {
            // Without printing, selecting tab 2 fires onTabSelected, which switches to the
            // ready-to-ship page and reloads it.
            val tab = binding.tabLayout.getTabAt(2)
            tab?.select()
            return
        }
        
        // Lanlavo is preferred when both printers are connected; with neither, the permission and
        // Bluetooth checks lead to the printer picker.
        if (PrintApi.isConnect()) {
            // Builds one label per recipient in the response and prints them in order.
            printLabelSequenceLanlavo(buildRecipientLabels(data))
        } else if (MPrintPP2.getInstance().isConnected()) {
            printLabelSequenceWelvevio(buildRecipientLabels(data))
        } else {
            printWithPermissionCheck("Print_Now")
        }
    }

    /**
     * PrintersDialog confirmed a device. The second dialog then reports the chosen printer type to
     * onPrinterSelected.
     */
    override fun onPrinterConfirmed(printerID: String, printerName: String) {
        showSelectPrinterDialog(printerID, printerName)
    }

    /**
     * Same as onShipmentCreated, except it raises the tab 2 badge and stays on the current page
     * when no label is printed.
     */
    override fun onMultiShipmentCreated(printLabel: Boolean, data: CreateShipmentResponseModel) {
        MessageHelper().showCustom(this, R.drawable.bg_rounded_filled_green_lime_middle, R.drawable.ic_label_success, getString(R.string.create_shipment_success), R.color.colorWhite)
        AndroidConfig.hideKeyboard(this)
        updateBadgeCount()
        
        createShipmentResponse = data
        printType = 3
        if (!printLabel) return
        if (PrintApi.isConnect()) {
            printLabelSequenceLanlavo(buildRecipientLabels(data))
        } else if (MPrintPP2.getInstance().isConnected()) {
            printLabelSequenceWelvevio(buildRecipientLabels(data))
        } else {
            printWithPermissionCheck("Print_Now")
        }
    }

    /**
     * Retry from the no-internet dialog. While still offline nothing happens and the dialog stays.
     * Once online, it is closed and the ready-to-ship page is fully reloaded.
     */
    override fun dismissNoInternetDialog() {
        if (AndroidConfig.checkInternetConnection(this)) {
            noInternetDialog?.dismissAllowingStateLoss()
            
            (binding.viewPager.adapter?.instantiateItem(binding.viewPager, 2) as ReadyToShipFragment)
                .reloadItems(true)
        }
    }

    /**
     * Stores the request and typed address before sending. showMdeShipmentResult reads the request
     * when printing, and the error dialog's retry resends it.
     */
    override fun onCreateShipment(res: MdeShipmentRequest, editTextAddress: String) {
        shipmentRequest = res
        addressText = editTextAddress
        presenter.createMdeShipment(res)
    }

    /* ------------ ReadyToShip callbacks ------------ */
    override fun onItemClicked(item: GetShipmentReadyToShipResponse, i: Int) {
        // printType 2 with the stored item and row lets onPrinterSelected print this same item
        // after a printer is picked.
        readyToShipItem = item
        printType = 2
        selectedPosition = i
        
        if (PrintApi.isConnect()) {
            printReadyToShipLabel(readyToShipItem, i, "Lanlavo")
        } else if (MPrintPP2.getInstance().isConnected()) {
            printReadyToShipLabel(readyToShipItem, i, "Welvevio")
        } else {
            printWithPermissionCheck("Print_Now")
        }
    }

    /**
     * Same as selecting tab 2, except the list always reloads with true whatever the badge count.
     */
    override fun onBackClick() {
        AndroidConfig.hideKeyboard(this)
        badgeCount = 0
        binding.viewPager.setCurrentItem(2, true)
        
        val fragment = binding.viewPager.adapter?.instantiateItem(binding.viewPager, binding.viewPager.currentItem) as ReadyToShipFragment
        fragment.reloadItems(true)
        fragment.listener = this@NewShipAtShopActivity
        binding.tabLayout.getTabAt(2)?.removeBadge()
    }

    /**
     * A failed delete reaches showDeleteError, which opens the error dialog.
     */
    override fun onShipmentRemoved(consignmentNo: String) {
        presenter.deleteShipment(consignmentNo)
    }

    override fun onItemChosen(item: GetShipmentReadyToShipResponse) {
        // Missing fields become empty strings or 0, so the dialog always gets non-null arguments.
        val recipientAddress = item.recipientFullAddress ?: ""
        
        qrCodeDialog = QrCodeNewShipAtShopDialog.newInstance(
            item.consignmentNo ?: "",
            item.codAmount ?: 0,
            recipientAddress,
            item.sclLocation ?: "").also {
            it.show(supportFragmentManager, "Loading")
        }
    }

    /**
     * Also called from onResume. Shows the no-internet dialog only when there is no connection.
     */
    override fun onListCleared() {
        if (!AndroidConfig.checkInternetConnection(this)) {
            showNoInternetDialog()
        }
    }

    override fun onHelpClick() {
        // Opens the help page in AboutActivity, with a URL built from the current app language.
        startActivity(Intent(this, AboutActivity::class.java).apply {
            putExtra("title", getString(R.string.how_scl_work))
            putExtra("url", "https://cms.parcel.example/selfcollection/" + LocaleHelper.getLanguage() + "/WhatIsSCL.html")
        })
        this.overridePendingTransition(R.anim.activity_slide_out_bottom, R.anim.activity_transition_fade_in)
    }

    /* ------------ ReadyToShipView ------------ */
    override fun showMdeShipmentResult(res: MdeShipmentResponse, request: MdeShipmentRequest) {
        // printType 1 and the stored response let onPrinterSelected reprint this shipment.
        // isPrintLabel must be non-null, because the !! throws otherwise.
        printType = 1
        shipmentResponse = res
        if (request.isPrintLabel!!) {
            // Auto-connect is turned on before the connection check.
            PrintApi.setAutoConnect(true)
            if (PrintApi.isConnect()) {
                // printNow false means the label is printed automatically, straight after
                // creation.
                printShipmentLabel(res, request, "Lanlavo", false)
            } else if (MPrintPP2.getInstance().isConnected()) {
                printShipmentLabel(res, request, "Welvevio", false)
            } else {
                printWithPermissionCheck("Print_Now")
            }
        }
        // After a shipment is created, COD accounts are reloaded with true, and the tab 2 badge
        // grows by one whether or not a label was printed.
        val memberInfo = LoginPrefs(this).getMemberInfo()
        if (memberInfo?.isCODEnable == true) {
            presenter.loadCodAccounts(true)
        }
        updateBadgeCount()
    }

    override fun showCodAccounts(codAccounts: List<AccountItem>?, isGenerateQR: Boolean) {
        val defaultAcc = codAccounts?.filter { it.isDefaultAccount }
        if (defaultAcc != null && defaultAcc.isNotEmpty()) {
            defaultAcc.size
        }
    }

    /**
     * Errors from the presenter are only logged. Only delete errors show a dialog.
     */
    override fun showError(msg: String) { Log.e("error", msg) }
    override fun showDeleteError(msg: String) { showErrorDialog() }

    /* ------------ Helpers ------------ */
    private fun updateBadgeCount() {
        // Each call adds one. For example, two shipments created without visiting tab 2 show a
        // badge of 2. The same badge object is reused by getOrCreateBadge.
        badgeCount++
        
        val tab = binding.tabLayout.getTabAt(2)

        tab?.orCreateBadge?.setNumber(badgeCount)
        tab?.orCreateBadge?.setBackgroundColor(ContextCompat.getColor(this, R.color.color_sorting))
    }

    private fun showNoInternetDialog() {
        try {
            // Shows the dialog only if it is not already added. Any exception from show, such as
            // one raised after the state is saved, is logged and the dialog is not shown.
            if (!noInternetDialog?.isAdded!!) {
                noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }
    }

    /**
     * Shows the no-internet dialog, with the same already-added guard.
     */
    override fun dismissDialog() {
        showNoInternetDialog()
    }

    /* ------------ Label printing ------------ */
    private fun printReadyToShipLabel(readyToShipItem: GetShipmentReadyToShipResponse?, position: Int, type: String?) {
        // Builds one label from a ready-to-ship item and sends it to the printer named by type. An
        // unknown type prints nothing, but the consignment is still saved and the row refreshed.
        // consignmentNo must be non-null, or the !! at the save throws after printing.
        val bindingItem = LayoutShippingLabelBinding.inflate(LayoutInflater.from(this), null, false)
        // Both codes encode the consignment number: a 220×220 QR code and a 1920×1080 CODE_128
        // barcode.
        val qrCode = QrCodeGenerator.encode(readyToShipItem?.consignmentNo, BarcodeFormat.QR_CODE, 220, 220)
        val barcode = QrCodeGenerator.encode(readyToShipItem?.consignmentNo, BarcodeFormat.CODE_128, 1920, 1080)
        
        bindingItem.labelOne.text = (readyToShipItem?.consignmentNo)
        // INVISIBLE hides these rows but keeps their space, so the label keeps the same height.
        bindingItem.labelThree.visibility = View.INVISIBLE
        bindingItem.rowThree.visibility = View.INVISIBLE
        bindingItem.labelNine.text = (readyToShipItem?.senderName)
        bindingItem.labelEight.text = (readyToShipItem?.senderPhone?.formatWithDashes())
        bindingItem.txtRecipientName.text = (readyToShipItem?.recipientName)
        bindingItem.labelFive.text = (readyToShipItem?.recipientPhone?.formatWithDashes())
        
        bindingItem.txtRecipientName.hideView()
        if (!readyToShipItem?.recipientFullAddress.isNullOrEmpty()) {
            bindingItem.labelFour.text = (readyToShipItem?.recipientFullAddress)
        } else {
            bindingItem.txtRecipientName.hideView()
        }
        
        // The remark section is shown only for a non-empty remark.
        if (!readyToShipItem?.remark.isNullOrEmpty()) {
            bindingItem.lyRemark.showView()
        } else {
            bindingItem.lyRemark.hideView()
        }
        
        // A missing COD amount counts as 0 and hides the COD row. An amount of 150 shows "150"
        // followed by the baht string.
        val codAmount = readyToShipItem?.codAmount ?: 0
        if (codAmount == 0) {
            bindingItem.lyCodAmount.hideView()
        } else {
            bindingItem.lyCodAmount.showView()
            bindingItem.labelTwo.text = "${codAmount} ${getString(R.string.baht)}"
        }
        
        bindingItem.imageCutPaper.hideView()
        bindingItem.labelSeven.text = (readyToShipItem?.remark)
        bindingItem.thirdIcon.setImageBitmap(qrCode)
        bindingItem.secondIcon.setImageBitmap(barcode)
        
        val bitmap = renderViewToBitmap(bindingItem.root)
        if (type == "Lanlavo") {
            printLabelSequenceLanlavo(listOf(bitmap))
        } else if (type == "Welvevio") {
            printLabelSequenceWelvevio(listOf(bitmap))
        }
        // Records the printed consignment, then refreshes the row at position on the ready-to-ship
        // page.
        ShipmentStore.instance.saveConsignment(readyToShipItem?.consignmentNo!!)
        
        val fragment = binding.viewPager.adapter?.instantiateItem(binding.viewPager, 2) as ReadyToShipFragment
        fragment.refreshPrintLabels(position)
    }

    /**
     * Builds one label from the presenter's response (tracking number) and the submitted request
     * (sender, recipient, COD). printNow is true when reached through onPrinterSelected and false
     * when printed automatically from showMdeShipmentResult.
     */
    private fun printShipmentLabel(response: MdeShipmentResponse, request: MdeShipmentRequest, type: String?, printNow: Boolean) {
        val bindingItem = LayoutShippingLabelBinding.inflate(LayoutInflater.from(this), null, false)
        val qrCode = QrCodeGenerator.encode(response.trackingNo, BarcodeFormat.QR_CODE, 220, 220)
        val barcode = QrCodeGenerator.encode(response.trackingNo, BarcodeFormat.CODE_128, 1920, 1080)
        
        bindingItem.labelOne.text = (response.trackingNo)
        bindingItem.labelThree.visibility = View.INVISIBLE
        bindingItem.rowThree.visibility = View.INVISIBLE
        bindingItem.labelNine.text = (request.senderName)
        bindingItem.labelEight.text = (request.senderPhone?.formatWithDashes())
        bindingItem.labelFive.text = (request.recipientPhone?.formatWithDashes())
        
        Log.e("check", "editTxtAddress $addressText || request.recipientFullAddress ${request.recipientFullAddress}")
        if (printNow)
        {
            bindingItem.txtRecipientName.text = (request.recipientName)
            bindingItem.labelFour.text = (request.recipientFullAddress)
        } else
        {
            bindingItem.txtRecipientName.hideView()
            bindingItem.labelFour.text = (addressText)
        }
        
        // Both branches end with the same layout: no recipient name, full address
        if (request.isSCL!!) {
            bindingItem.txtRecipientName.hideView()
            bindingItem.labelFour.text = (request.recipientFullAddress)
        } else {
            bindingItem.txtRecipientName.hideView()
            bindingItem.labelFour.text = (request.recipientFullAddress)
        }
        
        bindingItem.lyRemark.hideView()
        // COD is printed only when bridaNor is non-empty and codAmount is not 0.
        if (!request.bridaNor.isNullOrEmpty() && request.codAmount != 0) {
            bindingItem.lyCodAmount.showView()
            bindingItem.labelTwo.text = "${request.codAmount} ${getString(R.string.baht)}"
        } else {
            bindingItem.lyCodAmount.hideView()
        }
        
        bindingItem.imageCutPaper.hideView()
        bindingItem.thirdIcon.setImageBitmap(qrCode)
        bindingItem.secondIcon.setImageBitmap(barcode)
        
        val bitmap = renderViewToBitmap(bindingItem.root)
        if (type == "Lanlavo") {
            printLabelSequenceLanlavo(listOf(bitmap))
        } else if (type == "Welvevio") {
            printLabelSequenceWelvevio(listOf(bitmap))
        }
        // trackingNo must be non-null here. The typed address is cleared so the next shipment does
        // not reuse it.
        ShipmentStore.instance.saveConsignment(response.trackingNo!!)
        addressText = ""
    }

    /**
     * Prints the pages one after another. Each page starts only once the previous one has been
     * fully sent, and the chain stops when index reaches the list size. For example, with 3
     * bitmaps the indices go 0, 1, 2, then 3 returns. A send failure is only logged, and the
     * remaining pages are not sent.
     */
    private fun printLabelSequenceLanlavo(list: List<Bitmap>, index: Int = 0) {
        if (list.size < index + 1) return
        PrintApi.printImg(list[index], object : OnDevPrintStatusListener() {
            override fun onDevDataSendFinish() {
                printLabelSequenceLanlavo(list, index + 1)
                Log.e("Printing", "Delivery data to printer....")
            }

            override fun onDevDataSendFailed(i: Int, s: String) {
                Log.e("Printing", "Printing faild $i : $s")
            }
        })
    }

    /**
     * Prints the bitmap at index and sets a callback that starts the next page once progress
     * reaches 100. An empty list or an index past the end returns without printing.
     */
    private fun printLabelSequenceWelvevio(bitmapList: List<Bitmap>, index: Int = 0) {
        if (bitmapList.size < index + 1) return
        // Each call replaces the single MPrintPP2 callback, so only the most recent page
        // drives the sequence; calling this again while a sequence runs takes over from it.
        MPrintPP2.getInstance().setBluetoothCallback(object : BluetoothCallback {
            override fun onConnectResult(connected: Boolean, devInfo: DevInfo?) {}
            override fun onDisConnect() {}
            override fun onDeviceName(message: String?) {}
            override fun onPrintProgress(printProgress: PrintPorgress?) {
                if (printProgress?.progress == 100f) {
                    printLabelSequenceWelvevio(bitmapList, index + 1)
                }
            }
            override fun onDevInfoCallBack(context: Context?, devInfo: DevInfo?) {}
            override fun onPrintOver() {}
            override fun onBatteryLevel(status: Int) {}
        })

        // Both calls run again for every page in the sequence.
        MPrintPP2.getInstance().setA9Size(0)
        MPrintPP2.getInstance().startPrintBitmap(1, 1, bitmapList[index]) { b, s ->
            Log.e("check", "onSetThickness\uff1ab = $b||s = $s")
            // The result message must be non-null, because the !! throws otherwise.
            val ss = s!!.trim()
            // the printer reports that the print density could not be set: choose a printer again
            if (!b && ss == "\u8bbe\u7f6e\u6d53\u5ea6\u5931\u8d25") {
                printWithPermissionCheck("Print_Now")
            } else {
                // A failure adds the page to failedBitmaps so onPrintFinished can resend it. A
                // success removes one matching entry, so a page that failed twice needs two
                // successes to clear.
                val bitmap = bitmapList[index]
                if (b) failedBitmaps.remove(bitmap) else failedBitmaps.add(bitmap)
            }
        }
    }

    /**
     * Builds one bitmap per recipient, in list order. A null recipients list gives an empty list,
     * which both print sequences skip. Every recipient entry must be non-null, because the !!
     * throws otherwise.
     */
    private fun buildRecipientLabels(
        response: CreateShipmentResponseModel
    ): List<Bitmap> {
        val senderName = response.sender?.fullname
        val senderPhoneNo = response.sender?.mobileNo
        val listLabel = mutableListOf<Bitmap>()

        response.recipients?.forEachIndexed { i, recipient ->
            val res = recipient!!
            val qrCode =
                QrCodeGenerator.encode(
                    res.trackingNo.orEmpty(),
                    BarcodeFormat.QR_CODE, 220, 220
                )
            val barcode =
                QrCodeGenerator.encode(
                    res.trackingNo.orEmpty(),
                    BarcodeFormat.CODE_128, 1920, 1080
                )
            val binding =
                LayoutShippingLabelBinding.inflate(
                    LayoutInflater.from(this),
                    null,
                    false
                )

            binding.labelOne.text = res.trackingNo.orEmpty()

            binding.labelThree.visibility = View.INVISIBLE
            binding.rowThree.visibility = View.INVISIBLE

            binding.labelNine.text = senderName
            binding.labelEight.text = senderPhoneNo
            binding.txtRecipientName.text = res.fullName
            binding.labelFive.text = res.mobileNo

            // The SCL address is written first and the home address second, so a recipient with
            // both prints the home address. With neither, labelFour keeps its layout text.
            res.scl?.let {
                    scl ->
                binding.labelFour.text =
                            "${scl.detail} ${scl.subDistrict} ${scl.district} ${scl.province} ${scl.postCode}"
            }
            res.address?.let {
                    addr ->
                binding.labelFour.text =
                            "${addr.detail} ${addr.subDistrict} ${addr.district} ${addr.province} ${addr.postCode}"
            }

            binding.lyRemark.hideView()

            // COD needs a non-empty bridaNorId and an amount above 0. An amount of "150" prints as
            // "150.0" followed by the baht string, since it is shown as a double.
            if (!res.bridaNorId.isNullOrEmpty() && NumberUtils.doubleOrZero(res.codAmount) > 0) {
                binding.lyCodAmount.showView()
                binding.labelTwo.text = "${NumberUtils.doubleOrZero(res.codAmount)} ${getString(R.string.baht)}"
            } else {
                binding.lyCodAmount.hideView()
            }

            binding.imageCutPaper.hideView()

            binding.thirdIcon.setImageBitmap(qrCode)
            binding.secondIcon.setImageBitmap(barcode)

            // Every label except the last shows the cut line. With 3 recipients, labels 0 and 1
            // show it and label 2 does not.
            if (i == (response.recipients ?: emptyList()).lastIndex) {
                binding.imageCutPaper.makeGone()
            } else {
                binding.imageCutPaper.makeVisible()
            }

            listLabel.add(renderViewToBitmap(binding.root))
        }

        return listLabel
    }

    /**
     * Renders a view that was never attached. Measuring with UNSPECIFIED lets the view take its
     * natural size, layout places it at that size, and it is then drawn onto an ARGB_8888 bitmap
     * of the same size. A view that measures 0 wide or tall would make createBitmap throw.
     */
    private fun renderViewToBitmap(view: View): Bitmap {
        view.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT
        )
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Passes the "Print_Now" or "Print_Close" tag through to the dialog.
     */
    private fun showPrintersDialog(printLabel: String) {
        printersDialog = kerry.express.th.mobile.tracking.dialog.PrintersDialog.newInstance(printLabel)
        printersDialog?.show(supportFragmentManager, "PrinterDialog")
    }

    private fun showBluetoothTurnOffDialog() {
        var bluetoothTurnOffDialog = kerry.express.th.mobile.tracking.ui.easymde.dialog.BluetoothTurnOffDialog.newInstance()
        bluetoothTurnOffDialog.show(supportFragmentManager, "bluetoothTurnOff")
        // Confirming asks the system to turn Bluetooth on, then closes this dialog.
        bluetoothTurnOffDialog.setDismissListener(object :
            kerry.express.th.mobile.tracking.ui.easymde.dialog.BluetoothTurnOffDialog.DismissListener {
            override fun onConfirm() {
                requestBluetoothEnable()
                bluetoothTurnOffDialog.dismissAllowingStateLoss()
            }
        })
    }

    private fun requestBluetoothEnable() {
        // On Android 12 and later, without BLUETOOTH_CONNECT the method returns without asking.
        // Below that, the enable request is sent directly.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        } else {
            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        }
        startActivity(intent)
    }

    /**
     * The positive button closes the screen exactly as back does when no recipients were entered.
     */
    private fun showConfirmExitDialog()
    {
        ConfirmDialogFragment.newInstance(
            iconRes = R.drawable.img_header_confirm,
            title = getString(R.string.create_shipment_exit_confirm_title),
            description = getString(R.string.create_shipment_exit_confirm_desc),
            negativeText = getString(R.string.create_shipment_exit_confirm_back),
            positiveText = getString(R.string.create_shipment_exit_confirm_yes)
        ).
        apply()
        {
            onPositiveClick =
            {
                AndroidConfig.hideKeyboard(this@NewShipAtShopActivity)
                this@NewShipAtShopActivity.finish()
                this@NewShipAtShopActivity.overridePendingTransition(R.anim.activity_transition_fade_in, R.anim.activity_transition_slide_to_right)
            }
        }
        .show(
            supportFragmentManager,
            TwoButtonDialogFragment::class.java.name)
    }

    private fun showErrorDialog() {
        // The retry action is set and the dialog shown; retry resends the last stored MDE request,
        // which does nothing if none was submitted.
        errorDialog?.setOnRetryClick {
            shipmentRequest?.let { presenter.createMdeShipment(it) }
            errorDialog?.dismissAllowingStateLoss()
        }
        // The isAdded check stops the same dialog from being shown twice.
        if (errorDialog?.isAdded != true) {
            errorDialog?.show(supportFragmentManager, "ErrorDialog")
        }
    }

    private fun showSelectPrinterDialog(printerID: String, printerName: String) {
        selectPrinterDialog = SelectPrinterDialog.newInstance(printerID, printerName)
        selectPrinterDialog?.show(supportFragmentManager, "PrinterDialog")
    }

    /**
     * Reprints from the data stored by the last print source. For example, after onItemClicked
     * with no printer connected, printType is 2, so the stored item and row are printed. Type 1
     * needs both shipmentResponse and shipmentRequest set. For type 3, a printer name other than
     * the two known ones prints nothing.
     */
    override fun onPrinterSelected(printer: String) {
        when (printType) {
            1 -> printShipmentLabel(shipmentResponse!!, shipmentRequest!!, printer, true)
            2 -> printReadyToShipLabel(readyToShipItem, selectedPosition, printer)
            3 -> if (printer == "Lanlavo") {
                printLabelSequenceLanlavo(buildRecipientLabels(checkNotNull(createShipmentResponse)))
            } else if (printer == "Welvevio") {
                printLabelSequenceWelvevio(buildRecipientLabels(checkNotNull(createShipmentResponse)))
            }
        }
    }

    /**
     * Resends only the first failed page. Its result callback removes it from failedBitmaps on
     * success.
     */
    override fun onPrintFinished() {
        if (failedBitmaps.isNotEmpty()) {
            printLabelSequenceWelvevio(listOf(failedBitmaps[0]))
        }
    }

    /**
     * Returns the first clip item's text when the clip is plain text or HTML, and null for other
     * types, an empty clipboard or any exception.
     */
    private fun readClipboardText(): String? {
        return try {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            if (!clipboard.hasPrimaryClip()) return null
            val clipDescription = clipboard.primaryClipDescription
            val primary = clipboard.primaryClip
            if (primary != null &&
                clipDescription != null &&
                (clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) ||
                        clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML))
            ) {
                primary.getItemAt(0).text.toString()
            } else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * On Android 12 and later, runtime Bluetooth permissions are requested first: the first lambda
     * continues to the Bluetooth check and the second calls openAppSettings. Earlier versions go
     * straight to the check.
     */
    private fun printWithPermissionCheck(printerTime: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestBluetoothPermissions({ checkBluetoothAndPrint(printerTime) }, { openAppSettings() })
        } else {
            checkBluetoothAndPrint(printerTime)
        }
    }

    /**
     * With no adapter or Bluetooth switched off, the user is asked to enable it, and the print
     * stops there until started again. Otherwise the printer picker opens.
     */
    private fun checkBluetoothAndPrint(printLabel: String) {
        if (bluetoothAdapter == null || !bluetoothAdapter!!.isEnabled) {
            showBluetoothTurnOffDialog()
        } else {
            showPrintersDialog(printLabel)
        }
    }
}
