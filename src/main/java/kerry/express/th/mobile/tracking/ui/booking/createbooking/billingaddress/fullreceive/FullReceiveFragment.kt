/*
 * Shows the user's billing addresses, loaded through a BillingPresenter, and lets the user add,
 * edit, delete or pick them. Behaviour depends on the "fromMenu" mode string, which is kept in
 * page. The presenter reports back through the BillingScreen callbacks: lists go to the adapter
 * with the default entry first, and each add, edit or delete success triggers another
 * getBillingList. Child screens are started for a result under two request codes and handled in
 * onActivityResult, which either posts the change or hands it straight back to the calling
 * activity. The presenter is started on resume, stopped on pause, and detached and cleared in
 * onDestroy.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.fullreceive

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog

import app.util.RecyclerViewUtils
import app.util.showView
import app.util3.PreferenceHelper

import billing.BillingContract
import billing.BillingPresenter
import billing.BillingScreen

import app.billing.adapter.BillingAdapter

import databinding.FragmentFullReceiveBillingBinding

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.addbilling.AddBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseFragment
import kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.fullreceive.addnew.AddNewBillingActivity
import kerry.express.th.mobile.tracking.ui.garlanex.addbillingaddress.AddBillingAddressActivity

class FullReceiveFragment : BaseFragment<FragmentFullReceiveBillingBinding>(FragmentFullReceiveBillingBinding::inflate), BillingScreen,
    BillingAdapter.BillingListener {
    /**
     * Stays null until onViewCreated, so a list delivered before then is dropped by the adapter?.
     * call in showBillingList.
     */
    private var adapter: BillingAdapter? = null

    /**
     * Bound to this fragment from construction; after onDestroy sets it to null, every presenter?.
     * call does nothing.
     */
    private var presenter: BillingContract? = BillingPresenter(this)

    /**
     * The two request codes tell onActivityResult which child screen answered: 333 for the add
     * screen and 444 for the edit screen.
     */
    private val requestAddBilling = 333
    private val requestAddNewBilling = 444
    /**
     * Replaced by a new list on every showBillingList; the adapter is built from the initial empty
     * list and later gets sorted copies through setBillings.
     */
    private var billingList: MutableList<Billing> = ArrayList()
    /**
     * Empty when the argument is missing. An empty string or any unmatched mode gets plain list
     * management with no result returned to the caller.
     */
    private var page: String = ""
    private var editBilling: Billing? = null
    /**
     * Only used in "EasyMde" mode. The select button stays disabled until a row is tapped, so this
     * blank Billing is not returned through it.
     */
    private var selectedBilling = Billing()

    companion object Factory {

        // billing may be null; it is only read in "EditBillingBridaNor" mode, where it is handed
        // on to the edit screen.
        fun newInstance(fromMenu: String, billing: Billing?): FullReceiveFragment {

            val fragment = FullReceiveFragment()
            val bundle = Bundle()
            // These keys must match the ones read in onViewCreated.
            bundle.putString("fromMenu", fromMenu)
            bundle.putParcelable("EditBillingCod", billing)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Opens a bottom sheet offering edit or delete for the tapped row. Edit opens the edit screen
     * under requestAddNewBilling, and its answer is handled in onActivityResult. Delete asks for
     * confirmation first, then the presenter reports through showDeleteSuccess or showDeleteError.
     */
    override fun onBillingClicked(billing: Billing) {
        val dialogView = layoutInflater.inflate(R.layout.bottom_sheet_address, null)
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(dialogView)

        dialogView.findViewById<LinearLayout>(R.id.editBl).setOnClickListener {
            dialog.dismiss()
            val intent = Intent(activity, AddNewBillingActivity::class.java)
            intent.putExtra("billing", billing)
            intent.putExtra("page", page)
            startActivityForResult(intent, requestAddNewBilling)
            activity?.overridePendingTransition(R.anim.slide_down, R.anim.slide_up)
        }

        dialogView.findViewById<LinearLayout>(R.id.deleteBl).setOnClickListener {
            dialog.dismiss()
            AlertDialog.Builder(requireActivity())
                .setMessage(getString(R.string.ask_before_delete))
                .setPositiveButton(R.string.delete, DialogInterface.OnClickListener { dialog, which ->
                    presenter?.deleteBilling(billing.id.toString())
                })
                .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { dialog, which ->
                    onCancelClick(dialog, which)
                })
                .show()

        }

        dialog.show()
    }

    override fun showAddError(message: String) {
        showToast(message)
    }

    private fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * In "Booking" and "UpdateBridaNorBilling" mode a newly added address is returned to the
     * caller at once; firstOrNull puts a null extra if the list is empty. Other modes just reload
     * the list.
     */
    override fun showAddSuccess(arrayBillingAddress: List<Billing>) {
        if (page == "Booking") {
            val intent = Intent()
            intent.putExtra("BILLING", arrayBillingAddress.firstOrNull())
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity?.setResult(RESULT_OK, intent)
            activity?.finish()
        } else if (page == "UpdateBridaNorBilling") {
            val intent = Intent()
            intent.putExtra("BILLING", arrayBillingAddress.firstOrNull())
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity?.setResult(RESULT_OK, intent)
            activity?.finish()
        } else {
            // The reloaded list arrives through showBillingList.
            presenter?.getBillingList()
        }
    }

    /**
     * Marks the entry whose taxID matches the billing saved in preferences, then shows the list
     * with that entry first. For example, if the saved taxID is X and the list is [A(Y), B(X)],
     * then B is flagged and shown as [B, A]. Only the first match is flagged, and entries already
     * flagged keep their flag. With nothing saved, taxID is null and the first entry with a null
     * taxID, if any, is flagged.
     */
    override fun showBillingList(arrayBillingAddress: List<Billing>) {
        this.billingList = arrayBillingAddress.toMutableList()
        val preferences = PreferenceHelper(MainApplication.getInstance())
        val billing = preferences.getBilling()
        val taxID = billing?.taxID

        billingList.firstOrNull { it.taxID == taxID }?.isDefault = true

        // sortedWith returns a new list, so billingList itself keeps the server order.
        adapter?.setBillings(billingList.sortedWith(DefaultFirstComparator()))
    }

    /**
     * Copies the address fields into an add request. On success the presenter calls
     * showAddSuccess, and on failure showAddError.
     */
    fun addBilling(billingAddress: Billing) {
        val requestAdd = AddBillingRequest()
        requestAdd.name = billingAddress.name
        requestAdd.address = billingAddress.address
        requestAdd.branchCode = billingAddress.branchCode
        requestAdd.email = billingAddress.email
        requestAdd.phoneNo = billingAddress.phoneNo
        requestAdd.taxID = billingAddress.taxID
        requestAdd.taxType = billingAddress.taxType
        requestAdd.zipCode = billingAddress.zipCode
        presenter?.addBilling(requestAdd)
    }


    override fun showEditError(message: String) {
        showToast(message)
    }

    /**
     * The returned list is ignored; a fresh load replaces the shown rows.
     */
    override fun showEditSuccess(arrayBillingAddress: List<Billing>) {
        presenter?.getBillingList()
    }

    override fun showDeleteError(message: String) {
        showToast(message)
    }

    /**
     * The reload and the confirmation dialog run side by side. The OK handler is empty, so
     * pressing it only closes the dialog.
     */
    override fun showDeleteSuccess() {
        presenter?.getBillingList()

        AlertDialog.Builder(requireActivity())
            .setMessage(getString(R.string.complete_delete))
            .setPositiveButton(
                R.string.ok,
                DialogInterface.OnClickListener { dialog, which -> trackDialogClick(dialog, which) })
            .show()
    }

    /**
     * Must follow every showLoading, because otherwise the whole window stays untouchable.
     */
    override fun hideLoading() {
        binding.layoutLoading.visibility = View.GONE
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun showLoading() {
        binding.layoutLoading.visibility = View.VISIBLE
        // FLAG_NOT_TOUCHABLE blocks touches on the entire window while a request runs, not just on
        // the overlay.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * With RESULT_OK, an added address is posted to the server, and an edit is either returned to
     * the caller ("EditBillingBridaNor") or posted here. A missing extra makes each branch do
     * nothing, except the "EditBillingBridaNor" return, which passes a null request on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestAddBilling) {
                val billing = data?.getParcelableExtra<Billing>("BILLING")
                if (billing != null) {
                    addBilling(billingAddress = billing)
                }
            } else if (requestCode == requestAddNewBilling) {

                // Falls back to an empty id when the extra is missing.
                val billingID = data?.getStringExtra("billingID") ?: ""

                val editBillingInfoRequest =
                    data?.getParcelableExtra<EditBillingRequest>("EditBillingRequest")

                // In this mode the edit is not posted here; the calling activity gets the request
                // and closes this screen too.
                if (page == "EditBillingBridaNor") {
                    val intent = Intent()
                    intent.putExtra("EditBillingInfoRequest", editBillingInfoRequest)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    activity?.setResult(RESULT_OK, intent)
                    activity?.finish()
                } else {
                    if (editBillingInfoRequest != null) {
                        presenter?.editBilling(
                            billingID = billingID,
                            editBillingRequest = editBillingInfoRequest
                        )
                    }
                }
            }

        } else {
            // A cancelled edit in "EditBillingBridaNor" mode closes this screen too, because the
            // list was never the screen the user asked for.
            if (requestCode == requestAddNewBilling) {
                if (page == "EditBillingBridaNor") {
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Detaching and clearing the presenter turns any later callback or result handling into a
     * no-op.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
        presenter = null
    }

    override fun onPause() {
        // onStop is called before super.onPause, mirroring onResume, which calls onStart after
        // super.onResume.
        presenter?.onStop()
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        presenter?.onStart()
    }

    /**
     * The add screen answers with a "BILLING" extra, which onActivityResult passes to addBilling.
     */
    private fun onAddBillingClick(view: View) {
        val intent = Intent(activity, AddBillingAddressActivity::class.java)
        intent.putExtra("page", page)
        startActivityForResult(intent, requestAddBilling)
        activity?.overridePendingTransition(R.anim.slide_down, R.anim.slide_up)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onCreate is called before getBillingList at the end of this method.
        presenter?.onCreate()

        binding.add.setOnClickListener {
            onAddBillingClick(it)
        }

        // Read before any code that branches on page; the add listener set above only uses it
        // later, when clicked.
        page = arguments?.getString("fromMenu") ?: ""
        editBilling = arguments?.getParcelable("EditBillingCod")

        // Opens the edit screen at once for the billing passed in. The list below is still set up
        // and loaded behind it.
        if (page == "EditBillingBridaNor") {
            val intent = Intent(activity, AddNewBillingActivity::class.java)
            intent.putExtra("page", page)
            intent.putExtra("billing", editBilling)
            startActivityForResult(intent, requestAddNewBilling)
            activity?.overridePendingTransition(R.anim.slide_down, R.anim.slide_up)
        } else if (page == "EasyMde") {
            binding.layoutFooter.showView()
            binding.textViewTapSelect.showView()
            binding.buttonSelect.isEnabled = false

            binding.buttonSelect.setOnClickListener { onSelectBillingClick(it) }
        }

        adapter = BillingAdapter(billingList, page, requireActivity(), this)
        binding.recycleView.layoutManager =
            LinearLayoutManager(requireActivity())
        binding.recycleView.adapter = adapter
        RecyclerViewUtils.setup(binding.recycleView)
        // The answer arrives through showBillingList, or through the presenter's error path.
        presenter?.getBillingList()
    }

    /**
     * Returns whichever entry was last tapped in "EasyMde" mode.
     */
    private fun onSelectBillingClick(it: View?) {
        val intent = Intent()
        intent.putExtra("BILLING", selectedBilling)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity?.setResult(RESULT_OK, intent)
        activity?.finish()
    }

    private fun onCancelClick(dialog: DialogInterface?, which: Int) {
    }

    private fun trackDialogClick(dialog: DialogInterface?, which: Int) {
    }

    /**
     * Three modes return the tapped entry under "BILLING" and finish. "EasyMde" only records it
     * and enables the select button. Any other page, including "EditBillingBridaNor" and an empty
     * one, ignores the tap.
     */
    override fun onBillingSelected(billingAddress: Billing) {
        when (page) {
            "SelectBridaNor" -> {
                val intent = Intent()
                intent.putExtra("BILLING", billingAddress)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity?.setResult(RESULT_OK, intent)
                activity?.finish()
            }
            "Booking" -> {
                val intent = Intent()
                intent.putExtra("BILLING", billingAddress)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity?.setResult(RESULT_OK, intent)
                activity?.finish()
            }
            "UpdateBridaNorBilling" -> {
                val intent = Intent()
                intent.putExtra("BILLING", billingAddress)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity?.setResult(RESULT_OK, intent)
                activity?.finish()
            }
            "EasyMde" -> {
                selectedBilling = billingAddress
                binding.buttonSelect.isEnabled = true
            }
        }
    }

}
