/*
 * Same binding and LocaleHelper setup as BaseActivity, but back press and the toolbar home item
 * finish with a different transition pair. Subclasses pass their binding's inflate function, and
 * the binding exists only from onCreate until onDestroy.
 */
package kerry.express.th.mobile.tracking.ui.base.mvp

import app.util3.LocaleHelper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem

import com.akexorcist.localizationactivity.ui.LocalizationActivity

import androidx.viewbinding.ViewBinding

open class BaseCodActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) : LocalizationActivity() {
    private var _binding: VB? = null
    protected val binding: VB
        get() = _binding!!

    /**
     * super.onBackPressed is not called, so finishing with this transition replaces the default
     * back handling.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(2130772017, 2130772018)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = inflate(layoutInflater)
        setContentView(binding.root)
        LocaleHelper.setCurrentActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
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
}
