/*
 * Shows the user's saved recipient address book as a list in which entries can be searched,
 * picked, added, edited or deleted. onCreate calls setupViews, which builds the adapter over
 * addressBookList and calls showLoadingDialog to ask the presenter for the list. The presenter
 * answers through showAddressBook, removeAddressBookItem or onError, and each of these closes the
 * progress dialog. Picking an entry sends it back to the caller and finishes the activity. Add and
 * edit open AddEditAddressBookActivity for a result, and an OK result reloads the list. A
 * no-internet dialog appears on resume when the connection check fails.
 */
package kerry.express.th.mobile.tracking.ui.easymde.addressbook

import app.address.adapter.AddressBookAdapter
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import com.google.gson.Gson
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import databinding.ActivityNewAddressBookBinding
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.api.pojo.addressbook.get.recipient.NewRecipientAddressBookResponse
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.easymde.addressbook.addandedit.AddEditAddressBookActivity
import kerry.express.th.mobile.tracking.ui.easymde.dialog.DeleteAddressBookListDialog
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import addressbookcontract.AddressBookPresenterContract
import kerry.express.th.mobile.tracking.ui.easymde.addressbook.NewAddressBookPresenter
import addressbookcontract.AddressBookViewContract
import app.util.JsonUtils
import app.util.RecyclerViewUtils
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.showView
import java.util.Locale

class NewAddressBookActivity :
    BaseMvpActivity<ActivityNewAddressBookBinding, AddressBookViewContract, AddressBookPresenterContract>(ActivityNewAddressBookBinding::inflate),
    AddressBookViewContract,
    AddressBookAdapter.AddressBookItemListener,
    NoInternetConnectionDialog.OnRetryListener {

    /**
     * Created once at construction, so createPresenter hands back the same instance that every
     * load and delete below uses.
     */
    private val presenter = NewAddressBookPresenter()
    private var adapter: AddressBookAdapter? = null
    /**
     * Holds the last loaded, unfiltered list. Search reads from it and delete removes from it,
     * while the adapter only gets sorted copies of it.
     */
    private var addressBookList: MutableList<NewRecipientAddressBookResponse> = mutableListOf()
    /**
     * Add and edit share one request code, so onActivityResult handles both results the same way.
     */
    private val addEditRequestCode = 16

    private var noInternetDialog: NoInternetConnectionDialog? = NoInternetConnectionDialog.create()
    private var progressDialog: ProgressDialog? = ProgressDialog.create()

    /**
     * Runs at construction, before onCreate. The progress dialog is made non-cancelable so the
     * user cannot dismiss it while a request is still running.
     */
    init {
        noInternetDialog?.setOnRetryListener(this)
        progressDialog?.isCancelable = false
    }

    /**
     * The isAdded check keeps the same dialog fragment from being shown twice. The list request is
     * still sent even if the dialog was already up.
     */
    private fun showLoadingDialog() {
        if (!progressDialog!!.isAdded) {
            progressDialog!!.show(supportFragmentManager, "Loading")
        }
        presenter.getRecipientAddressBook()
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""

        RecyclerViewUtils.setup(binding.recyclerViewAddressBook)
        adapter = AddressBookAdapter(addressBookList, this@NewAddressBookActivity)
        binding.recyclerViewAddressBook.adapter = adapter

        showLoadingDialog()

        // Pull-to-refresh clears the search text and reloads without the progress dialog. The
        // spinner is stopped later by showAddressBook or onError.
        binding.refreshLayout.setOnRefreshListener {
            binding.includedEmpty.edtSearch.text.clear()
            presenter.getRecipientAddressBook()
        }

        binding.button.setOnClickListener { view ->
            startActivityForResult(
                Intent(this, AddEditAddressBookActivity::class.java),
                addEditRequestCode
            )
            overridePendingTransition(2130772059, 2130772060)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun createPresenter(): AddressBookPresenterContract {
        return presenter
    }

    /**
     * Despite the method's name, it shows the no-internet dialog unless that dialog is already
     * added. Any exception from showing it is printed and logged, not rethrown.
     */
    override fun dismissDialog() {
        try {
            if (!noInternetDialog?.isAdded!!) {
                noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }
    }

    /**
     * The chosen entry goes back to the caller twice: as an extra under "AddressBook" and as a
     * Gson JSON string under "AddressBookString". A null response becomes the JSON text "null".
     */
    override fun onAddressBookSelected(response: NewRecipientAddressBookResponse?) {
        intent = Intent()
        intent.putExtra("AddressBook", response)
        intent.putExtra("AddressBookString", Gson().toJson(response))
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        setResult(RESULT_OK, intent)
        finish()
        overridePendingTransition(2130772061, 2130772062)
    }

    override fun onEditAddressBook(response: NewRecipientAddressBookResponse?) {
        val intent = Intent(this@NewAddressBookActivity, AddEditAddressBookActivity::class.java)
        intent.putExtra("addressbook", response)
        startActivityForResult(intent, addEditRequestCode)
        overridePendingTransition(2130772059, 2130772060)
    }

    /**
     * addressBookList now points to the presenter's list itself, so a later delete removes items
     * from that same list. An empty result shows includedBar and hides the list.
     */
    override fun showAddressBook(res: MutableList<NewRecipientAddressBookResponse>) {
        binding.refreshLayout.isRefreshing = false
        progressDialog?.dismissAllowingStateLoss()

        addressBookList = res

        if (res.isEmpty()) {
            binding.includedBar.root.showView()
            binding.recyclerViewAddressBook.hideView()
        } else {
            binding.includedBar.root.hideView()
            binding.recyclerViewAddressBook.showView()
        }

        // Rows are shown with the highest bookmarkID first. For example, IDs 3, 7 and 5 are shown
        // as 7, 5, 3.
        adapter?.updateItems(addressBookList.sortedByDescending { it.bookmarkID })

        val edtSearch = binding.includedEmpty.edtSearch
        // Filters the list by name or mobile number as the search text changes
        edtSearch.addAfterTextChanged { keyWord ->
            mutableListOf<NewRecipientAddressBookResponse>().let { matchingList ->
                addressBookList.forEach {
                    // The match ignores case and looks for a substring in either field. For
                    // example, the keyword "AB" matches a fullname of "Abby", and "081" matches a
                    // mobileNo of "0812345678".
                    if (it.fullname.toString().lowercase(Locale.getDefault()).contains(keyWord.lowercase(Locale.getDefault())) ||
                        it.mobileNo.toString().lowercase(Locale.getDefault()).contains(
                            keyWord.lowercase(Locale.getDefault())
                        )
                    ) {
                        matchingList.add(it)
                    }
                }
                // When nothing matches, the no-search layout appears and the adapter keeps
                // whatever rows it showed before.
                if (matchingList.isEmpty()) {
                    binding.layoutNoSearch.showView()
                } else {
                    binding.layoutNoSearch.hideView()
                    adapter?.updateItems(matchingList.sortedByDescending { it.bookmarkID })
                }
            }
        }
    }

    /**
     * Acts only when the connection check passes: it closes the dialog and reloads. Otherwise the
     * dialog stays open.
     */
    override fun dismissNoInternetDialog() {
        if (AndroidConfig.checkInternetConnection(this@NewAddressBookActivity)) {
            noInternetDialog?.dismissAllowingStateLoss()
            showLoadingDialog()
        }
    }

    /**
     * The confirm dialog is shown first and its listener is attached right after, in the same
     * call.
     */
    override fun onDeleteAddressBook(addressBook: NewRecipientAddressBookResponse?) {
        val deleteDialog = DeleteAddressBookListDialog.newInstance()
        deleteDialog.show(supportFragmentManager, "confirmDeleteDialog")

        deleteDialog.setOnDeleteListener(object : DeleteAddressBookListDialog.DeleteListener {
            override fun onDelete() {
                // While the progress dialog is up, a second confirm does nothing, so only one
                // delete is sent at a time.
                if (!progressDialog?.isAdded!!) {
                    progressDialog?.show(supportFragmentManager, "Loading")
                    presenter.deleteRecipientAddressBook(addressBook!!)
                }
            }
        })
    }

    /**
     * The item is removed by equality and the full list is sorted again, so any search filter in
     * place is not reapplied.
     */
    override fun removeAddressBookItem(item: NewRecipientAddressBookResponse) {
        progressDialog?.dismissAllowingStateLoss()

        addressBookList.remove(item)
        adapter?.updateItems(addressBookList.sortedByDescending { it.bookmarkID })
    }

    /**
     * Only an OK result from add or edit reloads the list. A cancelled result leaves it as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == addEditRequestCode && resultCode == RESULT_OK) {
            showLoadingDialog()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(2130772061, 2130772062)
    }

    /**
     * Both loading indicators are cleared and the rows already shown stay on screen.
     */
    override fun onError() {
        binding.refreshLayout.isRefreshing = false
        progressDialog?.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()
    }

    /**
     * The toolbar home arrow finishes the activity with the same transition that back uses. apply
     * passes the item to the tracking call and returns the Boolean unchanged.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(2130772061, 2130772062)
            true
        } else {
            super.onOptionsItemSelected(item)
        }.apply {
            SensorsDataAutoTrackHelper.trackMenuItem(this@NewAddressBookActivity, item)
        }
    }

    /**
     * The connection is checked on every resume, so the no-internet dialog comes back after the
     * user returns to the screen while still offline.
     */
    override fun onResume() {
        super.onResume()
        if (!AndroidConfig.checkInternetConnection(this)) {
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

    companion object {
        const val NOT_SET = 0
    }
}
