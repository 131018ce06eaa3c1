/*
 * Shows a searchable list of provinces and returns the chosen one's name and postal code to the
 * calling screen. onCreate shows a progress dialog and asks the presenter for provinces, and the
 * presenter answers through showProvinces or showError, both of which dismiss the dialog.
 * showProvinces sorts the list and builds the adapter, and each change to the search text then
 * gives the adapter either the full list or a filtered copy.
 */
package kerry.express.th.mobile.tracking.ui.priceestimate.province

import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation.Province
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.binding3.ActivityProvinceListBinding
import app.util.RecyclerViewUtils
import app.util.addAfterTextChanged
import app.util3.LocaleHelper
import price.ui.ProvinceAdapter
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.province.ProvinceListResponse
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import listpresenter.ProvinceListPresenter
import listpresenter.ProvinceListPresenterImpl
import listpresenter.ProvinceListView

class ProvinceListActivity : BaseMvpActivity<ActivityProvinceListBinding, ProvinceListView, ProvinceListPresenter>(
    ActivityProvinceListBinding::inflate
), ProvinceListView,
    ProvinceAdapter.OnProvinceClickListener {

    private val presenter: ProvinceListPresenter = ProvinceListPresenterImpl()
    private var progressDialog: ProgressDialog? = ProgressDialog.FACTORY.create()
    /**
     * Holds the full sorted list, which filtering never changes because it always hands the
     * adapter a new copy, so an empty keyword can restore every province.
     */
    private var provinces: ArrayList<ProvinceListResponse> = arrayListOf()
    private var adapter: ProvinceAdapter? = null

    override fun createPresenter() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        RecyclerViewUtils.setup(binding.recyclerView)

        binding.searchLayout.edtSearch.setOnClickListener {
            binding.searchLayout.edtSearch.isCursorVisible = true
        }
        progressDialog?.show(supportFragmentManager, "Loading")

        presenter.fetchProvinces()


        binding.searchLayout.edtSearch.addAfterTextChanged { filterProvinces(it) }

    }

    /**
     * Until showProvinces runs, the adapter is null and typing changes nothing. A non-empty
     * keyword keeps provinces whose English or Thai name contains it, ignoring case, so "bang"
     * matches "Bangkok". Every province and both of its names must be non-null.
     */
    private fun filterProvinces(keyWord: String) {
        if (keyWord.isEmpty()) {
            adapter?.updateList(provinces)
        } else {
            provinces
                .filter { it.province!!.en?.contains(keyWord, true)!! || it.province!!.th?.contains(keyWord, true)!! }
                .let { adapter?.updateList(ArrayList(it)) }
        }
    }

    override fun dismissDialog() {

    }

    /**
     * Replaces the activity's intent with one carrying "name" and "postalCode", returns it to the
     * caller as RESULT_OK and closes the screen.
     */
    override fun onProvinceSelected(name: String, postalCode: String) {
        intent = Intent()
        intent.putExtra("name", name)
        intent.putExtra("postalCode", postalCode)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun showError(error: String) {
        progressDialog?.dismissAllowingStateLoss()
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    override fun showProvinces(res: ArrayList<ProvinceListResponse>) {
        progressDialog?.dismissAllowingStateLoss()
        provinces = res
        // The sort works in place, so the list the presenter passed in is reordered as well.
        provinces.sortWith { p1, p2 -> compareProvinces(p1, p2) }
        adapter = ProvinceAdapter(provinces, this)
        binding.recyclerView.adapter = adapter
    }

    // Sorts by the Thai name when the app language is Thai, otherwise by the English name
    private fun compareProvinces(p1: ProvinceListResponse, p2: ProvinceListResponse): Int {
        // The language is read again on every comparison. String.compareTo is case-sensitive and
        // orders by character code, so "Zeta" sorts before "alpha".
        val isThai = LocaleHelper.language == "th"
        return if (isThai) {
            p1.province?.th!!.compareTo(p2.province?.th!!)
        } else {
            p1.province?.en!!.compareTo(p2.province?.en!!)
        }
    }
}
