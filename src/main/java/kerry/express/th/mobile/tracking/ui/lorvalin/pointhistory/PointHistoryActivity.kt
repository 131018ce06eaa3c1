/*
 * Shows a paged transaction history in two tabs, a point list at position 0 and a cash list at
 * position 1, with a local Earn/Spend filter on top. onCreate asks the presenter for the first
 * point page. The presenter answers through showTransactions or showError, which close the
 * progress dialog. Each answer is added to the list of whichever tab is selected when it arrives,
 * not the tab that made the request, and then the list and its visibility are refreshed. Each tab
 * has its own page counter, end flag and stored results, but both tabs share one filterType.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.pointhistory

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kerry.express.th.mobile.tracking.databinding.ActivityPointHistoryBinding
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import pointhistory.PointHistoryPresenter
import pointhistory.PointHistoryPresenterImpl
import pointhistory.PointHistoryView
import history.TransactionAdapter
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.point_history.TransactionResponse
import kerry.express.th.mobile.tracking.api.pojo.point_history.TransactionResult
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog

/**
 * The screen is both the view the presenter calls back and the retry listener of the no-internet
 * dialog, so both callers reach the methods below.
 */
class PointHistoryActivity : BaseMvpActivity<ActivityPointHistoryBinding, PointHistoryView, PointHistoryPresenter>(ActivityPointHistoryBinding::inflate), PointHistoryView, NoInternetConnectionDialog.OnRetryListener {
    private var adapter: TransactionAdapter? = null
    /**
     * Set to true when a page comes back empty. While true, the load-more button stays hidden even
     * if the list size is an exact multiple of pageSize.
     */
    private var pointListEnd = false
    private var cashListEnd = false
    private val presenter: PointHistoryPresenter = PointHistoryPresenterImpl()
    /**
     * Holds "ALL", "Earn" or "Spend". Both tabs share it, so a filter picked on one tab still
     * applies after switching to the other.
     */
    private var filterType = "ALL"
    /**
     * Used both as the request size and, in the update methods, to guess whether another page may
     * exist.
     */
    private val pageSize = 20
    /**
     * Page counters start at 1 and go up after every response for their tab, including an empty
     * one, so the next request asks for the page after it.
     */
    private var pointPage = 1
    private var cashPage = 1
    /**
     * Pages are stored here across requests and only ever appended to. Filtering works on copies
     * and leaves these lists unchanged.
     */
    private var pointResults = ArrayList<TransactionResult>()
    private var cashResults = ArrayList<TransactionResult>()

    /**
     * Both dialogs are created with the activity, so they already exist when onCreate and onResume
     * show them.
     */
    private var progressDialog: ProgressDialog? = ProgressDialog.FACTORY.create()
    private var noInternetDialog: NoInternetConnectionDialog? = NoInternetConnectionDialog.newInstance()

    /**
     * Registers the retry listener once, when the activity is built.
     */
    init {
        noInternetDialog?.setRetryListener(this)
    }

    /**
     * Chooses between the content and empty layouts and decides whether the load-more button is
     * shown for the cash tab.
     */
    private fun updateCashViews() {
        // A completely filled last page means more entries may still be available
        val pageRemainder = cashResults.size % pageSize
        if (cashResults.size == 0) {
            binding.contentLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            binding.contentLayout.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
        }
        // The button shows only for a non-empty list whose size is an exact multiple of pageSize
        // that has not hit an empty page. For example, 40 results give a remainder of 0 and the
        // button shows, while 35 means the last page was short and it hides.
        if (pageRemainder == 0 && cashResults.size != 0 && cashListEnd == false) {
            binding.loadMoreButton.visibility = View.VISIBLE
        } else {
            binding.loadMoreButton.visibility = View.GONE
        }
    }

    /**
     * Same rule as updateCashViews, applied to the point list and its end flag.
     */
    private fun updatePointViews() {
        // A completely filled last page means more entries may still be available
        val pageRemainder = pointResults.size % pageSize
        if (pointResults.size == 0) {
            binding.contentLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            binding.contentLayout.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
        }
        if (pageRemainder == 0 && pointResults.size != 0 && pointListEnd == false) {
            binding.loadMoreButton.visibility = View.VISIBLE
        } else {
            binding.loadMoreButton.visibility = View.GONE
        }
    }

    /**
     * Builds a new adapter on every call instead of updating the old one. Filtered views are
     * copies of the given list. If the selected tab is not 0 or 1 it returns without touching the
     * RecyclerView, and any other filterType re-attaches the previous adapter.
     */
    private fun showResults(list: ArrayList<TransactionResult>) {
        val filtered: ArrayList<TransactionResult> = ArrayList()

        when (binding.tabLayout.selectedTabPosition) {
            0, 1 -> {
                when (filterType) {
                    "ALL" -> {
                        adapter = TransactionAdapter(list)
                    }
                    "Earn" -> {
                        filtered.addAll(list.filter { it.transactionType.equals("Earn", true) })
                        adapter = TransactionAdapter(filtered)
                    }
                    "Spend" -> {
                        // "Spend" also matches "Redeem". Both comparisons ignore case.
                        filtered.addAll(list.filter { (it.transactionType.equals("Spend", true)) || (it.transactionType.equals("Redeem", true)) })
                        adapter = TransactionAdapter(filtered)
                    }
                }
            }
            else -> return
        }

        // The adapter is new, so this notify only redraws with the data it was just given.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * A new sheet is inflated and wired up each time it opens. The header text depends on the
     * selected tab, and the check marks reflect the current filterType, so any value other than
     * Earn or Spend marks All.
     */
    private fun showFilterSheet() {
        val bottomSheetView: View = layoutInflater.inflate(R.layout.sheet_filter_transaction, null)
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(bottomSheetView)
        val spendLayout = bottomSheetView.findViewById<RelativeLayout>(R.id.spend_layout)
        val earnLayout = bottomSheetView.findViewById<RelativeLayout>(R.id.earn_layout)
        val allLayout = bottomSheetView.findViewById<RelativeLayout>(R.id.all_layout)
        val headerText = bottomSheetView.findViewById<TextView>(R.id.sub_header_text)
        val allStatusImage = bottomSheetView.findViewById<ImageView>(R.id.all_status_image)
        val earnStatusImage = bottomSheetView.findViewById<ImageView>(R.id.earn_status_image)
        val spendStatusImage = bottomSheetView.findViewById<ImageView>(R.id.spend_status_image)
        when (binding.tabLayout.selectedTabPosition) {
            0 -> {
                headerText.text = resources.getString(R.string.str_tab_spend_my_kerry_points)
            }
            1 -> {
                headerText.text = resources.getString(R.string.str_earn_spend_my_kerry_cash)
            }
        }

        when (filterType) {
            "Earn" -> {
                allStatusImage.visibility = View.GONE
                earnStatusImage.visibility = View.VISIBLE
                spendStatusImage.visibility = View.GONE
            }
            "Spend" -> {
                allStatusImage.visibility = View.GONE
                earnStatusImage.visibility = View.GONE
                spendStatusImage.visibility = View.VISIBLE
            }
            else -> {
                allStatusImage.visibility = View.VISIBLE
                earnStatusImage.visibility = View.GONE
                spendStatusImage.visibility = View.GONE
            }
        }

        // Each option sets filterType, moves the check mark and re-renders the selected tab's
        // stored results, then closes the sheet. No new request is made. Earn and Spend switch the
        // filter icon to its active image, and All sets it back.
        earnLayout.setOnClickListener {
            filterType = "Earn"
            allStatusImage.visibility = View.GONE
            earnStatusImage.visibility = View.VISIBLE
            spendStatusImage.visibility = View.GONE
            binding.filterButton.setImageResource(R.drawable.filter_active)
            when (binding.tabLayout.selectedTabPosition) {
                0 -> showResults(pointResults)
                1 -> showResults(cashResults)
            }
            dialog.dismiss()
        }

        spendLayout.setOnClickListener {
            filterType = "Spend"
            allStatusImage.visibility = View.GONE
            earnStatusImage.visibility = View.GONE
            spendStatusImage.visibility = View.VISIBLE
            binding.filterButton.setImageResource(R.drawable.filter_active)
            when (binding.tabLayout.selectedTabPosition) {
                0 -> showResults(pointResults)
                1 -> showResults(cashResults)
            }
            dialog.dismiss()
        }

        allLayout.setOnClickListener {
            filterType = "ALL"
            allStatusImage.visibility = View.VISIBLE
            earnStatusImage.visibility = View.GONE
            spendStatusImage.visibility = View.GONE
            binding.filterButton.setImageResource(R.drawable.filter)
            when (binding.tabLayout.selectedTabPosition) {
                0 -> showResults(pointResults)
                1 -> showResults(cashResults)
            }
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Shows the no-internet dialog only if it is not already added, so repeated calls do not stack
     * it. Any exception is printed and logged rather than thrown.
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


    override fun createPresenter(): PointHistoryPresenter = presenter

    /**
     * Closes the progress dialog with state loss allowed, so a response that arrives after the
     * state is saved does not fail.
     */
    override fun showError(msg: String) {
        progressDialog?.dismissAllowingStateLoss()

        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * The answer goes to whichever tab is selected now. On an empty or null page the counter still
     * goes up and the end flag is set. For example, with 20 points stored and an empty next page,
     * pointListEnd becomes true and the button hides, even though 20 % 20 is 0.
     */
    override fun showTransactions(res: TransactionResponse) {
        progressDialog?.dismissAllowingStateLoss()
        if (res.transactionResult.isNullOrEmpty()) {
            when (binding.tabLayout.selectedTabPosition) {
                0 -> {
                    pointPage++
                    pointListEnd = true
                }
                // The cash branch refreshes its own views and returns early. The point branch
                // falls through to updatePointViews at the end.
                1 -> {
                    cashPage++
                    cashListEnd = true
                    updateCashViews()
                    return
                }
                else -> {
                    return
                }
            }
        } else {
            // A non-empty page clears the end flag, appends the rows and redraws them with the
            // current filter.
            when (binding.tabLayout.selectedTabPosition) {
                0 -> {
                    pointPage++
                    pointListEnd = false
                    pointResults.addAll(res.transactionResult!!)
                    showResults(pointResults)
                }
                1 -> {
                    cashPage++
                    cashListEnd = false
                    cashResults.addAll(res.transactionResult!!)
                    showResults(cashResults)
                    updateCashViews()
                    return
                }
                else -> {
                    return
                }
            }
        }

        updatePointViews()
    }

    /**
     * Closes the dialog only once the connection check passes, so a retry while still offline
     * leaves it open.
     */
    override fun dismissNoInternetDialog() {
        if (AndroidConfig.checkInternetConnection(this@PointHistoryActivity)) {
            noInternetDialog?.dismissAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_slide_in, R.anim.anim_slide_out)
    }

    /**
     * Both tabs are added before the tab listener is attached. Selecting the first tab on add
     * therefore never reaches onTabSelected, and no cash request starts here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(resources.getString(R.string.str_tab_earn_spend_my_points)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(resources.getString(R.string.str_tab_earn_spend_my_wallet)))

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""
        binding.loadMoreButton.visibility = View.GONE
        // The first adapter wraps the still-empty point list until the first response replaces it.
        adapter = TransactionAdapter(pointResults)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // This progress dialog is closed again by showTransactions or showError.
        progressDialog?.show(supportFragmentManager, "Loading")

        createPresenter().loadTransactions(pointPage, pageSize, null, "Kerry Point")

        binding.filterButton.setOnClickListener {
            showFilterSheet()
        }
        // Asks for the next page of the selected tab using that tab's counter. Any other tab
        // position shows the progress dialog but sends no request.
        binding.loadMoreButton.setOnClickListener {
            progressDialog?.show(supportFragmentManager, "Loading")
            when (binding.tabLayout.selectedTabPosition) {
                0 -> {
                    createPresenter().loadTransactions(pointPage, pageSize, null, "Kerry Point")
                }
                1 -> {
                    createPresenter().loadTransactions(cashPage, pageSize, null, "Kerry Cash")
                }
            }
        }

        // No results have arrived yet, so this shows the empty layout and hides the button.
        updatePointViews()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        updatePointViews()
                        showResults(pointResults)
                    }
                    1 -> {
                        updateCashViews()
                        // The cash tab loads whenever its list is empty, including after an empty
                        // first page, and always restarts from page 1. The isAdded check keeps the
                        // progress dialog from being shown twice.
                        if (cashResults.size == 0) {
                            cashPage = 1
                            if (progressDialog?.isAdded != true) {
                                progressDialog?.show(supportFragmentManager, "Loading")
                            }
                            createPresenter().loadTransactions(cashPage, pageSize, null, "Kerry Cash")
                        } else {
                            showResults(cashResults)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button finishes with the same slide animation as back, and other items
        // go to the superclass.
        val handled = if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(R.anim.anim_slide_in, R.anim.anim_slide_out)
            true
        } else super.onOptionsItemSelected(item)
        return handled
    }

    /**
     * The connection is checked on every resume. When offline, the no-internet dialog is shown if
     * it is not already added.
     */
    override fun onResume() {
        super.onResume()
        if (AndroidConfig.checkInternetConnection(this@PointHistoryActivity)) {
            // Do Nothing
        } else {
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
