package kerry.express.th.mobile.tracking

import app.mvp.MvpView
import app.mvp.Presenter
import app.profile2.LoginPrefs
import app.util3.LocaleHelper

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem

import com.akexorcist.localizationactivity.ui.LocalizationActivity

import androidx.viewbinding.ViewBinding

import kerry.express.th.mobile.tracking.dialog.ProgressDialog

/**
 * MVP base activity of the app's screens: inflates its view binding, attaches the presenter from
 * createPresenter, shows a shared loading dialog and keeps the stored login data at hand.
 */
abstract class BaseMvpActivity<VB : ViewBinding, V, T : Presenter<*>>(private val inflate: (LayoutInflater) -> VB) : LocalizationActivity(), MvpView {
    private var _binding: VB? = null
    protected val binding: VB get() = _binding!!

    private var progressDialog: ProgressDialog? = ProgressDialog.createNonCancelable()

    /**
     * The "LOGIN" preferences (login flag, member and club info); set in onCreate.
     */
    protected var loginPrefs: LoginPrefs? = null

    protected abstract fun createPresenter(): T

    override fun getContext(): Context = this

    override fun onBackPressed() {
        finish()
        overridePendingTransition(2130772064, 2130772058)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = inflate(layoutInflater)
        setContentView(binding.root)
        loginPrefs = LoginPrefs(this)
        @Suppress("UNCHECKED_CAST")
        (createPresenter() as Presenter<MvpView>).attachView(this)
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
            overridePendingTransition(2130772064, 2130772058)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun showLoading() {
        progressDialog?.show(supportFragmentManager, "Loading")
    }

    override fun hideLoading() {
        progressDialog?.dismissAllowingStateLoss()
    }
}
