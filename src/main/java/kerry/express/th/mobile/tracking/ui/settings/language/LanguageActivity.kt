/*
 * Lists the app's languages from two parallel string-array resources and lets the user switch to
 * one. onCreate pairs each display title with the value at the same index into LanguageModel
 * items. It passes them to LanguageAdapter together with the current language code from
 * LocalizationActivityDelegate. The adapter reports a pick through the Listener interface to
 * onChangeLanguage, which restarts MainActivity in a fresh task and then applies the chosen locale
 * with setLanguage.
 */
package kerry.express.th.mobile.tracking.ui.settings.language

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.binding3.ListScreenBinding
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.presenter.MainActivity
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity
import kerry.express.th.mobile.tracking.adapter.settings.LanguageAdapter
import kerry.express.th.mobile.tracking.adapter.settings.LanguageModel
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.util.RecyclerViewUtils

class LanguageActivity : BaseActivity<ListScreenBinding>({ ListScreenBinding.inflate(it) }),
    LanguageAdapter.Listener {

    private lateinit var adapter: LanguageAdapter

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.w3_left_slide_in, R.anim.right_slide_out)
    }

    // localName is the value string of the chosen row. CLEAR_TASK with NEW_TASK drops every screen
    // in the current task and rebuilds MainActivity. setLanguage runs after startActivity has been
    // issued.
    override fun onChangeLanguage(localName: String) {
        run {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK

            startActivity(intent)
        }

        setLanguage(localName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        RecyclerViewUtils.run { binding.recyclerView.setupLinearList() }
        AndroidConfig.updateStatusBarColor(this, R.color.gray_dark_mode, false)

        val languageList = ArrayList<LanguageModel>()
        val titles = resources.getStringArray(R.array.language_list)
        val values = resources.getStringArray(R.array.language_list_values)

        val localizationDelegate = LocalizationActivityDelegate(this)
        // Code of the active locale, read through the application context and passed to the
        // adapter to mark the current row.
        val selected: String = localizationDelegate.getLanguage(MainApplication.getContext())
            .getLanguage()

        run {
            var i = 0
            // The loop length comes only from titles, so values needs at least as many entries.
            // For example, 3 titles with 2 values throws ArrayIndexOutOfBoundsException at i = 2,
            // while extra values are ignored.
            val stringArraySize = titles.size
            while (i < stringArraySize) {
                val title: String = titles[i]
                val value: String = values[i]
                val languageItem = LanguageModel(title, value)
                // Inserting at index i into a list that already holds i items is the same as
                // appending, so row order follows the resource arrays.
                languageList.add(i, languageItem)
                i++
            }
        }
        adapter = LanguageAdapter(languageList, selected, this)
        binding.recyclerView.adapter = adapter
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result: Boolean
        result = if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(R.anim.w3_left_slide_in, R.anim.right_slide_out)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
        // Logged for every menu item, whichever branch produced result.
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return result
    }
}
