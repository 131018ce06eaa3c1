/*
 * Base MVP activity that inflates its view binding, attaches itself as the view to a presenter
 * from createPresenter, and detaches on destroy. It implements MvpView's loading and context calls
 * with a ProgressDialog and this activity. Back press and the toolbar home item finish with the
 * same transition pair as BaseCodActivity.
 */
package kerry.express.th.mobile.tracking.ui.base.mvp

import app.mvp.MvpView
import app.mvp.Presenter
import app.util3.LocaleHelper

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem

import com.akexorcist.localizationactivity.ui.LocalizationActivity

import androidx.viewbinding.ViewBinding

import kerry.express.th.mobile.tracking.dialog.ProgressDialog

abstract class BaseMvpCodActivity<VB : ViewBinding, V: MvpView, T: Presenter<in V>>(private val inflate: (LayoutInflater) -> VB) : LocalizationActivity(), MvpView {
    private var _binding: VB? = null
    /**
     * The !! throws before onCreate or after onDestroy.
     */
    protected val binding: VB get() = _binding!!

    private var progressDialog: ProgressDialog? = ProgressDialog.getInstance()

    protected abstract fun createPresenter(): T

    override fun onBackPressed() {
        finish()
        overridePendingTransition(2130772017, 2130772018)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = inflate(layoutInflater)
        setContentView(binding.root)
        // The cast to V is unchecked, so a subclass must itself implement V.
        createPresenter().attachView(this as V)
        LocaleHelper.setCurrentActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        createPresenter().detachView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(2130772017, 2130772018)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The activity itself serves as the MvpView context.
     */
    override fun getContext(): Context = this

    /**
     * Nothing to dismiss here; a screen with its own no-internet dialog overrides this.
     */
    override fun dismissDialog() {
    }

    override fun showLoading() {
        // Shown with the tag "Loading" on this activity's fragment manager; hideLoading dismisses
        // with state loss allowed, so it can run after state is saved.
        progressDialog?.show(supportFragmentManager, "Loading")
    }

    override fun hideLoading() {
        progressDialog?.dismissAllowingStateLoss()
    }
}
