/*
 * Screen that lists stored shipment records and lets the user search one or more consignment
 * numbers, opening a result screen with them. The list is rebuilt from ShipmentStore in several
 * places (setup, edit toggle, search-field focus, return from the result screen), each time
 * ordered by descending member id and given a fresh NewSearchTrackingNoAdapter. That adapter's
 * callback either opens a single record or asks this screen to re-read the store. The isEditing
 * flag is shared by all of these paths and is handed to each new adapter, so edit mode only
 * reaches the rows when the adapter is rebuilt. A no-internet dialog is created up front and shown
 * from onResume whenever the connection check fails.
 */
package kerry.express.th.mobile.tracking.ui.tnt.newsearchtrackingno

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.util3.LocaleHelper
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.util3.PushManager
import app.binding3.ActivityNewSearchTrackingNoBinding
import app.binding3.CardEditBinding
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import kerry.express.th.mobile.tracking.ui.tnt.newtrack.searchtrack.TrackingResultActivity
import app.mvp.MvpView
import app.realm.ShipmentEntity
import app.realm.ShipmentStore
import kerry.express.th.mobile.tracking.ui.tnt.newsearchtrackingno.NewSearchTrackingNoAdapter
import tracking.NewSearchTrackingPresenter
import tracking.NewSearchTrackingPresenterImpl
import ui.finishWithResult
import app.util.hideView
import app.util.showView

// The screen's binding names its views generically; these are the names the screen reads them by.
private val ActivityNewSearchTrackingNoBinding.buttonEdit get() = rightLayout
private val ActivityNewSearchTrackingNoBinding.textEdit get() = valueView
private val ActivityNewSearchTrackingNoBinding.buttonDeleteAllSearch get() = captionView
private val ActivityNewSearchTrackingNoBinding.linearLayoutBoxEmpty get() = bottomLayout
private val ActivityNewSearchTrackingNoBinding.layoutRecyclerView get() = sectionFirst
private val ActivityNewSearchTrackingNoBinding.recyclerViewSearch get() = recyclerView
/**
 * The search field and its button are not top-level views of the screen binding; they are reached
 * through this nested CardEditBinding.
 */
private val ActivityNewSearchTrackingNoBinding.layoutSearch get() = emptyStateBinding
private val CardEditBinding.editTextSearch get() = editText
private val CardEditBinding.buttonSearch get() = imageView

/**
 * Acts as the MVP view for its presenter, as the click listener for the edit, search and
 * delete-all views, and as the retry listener of its own no-internet dialog.
 */
class NewSearchTrackingNoActivity : BaseMvpActivity<ActivityNewSearchTrackingNoBinding, Any, NewSearchTrackingPresenter>(ActivityNewSearchTrackingNoBinding::inflate), MvpView, View.OnClickListener, NoInternetConnectionDialog.OnRetryListener {

    /**
     * Read only when an adapter is constructed, so changing it alone does not change rows already
     * shown; toggleEditMode rebuilds the adapter for that reason.
     */
    private var isEditing: Boolean = false

    private val presenter: NewSearchTrackingPresenter = NewSearchTrackingPresenterImpl()
    /**
     * onActivityResult has a parameter with the same name, so that method compares against this
     * field as this.requestCode.
     */
    private val requestCode = 2020

    private var noInternetDialog: NoInternetConnectionDialog? = NoInternetConnectionDialog.newInstance()

    init {
        // Registered in the initializer so the listener is in place before the dialog can first be
        // shown in onResume.
        noInternetDialog?.setOnRetryListener(this)
    }

    /**
     * Toggle between normal mode and edit mode for search history list.
     * In edit mode, the delete-all button is shown.
     */
    private fun toggleEditMode() {
        // The adapter is rebuilt with the new value below; in edit mode with an empty store the
        // list and empty-box visibility are left as they are.
        isEditing = !isEditing
        if (isEditing) {
            binding.textEdit.text = resources.getString(R.string.cancel)
            binding.buttonDeleteAllSearch.showView()
            val resultList = ShipmentStore.instance.getShipments().sortedByDescending { it.getMemberId() }
            if (resultList.isNotEmpty()) {
                binding.linearLayoutBoxEmpty.visibility = View.GONE
                binding.layoutRecyclerView.showView()
                binding.recyclerViewSearch.layoutManager = LinearLayoutManager(LocaleHelper.getCurrentActivity(), LinearLayoutManager.VERTICAL, false)
                binding.recyclerViewSearch.isNestedScrollingEnabled = false
                // A callback with isClicked true opens that one record; any other callback
                // re-reads the store through refreshRecordList.
                binding.recyclerViewSearch.adapter = NewSearchTrackingNoAdapter({ shipmentEntity, isClicked ->
                    if (isClicked) {
                        openTrackingResult(shipmentEntity)
                    } else {
                        refreshRecordList()
                    }
                }, resultList, LocaleHelper.getCurrentActivity()!!, isEditing)
            }
        } else {
            // Leaving edit mode restores the label, hides delete-all and, unlike the edit branch,
            // also switches to the empty box when the store has no records.
            binding.textEdit.text = resources.getString(R.string.edit)
            binding.buttonDeleteAllSearch.hideView()
            val resultList = ShipmentStore.instance.getShipments().sortedByDescending { it.getMemberId() }
            if (resultList.isNotEmpty()) {
                binding.linearLayoutBoxEmpty.visibility = View.GONE
                binding.layoutRecyclerView.showView()
                binding.recyclerViewSearch.layoutManager = LinearLayoutManager(LocaleHelper.getCurrentActivity(), LinearLayoutManager.VERTICAL, false)
                binding.recyclerViewSearch.isNestedScrollingEnabled = false
                binding.recyclerViewSearch.adapter = NewSearchTrackingNoAdapter({ shipmentEntity, isClicked ->
                    if (isClicked) {
                        openTrackingResult(shipmentEntity)
                    } else {
                        refreshRecordList()
                    }
                }, resultList, LocaleHelper.getCurrentActivity()!!, isEditing)
            } else {
                binding.layoutRecyclerView.hideView()
                binding.linearLayoutBoxEmpty.visibility = View.VISIBLE
            }
        }
    }

    private fun showDeleteAllDialog() {
        val mAlertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
        mAlertDialog.setMessage(getString(R.string.title_delete_all_tracking_number))
        mAlertDialog.setPositiveButton(R.string.delete, { _, _ ->
            ShipmentStore.instance.getShipments().forEach {
                // Every stored consignment's cached tracking response is deleted before the store
                // is cleared. After clearShipments the numbers can no longer be read.
                PushManager.deleteCache(this, it.getConsignmentNo().orEmpty())
            }
            // Once the store is cleared, toggleEditMode flips isEditing from true to false, finds
            // no records, hides the list and shows the empty box.
            ShipmentStore.instance.clearShipments()
            toggleEditMode()
            showDeleteAllSuccessDialog()
        })
        mAlertDialog.setNegativeButton(R.string.dialog_cancel, { _, _ -> })
        mAlertDialog.show()
    }

    private fun showDeleteAllSuccessDialog() {
        val mAlertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
        mAlertDialog.setMessage(getString(R.string.title_delete_all_complete))
        mAlertDialog.setPositiveButton(R.string.close, { _, _ -> })
        mAlertDialog.show()
    }

    /**
     * Refresh the search history list from ShipmentStore.
     * Switches between normal list view and empty state based on data availability.
     */
    private fun refreshRecordList() {
        val resultList = ShipmentStore.instance.getShipments().sortedByDescending { it.getMemberId() }
        if (resultList.isNotEmpty()) {
            binding.linearLayoutBoxEmpty.visibility = View.GONE
            (binding.recyclerViewSearch.adapter as NewSearchTrackingNoAdapter).updateData(resultList)
        } else {
            binding.layoutRecyclerView.hideView()
            binding.linearLayoutBoxEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * Perform initial UI setup for the screen.
     * Manages visibility and default state of views.
     */
    fun initViews() {
        // The empty box starts hidden and is shown again below only when the store has no records.
        binding.linearLayoutBoxEmpty.hideView()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""

        val resultList = ShipmentStore.instance.getShipments().sortedByDescending { it.getMemberId() }

        if (resultList.isNotEmpty()) {
            binding.linearLayoutBoxEmpty.hideView()
            binding.layoutRecyclerView.showView()
            binding.recyclerViewSearch.layoutManager = LinearLayoutManager(LocaleHelper.getCurrentActivity(), LinearLayoutManager.VERTICAL, false)
            binding.recyclerViewSearch.isNestedScrollingEnabled = false
            binding.recyclerViewSearch.adapter = NewSearchTrackingNoAdapter({ shipmentEntity, isClicked ->
                if (isClicked) {
                    openTrackingResult(shipmentEntity)
                } else {
                    refreshRecordList()
                }
            }, resultList, LocaleHelper.getCurrentActivity()!!, isEditing)
        } else {
            binding.layoutRecyclerView.hideView()
            binding.linearLayoutBoxEmpty.showView()
        }

        // Setup keyboard action and focus listeners
        binding.layoutSearch.editTextSearch.apply {
            setImeActionLabel(getString(R.string.search_delivery), EditorInfo.IME_ACTION_SEARCH)
            // Returning true for IME_ACTION_SEARCH consumes the key even when the field is empty,
            // so an empty search does nothing.
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (binding.layoutSearch.editTextSearch.text.isNotEmpty()) {
                        isEditing = false
                        val consignmentStr = binding.layoutSearch.editTextSearch.text.toString()
                        // Turn spaces and line breaks into commas, then split into consignment numbers
                        val consignmentList = consignmentStr
                            .replace(", ", ",")
                            .replace(" ,", ",")
                            .replace(" , ", ",")
                            .replace("  ", ",")
                            .replace(" ", ",")
                            .replace("\r\n", ",")
                            .replace("\n", ",")
                            .replace("\r", ",")
                            .let { str ->
                                if (str.contains(",")) {
                                    str.split(",").filter { it.isNotEmpty() }.toMutableList()
                                } else {
                                    // Input with no separators is sent whole as a single number.
                                    mutableListOf(str)
                                }
                            }

                        // distinct keeps the first occurrence of each number in input order, so
                        // the example above yields [A1, B2, C3]; take then keeps at most 30 of
                        // them.
                        val listResult = ArrayList<String>(consignmentList.distinct().take(30))
                        binding.layoutSearch.editTextSearch.text.clear()
                        // Assigning the activity's intent property replaces what intent returns
                        // for the rest of this activity's life.
                        intent = Intent(this@NewSearchTrackingNoActivity, TrackingResultActivity::class.java)
                        // TrackingResultActivity must read the list under this exact key.
                        intent.putExtra("ListConsignmentNo", listResult)
                        // Launching with requestCode makes onActivityResult rebuild the list when
                        // the result screen returns.
                        startActivityForResult(intent, requestCode)
                        overridePendingTransition(R.anim.ani_enter_right_to_left, R.anim.ani_exit_right_to_left)
                    }
                    true
                } else {
                    false
                }
            }
        }

        // Gaining focus shows the stored records (or the empty box); losing focus always hides the
        // list and shows the empty box, even when records exist.
        binding.layoutSearch.editTextSearch.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                val resultList = ShipmentStore.instance.getShipments().sortedByDescending { it.getMemberId() }
                if (resultList.isNotEmpty()) {
                    binding.linearLayoutBoxEmpty.visibility = View.GONE
                    binding.layoutRecyclerView.showView()
                    binding.recyclerViewSearch.layoutManager = LinearLayoutManager(LocaleHelper.getCurrentActivity(), LinearLayoutManager.VERTICAL, false)
                    binding.recyclerViewSearch.isNestedScrollingEnabled = false

                    binding.recyclerViewSearch.adapter = NewSearchTrackingNoAdapter({ shipmentEntity, isClicked ->
                        if (isClicked) {
                            openTrackingResult(shipmentEntity)
                        } else {
                            refreshRecordList()
                        }
                    }, resultList, LocaleHelper.getCurrentActivity()!!, isEditing)
                } else {
                    binding.layoutRecyclerView.hideView()
                    binding.linearLayoutBoxEmpty.visibility = View.VISIBLE
                }
            } else {
                binding.layoutRecyclerView.hideView()
                binding.linearLayoutBoxEmpty.visibility = View.VISIBLE
            }
        }

        binding.buttonEdit.setOnClickListener(this)
        binding.layoutSearch.buttonSearch.setOnClickListener(this)
        // Delete-all stays hidden until toggleEditMode enters edit mode.
        binding.buttonDeleteAllSearch.hideView()
        binding.buttonDeleteAllSearch.setOnClickListener(this)
    }

    private fun openTrackingResult(shipmentEntity: ShipmentEntity) {
        isEditing = false

        val listResult = ArrayList<String>()
        // A record with a null consignment number is sent as an empty string.
        listResult.add(shipmentEntity.getConsignmentNo().orEmpty())

        // Shares the request code and extra key with the search path, so returning from either
        // path goes through the same refresh in onActivityResult.
        intent = Intent(this@NewSearchTrackingNoActivity, TrackingResultActivity::class.java)
        intent.putExtra("ListConsignmentNo", listResult)
        startActivityForResult(intent, requestCode)
        overridePendingTransition(R.anim.ani_enter_right_to_left, R.anim.ani_exit_right_to_left)
    }

    override fun createPresenter(): NewSearchTrackingPresenter {
        // The presenter is created with the activity, so every call returns the same instance.
        return presenter
    }

    /**
     * Shows the no-internet dialog.
     * Prevents showing the dialog if one is already added.
     */
    override fun dismissDialog() {
        try {
            // The isAdded check keeps the same fragment from being shown twice; any exception from
            // showing is caught and logged rather than allowed to crash the screen.
            if (!noInternetDialog?.isAdded!!) {
                noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }
    }

    override fun dismissNoInternetDialog() {
        // Dismisses only when the connection check now passes, so the dialog stays up while
        // offline; dismissAllowingStateLoss allows this even after the activity's state has been
        // saved.
        if (AndroidConfig.checkInternetConnection((this))) {
            noInternetDialog?.dismissAllowingStateLoss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Edit mode is reset for every returning request, whatever its code.
        isEditing = false
        binding.textEdit.text = resources.getString(R.string.edit)
        binding.buttonDeleteAllSearch.hideView()
        // Only a return from this screen's own launches re-reads the store, so records changed
        // while the result screen was open are shown.
        if (requestCode == this.requestCode) {
            val resultList = ShipmentStore.instance.getShipments().sortedByDescending { it.getMemberId() }
            if (resultList.isNotEmpty()) {
                binding.linearLayoutBoxEmpty.visibility = View.GONE
                binding.layoutRecyclerView.showView()
                binding.recyclerViewSearch.layoutManager = LinearLayoutManager(LocaleHelper.getCurrentActivity(), LinearLayoutManager.VERTICAL, false)
                binding.recyclerViewSearch.isNestedScrollingEnabled = false
                binding.recyclerViewSearch.adapter = NewSearchTrackingNoAdapter({ shipmentEntity, isClicked ->
                    if (isClicked) {
                        openTrackingResult(shipmentEntity)
                    } else {
                        refreshRecordList()
                    }
                }, resultList, LocaleHelper.getCurrentActivity()!!, isEditing)
            } else {
                binding.layoutRecyclerView.hideView()
                binding.linearLayoutBoxEmpty.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(v: View?) {
        // when compares v with each view, so only these three registered views act; any other view
        // is ignored.
        when (v) {
            binding.buttonEdit -> {
                toggleEditMode()
            }
            binding.layoutSearch.buttonSearch -> {
                // Same parsing and launch as the keyboard search action in initViews; changes to
                // the splitting rules must be made in both places.
                if (binding.layoutSearch.editTextSearch.text.isNotEmpty()) {
                    isEditing = false
                    val consignmentStr = binding.layoutSearch.editTextSearch.text.toString()
                    // Turn spaces and line breaks into commas, then split into consignment numbers
                    val consignmentList = consignmentStr
                        .replace(", ", ",")
                        .replace(" ,", ",")
                        .replace(" , ", ",")
                        .replace("  ", ",")
                        .replace(" ", ",")
                        .replace("\r\n", ",")
                        .replace("\n", ",")
                        .replace("\r", ",")
                        .let { str ->
                            if (str.contains(",")) {
                                str.split(",").filter { it.isNotEmpty() }.toMutableList()
                            } else {
                                mutableListOf(str)
                            }
                        }

                    val listResult = ArrayList<String>(consignmentList.distinct().take(30))
                    binding.layoutSearch.editTextSearch.text.clear()
                    intent = Intent(this@NewSearchTrackingNoActivity, TrackingResultActivity::class.java)
                    intent.putExtra("ListConsignmentNo", listResult)
                    startActivityForResult(intent, requestCode)
                    overridePendingTransition(R.anim.ani_enter_right_to_left, R.anim.ani_exit_right_to_left)
                }
            }
            binding.buttonDeleteAllSearch -> {
                showDeleteAllDialog()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All view setup and listeners are installed here, once per activity instance.
        initViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // finishWithResult runs before super.onBackPressed, and true is returned so the
                // home item is handled here.
                finishWithResult(this)
                super.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // The dialog is only offered when the connection check fails, using the same already-added
        // guard as dismissDialog.
        if (!AndroidConfig.checkInternetConnection((this))) {
            try {
                if (!noInternetDialog?.isAdded!!) {
                    noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("errornointernet", Unit.toString())
            }
        }
    }
}
