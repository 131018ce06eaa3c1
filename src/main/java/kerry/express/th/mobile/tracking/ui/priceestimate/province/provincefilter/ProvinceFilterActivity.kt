/*
 * Shows a searchable, sorted list of provinces parsed from a bundled JSON resource and returns the
 * chosen name and postal code to the caller. onCreate shows a progress dialog and calls
 * loadProvinces, which parses the resource synchronously on the calling thread and passes the
 * result to showProvinces. showProvinces dismisses the dialog, sorts the list in place and builds
 * the adapter. Search text then filters what the adapter shows, and a cancel button, visible only
 * while the keyword is non-empty, clears the search.
 */
package kerry.express.th.mobile.tracking.ui.priceestimate.province.provincefilter

import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation.Province
import android.content.Intent
import android.os.Bundle
import android.view.View
import databinding.ActivityProvinceFilterBinding
import app.mvp.MvpView
import app.util.RecyclerViewUtils
import app.util.addAfterTextChanged
import app.util.setClickAction
import app.util3.LocaleHelper
import price.ui.ProvinceAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.province.ProvinceListResponse
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.priceestimate.province.provincefilter.ProvinceFilterPresenter

// Same as ProvinceListActivity, but reads the provinces from a raw JSON resource instead of the presenter
class ProvinceFilterActivity : BaseMvpActivity<ActivityProvinceFilterBinding, Any, ProvinceFilterPresenter>(
    ActivityProvinceFilterBinding::inflate
), MvpView,
    ProvinceAdapter.OnProvinceClickListener {

    private val presenter: ProvinceFilterPresenter = ProvinceFilterPresenter()
    private var progressDialog: ProgressDialog? = ProgressDialog.FACTORY.create()
    /**
     * Holds the full sorted list, which filtering never changes because it always gives the
     * adapter a new copy.
     */
    private var provinces: ArrayList<ProvinceListResponse> = arrayListOf()
    private var adapter: ProvinceAdapter? = null

    override fun createPresenter() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        // This requires the support action bar set on the line above, and it blanks the toolbar
        // title.
        supportActionBar!!.title = "";
        RecyclerViewUtils.setup(binding.recyclerView)
        binding.toolbarInclude.edtSearch.setOnClickListener {
            binding.toolbarInclude.edtSearch.isCursorVisible = true
        }
        progressDialog?.show(supportFragmentManager, "Loading")
        loadProvinces()
        binding.toolbarInclude.edtSearch.addAfterTextChanged { filterProvinces(it) }
        binding.toolbarInclude.cancelButton.setClickAction { clearSearch() }
    }

    /**
     * The cancel button is visible exactly while the keyword is non-empty. Matching ignores case
     * and checks both the English and Thai names, so "chiang" matches "Chiang Mai". Each province
     * and both of its names must be non-null. Until showProvinces runs, the adapter is null and
     * filtering changes nothing.
     */
    private fun filterProvinces(keyWord: String) {
        if (keyWord.isEmpty()) {
            binding.toolbarInclude.cancelButton.visibility = View.INVISIBLE
            adapter?.updateList(provinces)
        } else {
            binding.toolbarInclude.cancelButton.visibility = View.VISIBLE
            provinces
                .filter { it.province!!.en?.contains(keyWord, true)!! || it.province!!.th?.contains(keyWord, true)!! }
                .let { adapter?.updateList(ArrayList(it)) }
        }
    }

    /**
     * Empties the field, hides the cancel button and gives the adapter the full list again, so all
     * three are reset here directly.
     */
    private fun clearSearch() {
        binding.toolbarInclude.edtSearch.text.clear()
        binding.toolbarInclude.cancelButton.visibility = View.INVISIBLE
        adapter?.updateList(provinces)
    }


    fun loadProvinces() {
        // The reader, and the stream under it, are closed once parsing finishes.
        val stream: InputStream =this.getResources().openRawResource(kerry.express.th.mobile.tracking.R.raw.postalcodev2)
        val reader = BufferedReader(InputStreamReader(stream))
        var data = ArrayList<ProvinceListResponse>()
        // If parsing throws, use still closes the reader and the exception propagates out of
        // onCreate.
        data = reader.use { Gson().fromJson<ArrayList<ProvinceListResponse>>(
            reader,
            ProvinceListTypeToken().type
        ) }
        showProvinces(data)
    }

    /**
     * A subclass of TypeToken keeps the generic element type at runtime, which lets Gson build
     * ProvinceListResponse items rather than untyped maps.
     */
    class ProvinceListTypeToken : TypeToken<ArrayList<ProvinceListResponse>>()

    override fun dismissDialog() {

    }

    /**
     * Replaces the activity's intent with one carrying "name" and "postalCode", returns it to the
     * caller as RESULT_OK and finishes.
     */
    override fun onProvinceSelected(name: String, postalCode: String) {
        intent = Intent()
        intent.putExtra("name", name)
        intent.putExtra("postalCode", postalCode)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        setResult(RESULT_OK, intent)
        finish()
    }

    fun showProvinces(res: ArrayList<ProvinceListResponse>) {
        progressDialog?.dismissAllowingStateLoss()
        provinces = res
        // The sort works in place on the list loadProvinces parsed.
        provinces.sortWith { p1, p2 -> compareProvinces(p1, p2) }
        adapter = ProvinceAdapter(provinces, this)
        binding.recyclerView.adapter = adapter
    }

    // Sorts by the Thai name when the app language is Thai, otherwise by the English name
    private fun compareProvinces(p1: ProvinceListResponse, p2: ProvinceListResponse): Int {
        // The language is read on every comparison. compareTo is case-sensitive and orders by
        // character code, so an uppercase "Z" sorts before a lowercase "a".
        val isThai = LocaleHelper.language == "th"
        return if (isThai) {
            p1.province?.th!!.compareTo(p2.province?.th!!)
        } else {
            p1.province?.en!!.compareTo(p2.province?.en!!)
        }
    }
}
