/*
 * Shows a sender or recipient address book, chosen by the "addressbook" extra and defaulting to
 * recipient, and fetches its entries through the presenter. The presenter answers through
 * showAddressBook, showError or dismissDialog, which switch the refresh spinner and the visible
 * panels. The fetched list is kept in addressBookList, and the search box filters it locally into
 * the adapter. Picking an entry returns it as this activity's result, while add and edit open the
 * form screen and reload on an OK return. readAddressBookType must run before setupViews, because
 * the texts, the adapter and the first fetch all depend on the type.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.addressbook

import addressbook.AddressBookAdapter
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import databinding.ActivityAddressBookBinding
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.get.GetAddressBookResponse
import kerry.express.th.mobile.tracking.ui.garlanex.addressbook.addnewaddressbook.AddNewAddressBookActivity
import app.addressbook.AddressBookPresenter
import kerry.express.th.mobile.tracking.ui.garlanex.addressbook.AddressBookPresenter as AddressBookPresenterImpl
import app.addressbook.AddressBookView
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.initLayout
import app.util.showView

class AddressBookActivity : BaseMvpActivity<ActivityAddressBookBinding, AddressBookView, AddressBookPresenter>(ActivityAddressBookBinding::inflate), AddressBookView, AddressBookAdapter.AddressListener {

    /**
     * Hands the base class the same presenter instance the activity itself calls for fetches.
     */
    override fun createPresenter(): AddressBookPresenter {
        return presenter
    }

    private val presenter: AddressBookPresenter = AddressBookPresenterImpl()
    /**
     * Starts as an empty list, so building the adapter and the search filter's !! work before the
     * first fetch finishes.
     */
    private var addressBookList: List<GetAddressBookResponse.Result?>? = ArrayList()
    /**
     * Any value other than "sender" (compared ignoring case) gets the recipient texts and icon.
     */
    private var addressBookType: String = ""
    /**
     * Matched in onActivityResult so that only returns from the add or edit screen trigger a
     * reload.
     */
    private val addressBookRequestCode: Int = 1
    private var adapter: AddressBookAdapter? = null
    private fun openAddNewAddressBook(type: String, data: GetAddressBookResponse.Result?) {
        val intent = Intent(this, AddNewAddressBookActivity::class.java)
        // Forwards the caller's "typeBooking" extra unchanged, which is null if the caller gave
        // none.
        intent.putExtra("typeBooking", this.intent.getStringExtra("typeBooking"))
        intent.putExtra("addressbooktype", type)
        // A null data means a new entry (both create buttons), and a list item means editing it
        // (onEdit).
        intent.putExtra("addressbookdata", data)
        startActivityForResult(intent, addressBookRequestCode)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""
        readAddressBookType()
        setupViews()
    }

    private fun readAddressBookType() {
        val addressbookType = intent.getStringExtra("addressbook")
        this.addressBookType = addressbookType ?: "recipient"
    }

    private fun setupViews() {
        if (addressBookType.equals("sender", ignoreCase = true)) {
            binding.textSubtitle.text = getString(R.string.subtitle_addressbook_sender)
            binding.textFooter.text = getString(R.string.footer_addressbook_sender)
            binding.buttonPrimary.text = getString(R.string.create_sender_address_btn)
            binding.imageIcon.setImageResource(R.drawable.ic_home_screen_sender)
            // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24, so
            // older devices use the deprecated one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.textTitle.text = Html.fromHtml(getString(R.string.title_addressbook_sender), Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                binding.textTitle.text = Html.fromHtml(getString(R.string.title_addressbook_sender))
            }
        } else {
            binding.textSubtitle.text = getString(R.string.subtitle_addressbook_recipient)
            binding.textFooter.text = getString(R.string.footer_addressbook_recipient)
            binding.buttonPrimary.text = getString(R.string.create_recipient_address_btn)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.textTitle.text = Html.fromHtml(getString(R.string.title_addressbook_recipient), Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                binding.textTitle.text = Html.fromHtml(getString(R.string.title_addressbook_recipient))
            }
            binding.imageIcon.setImageResource(R.drawable.ic_home_screen_recipient)
        }

        // Built once with the current, still empty list; later lists reach it only through
        // setItems.
        adapter = AddressBookAdapter(addressBookList!!, this, addressBookType)
        binding.recyclerListAddress.initLayout().apply {
            binding.recyclerListAddress.adapter = adapter
        }
        binding.buttonSecondary.setOnClickListener {
            openAddNewAddressBook(addressBookType, null)
        }

        binding.refreshLayout.setOnRefreshListener {
            loadAddressBooks()
        }

        binding.summaryInclude.buttonPrimary.setOnClickListener {
            loadAddressBooks()
        }

        // Runs after the refresh and retry listeners are set, so a failed first load can be
        // retried from either.
        loadAddressBooks()

        binding.buttonPrimary.setOnClickListener {
            openAddNewAddressBook(addressBookType, null)
        }

        // Filters the full addressBookList rather than the adapter's items, so clearing the box
        // restores every entry. For example, "08" keeps mobile "0812345678", and "som" keeps the
        // name "Somchai". A reload replaces the shown list with the unfiltered one even if search
        // text remains.
        binding.loadingInclude.edittextSearch.addAfterTextChanged { criteria ->
            // mobile number matches as typed, name matches case-insensitively
            val sortList = addressBookList!!.filter {
                it?.mobileNo?.contains(
                    criteria
                ) == true || it?.name?.lowercase()?.contains(
                    criteria.lowercase()
                ) == true
            }.toMutableList()
            adapter?.setItems(sortList)
        }
    }

    private fun loadAddressBooks() {
        // Offline, the presenter is not called and the summary panel is shown instead; its button
        // calls this method again.
        if (AndroidConfig.checkInternetConnection(this)) {
            binding.refreshLayout.isRefreshing = true
            hideView(binding.summaryInclude.root)
            hideView(binding.layoutAddressBookList)
            presenter.fetchAddressBook(addressBookType)
        } else {
            //offline
            showView(binding.summaryInclude.root)
            hideView(binding.layoutAddressBookList)
            binding.refreshLayout.isRefreshing = false
        }
    }

    override fun showAddressBook(res: GetAddressBookResponse) {
        binding.refreshLayout.isRefreshing = false
        showView(binding.layoutAddressBookList)
        showView(binding.scrollViewListAddress)
        hideView(binding.layoutNoAddress)
        // Sorted by id, highest first; a null result becomes an empty list, so the search filter's
        // !! stays safe afterwards.
        addressBookList = res.result?.sortedWith(ResultIdComparator())?.toMutableList() ?: ArrayList()
        adapter?.setItems(addressBookList)
    }

    /**
     * Keeps the list container visible but swaps the scrolling list for the no-address layout.
     */
    override fun showError() {
        binding.refreshLayout.isRefreshing = false
        showView(binding.layoutAddressBookList)
        hideView(binding.scrollViewListAddress)
        showView(binding.layoutNoAddress)
    }

    /**
     * Shows the summary panel, whose button retries the fetch.
     */
    override fun dismissDialog() {
        showView(binding.summaryInclude.root)
    }

    override fun onEdit(item: GetAddressBookResponse.Result) {
        openAddNewAddressBook(addressBookType, item)
    }

    override fun onSelect(item: GetAddressBookResponse.Result) {
        // Replaces the activity's intent with a new one, so the caller receives the chosen entry
        // under the "address" extra.
        intent = Intent()
        intent.putExtra("address", item)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed form leaves the current list as it is.
        if (requestCode == addressBookRequestCode && resultCode == Activity.RESULT_OK) {
            loadAddressBooks()
        }
    }
}
