/*
 * Base activity that builds a view binding from the supplied inflate function, keeps it only
 * between onCreate and onDestroy, and passes itself to LocaleHelper. Back press and the toolbar
 * home item both finish with the same transition pair instead of the default back behaviour.
 */
package kerry.express.th.mobile.tracking.ui.base.mvp

import app.util3.LocaleHelper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem

import com.akexorcist.localizationactivity.ui.LocalizationActivity

import androidx.viewbinding.ViewBinding

open class BaseActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) : LocalizationActivity() {
    private var _binding: VB? = null
    /**
     * The !! throws if this is read before onCreate or after onDestroy.
     */
    protected val binding: VB
        get() = _binding!!

    override fun onBackPressed() {
        finish()
        overridePendingTransition(2130772064, 2130772058)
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
            overridePendingTransition(2130772064, 2130772058)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
