/*
 * Lets the user search collection-point locations by text and returns the chosen one to the
 * calling activity. setupViews, run from onCreate, reads the COD extra and wires up the search
 * field. A search IME action on non-empty text shows the progress dialog and asks the presenter to
 * search. A text watcher and the clear button keep the clear button visible only while there is
 * text. The presenter reports back through showLocations or showSearchError, which hide the
 * progress dialog and switch between the results footer and sectionLayout. Picking a row returns
 * it with RESULT_OK. When the device is offline on resume, a no-internet dialog appears, with this
 * activity as its retry listener.
 */
package kerry.express.th.mobile.tracking.ui.easymde.sclsearch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo

import kerry.express.th.mobile.tracking.databinding.ActivityNewSclLocationBinding
import app.location.SearchLocationPresenter
import app.location.SearchLocationPresenterImpl
import app.location.SearchLocationView
import app.util.RecyclerViewUtils
import app.address.adapter.SclLocationAdapter
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import kerry.express.th.mobile.tracking.extension.hideKeyboard

import co.th.domain.entities.scl.SclLocationResponse

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog

class NewSclLocationActivity :
    BaseMvpActivity<ActivityNewSclLocationBinding, SearchLocationView, SearchLocationPresenter>(ActivityNewSclLocationBinding::inflate),
    SearchLocationView,
    View.OnClickListener,
    SclLocationAdapter.SclLocationListener, NoInternetConnectionDialog.OnRetryListener {

    private var adapter: SclLocationAdapter? = null
    private var dataLoaded = false

    /**
     * Created once as a field, so each createPresenter call, including the one in the search
     * action, returns this same presenter.
     */
    private val locationPresenter: SearchLocationPresenter = SearchLocationPresenterImpl()

    override fun createPresenter() = locationPresenter

    /**
     * Filled from the COD extra, or "0" when the extra is absent, and passed into every new
     * SclLocationAdapter.
     */
    private var cod = ""

    /**
     * Both dialogs are built once per activity and reused, which is why each show is guarded by
     * isAdded so the same fragment is not added twice.
     */
    private var progressDialog: ProgressDialog = ProgressDialog.newInstance()
    private var noInternetDialog: NoInternetConnectionDialog = NoInternetConnectionDialog.newInstance()

    /**
     * Runs at construction, before onCreate, so the retry listener is set before the dialog can
     * ever be shown.
     */
    init {
        if (noInternetDialog != null) {
            noInternetDialog.setRetryListener(this)
        }
    }

    fun setupViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""

        cod = intent.getStringExtra("COD") ?: "0"

        binding.includedFooter.apply {
            // Sets the starting visibility from whatever text the field holds when setupViews
            // runs.
            clearButton.visibility = if (searchInput.text.isNullOrEmpty()) View.GONE
            else View.VISIBLE

            // A search action is consumed (true) even on empty text. In that case no search starts
            // and only the clear button is hidden. Other actions return false so default handling
            // proceeds.
            searchInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchInput.text.length > 0) {
                        // The progress dialog opens before the request; showLocations and
                        // showSearchError both close it with dismissAllowingStateLoss, so it can
                        // close even after state is saved.
                        progressDialog?.show(supportFragmentManager, "Loading")
                        createPresenter().searchLocations(searchInput.text.toString())
                        clearButton.visibility = View.VISIBLE
                    } else {
                        clearButton.visibility = View.GONE
                    }

                    true
                } else {
                    false
                }
            }

            searchInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Reads the field rather than s, which gives the same length on every keystroke.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (binding.includedFooter.searchInput.text.length > 0) {
                        binding.includedFooter.clearButton.visibility = View.VISIBLE
                    } else {
                        binding.includedFooter.clearButton.visibility = View.GONE
                    }
                }
            })
            clearButton.setOnClickListener(this@NewSclLocationActivity)
        }
    }

    /**
     * Shows the no-internet dialog only if it is not already added. Exceptions from show, such as
     * showing after state is saved, are logged and swallowed instead of crashing the activity.
     */
    override fun dismissDialog() {
        try {
            if (!noInternetDialog?.isAdded!!) {
                noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
            }
        } catch (e: Exception){
            e.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }
    }

    /**
     * The msg text is not displayed; an error shows the same sectionLayout as an empty result.
     */
    override fun showSearchError(msg: String) {
        progressDialog?.dismissAllowingStateLoss()
        binding.emptyLayout.visibility = View.GONE
        binding.footerLayout.visibility = View.GONE
        binding.sectionLayout.visibility = View.VISIBLE
    }

    override fun dismissNoInternetDialog() {
        // Closes the dialog only once connectivity is back; while still offline it stays on
        // screen.
        if (AndroidConfig.checkInternetConnection(this@NewSclLocationActivity)) {
            noInternetDialog?.dismissAllowingStateLoss()
        }
    }

    override fun showLocations(res: List<SclLocationResponse>) {
        // All three areas are hidden first, so exactly one of footerLayout or sectionLayout ends
        // up visible.
        progressDialog?.dismissAllowingStateLoss()
        binding.emptyLayout.visibility = View.GONE
        binding.footerLayout.visibility = View.GONE
        binding.sectionLayout.visibility = View.GONE

        with(res) {
            if (isNotEmpty()) {
                binding.footerLayout.visibility = View.VISIBLE
                // The caption is Thai when the language code is "th" and English otherwise; for
                // example, 3 results for the query abc give Found 3 collection points from “abc”.
                binding.captionText.text = if (currentLanguage.language == "th") {
                    "ค้นพบ $size จุดรับพัสดุ จากการค้นหา “${binding.includedFooter.searchInput.text}”"
                } else {
                    "Found $size collection points from “${binding.includedFooter.searchInput.text}”"
                }

                with(binding.recyclerView) {
                    RecyclerViewUtils.setup(this)
                    // Each result set gets a fresh adapter that replaces the previous one; row
                    // picks come back through onLocationSelected.
                    this@NewSclLocationActivity.adapter = SclLocationAdapter(cod, res, this@NewSclLocationActivity, this@NewSclLocationActivity)
                    binding.recyclerView.adapter = this@NewSclLocationActivity.adapter
                }
            } else {
                binding.sectionLayout.visibility = View.VISIBLE
            }
        }

        dataLoaded = true
    }

    override fun onLocationSelected(res: SclLocationResponse) {
        // Replaces the activity's intent with a fresh one that carries only the chosen location.
        // setResult runs before finish so the caller receives it.
        intent = Intent()
        intent.putExtra("SclLocation", res)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        setResult(Activity.RESULT_OK, intent)
        finish()

        // Called after finish to set the exit animation; back and the toolbar's home button use
        // the same pair.
        overridePendingTransition(R.anim.anim_main_page_pushup, R.anim.anim_main_page_pushdown)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_main_page_pushup, R.anim.anim_main_page_pushdown)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            // Clearing the text fires the watcher, which hides the clear button again.
            R.id.clearButton -> binding.includedFooter.searchInput.setText("")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val consume: Boolean
        when (item.itemId) {
            android.R.id.home -> {
                // The keyboard is hidden before finishing, so it does not stay open over the
                // previous screen.
                this@NewSclLocationActivity.hideKeyboard()
                finish()
                overridePendingTransition(R.anim.anim_main_page_pushup, R.anim.anim_main_page_pushdown)
                consume = true
            }
            else -> consume = super.onOptionsItemSelected(item)
        }
        // Every menu click is tracked, whether this activity consumed it or the superclass handled
        // it.
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return consume
    }

    override fun onResume() {
        super.onResume()
        // Connectivity is checked on each resume, so returning offline from the background shows
        // the dialog again.
        if (!AndroidConfig.checkInternetConnection(this)) {
            try {
                if (!noInternetDialog?.isAdded!!) {
                    noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
                }
            } catch (e: Exception){
                e.printStackTrace()
                Log.e("errornointernet", Unit.toString())
            }
        }
    }
}
