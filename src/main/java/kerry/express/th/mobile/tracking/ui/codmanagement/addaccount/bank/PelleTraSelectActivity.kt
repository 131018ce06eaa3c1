/*
 * Shows a selectable list of banks and hands the chosen one back to the calling screen. onCreate
 * prepares the toolbar and a linear list, shows a loading state and asks the presenter for the
 * bank list. The presenter answers through showBankList or showError, and both clear the loading
 * state. Picking a row ends the screen with RESULT_OK and the chosen item under the "bankselect"
 * extra.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.bank

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import app.binding3.ListScreenBinding2
import app.pelletra.BankListAdapter
import app.util.RecyclerViewUtils.setupLinearList

import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.PelleTraListResponse
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.ResultItem

import pi.PelleTraPresenter
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccount.bank.PelleTraSelectPresenter
import pi.PelleTraSelectView

class PelleTraSelectActivity :
    BaseMvpActivity<ListScreenBinding2, PelleTraSelectView, PelleTraPresenter>(ListScreenBinding2::inflate),
    PelleTraSelectView, BankListAdapter.OnBankSelectedListener {
    private var adapter: BankListAdapter? = null
    /**
     * Created once with the activity, so every createPresenter() call, including the one in
     * onCreate, returns this same instance.
     */
    private val bankPresenter: PelleTraPresenter = PelleTraSelectPresenter()
    override fun createPresenter(): PelleTraPresenter = bankPresenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        val rvBank = binding.recyclerView
        rvBank.setupLinearList()
        showLoading()
        createPresenter().loadBankList()
    }

    override fun dismissDialog() {}
    override fun showBankList(res: PelleTraListResponse) {
        hideLoading()
        adapter = BankListAdapter(res.result , this)
        binding.recyclerView.adapter = adapter
    }

    override fun showError(msg: String) {
        hideLoading()
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    override fun onBankSelected(item: ResultItem) {
        // Replaces the activity's own intent with an empty one that carries only the result.
        intent = Intent()
        intent.putExtra("bankselect", item)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        setResult(RESULT_OK, intent)
        finish()
    }


}
