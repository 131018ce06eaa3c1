/*
 * Shows FAQ entries as expandable tree items, in Thai or English. onCreate shows a loading dialog,
 * or reuses one restored under the "Loading" tag, then asks the presenter to load FAQs. The
 * presenter answers through showFaqs or showError, and each of them dismisses that dialog before
 * showing the list or a toast.
 */
package kerry.express.th.mobile.tracking.ui.settings.faq

import features.faq.FaqPresenter
import features.faq.FaqPresenterImpl
import features.faq.FaqView
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.ActivityFaqBinding
import app.tree.list.TreeAdapter
import app.util3.LocaleHelper
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.api.pojo.faq.FaqResponse
import kerry.express.th.mobile.tracking.dialog.ProgressDialog

class FaqActivity : BaseMvpActivity<ActivityFaqBinding, FaqView, FaqPresenter>(ActivityFaqBinding::inflate), FaqView {

    /**
     * Created once per activity and returned by createPresenter, so loadFaqs in onCreate runs on
     * this same object.
     */
    private val presenter: FaqPresenter = FaqPresenterImpl()

    /**
     * Replaced in onCreate by any dialog found under the "Loading" tag, so after recreation
     * dismissal reaches the dialog actually shown.
     */
    private var progressDialog: ProgressDialog? = ProgressDialog.newInstance()

    override fun showFaqs(response: List<FaqResponse>) {
        // dismissAllowingStateLoss lets the dialog close even when the result arrives after the
        // activity state is saved.
        progressDialog?.dismissAllowingStateLoss()
        showFaqList(response)
    }

    override fun showError(msg: String) {
        progressDialog?.dismissAllowingStateLoss()
        Toast.makeText(this,msg,Toast.LENGTH_LONG).show()
    }

    override fun dismissDialog() {
    }

    override fun createPresenter(): FaqPresenter = presenter
    /*function set display to view*/
    fun showFaqList(faqList: List<FaqResponse>){

        val faqListItem: MutableList<TreeAdapter.TreeItem> = ArrayList()
        for (i in 0 until faqList.size){

            var question = ""
            var answer = ""
            // Any language other than "th" uses English text, and a null question, answer or text
            // throws through !!.
            if(LocaleHelper.getLanguage() == "th"){
                question = faqList[i].question!!.th!!
                answer = faqList[i].answer!!.th!!
            }else{
                question = faqList[i].question!!.en!!
                answer = faqList[i].answer!!.en!!
            }

            // Each question becomes a top-level text item with one URL child holding the answer
            // and image URL, so three FAQs give three parents with one child each.
            val qItem = TreeAdapter.TreeItem(TreeAdapter.TYPE_TEXT, question).apply {
                children = listOf(TreeAdapter.TreeItem(TreeAdapter.TYPE_URL, answer ,faqList[i].imgageURL))
            }
            faqListItem.add(qItem)
        }

        // The adapter is replaced on every call, so a repeated result rebuilds the whole list.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = TreeAdapter(this,faqListItem)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(2130772061, 2130772062)
    }
    /*function init view*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)

        AndroidConfig.updateStatusBarColor(this,2131101432,false)

        // Reusing the attached dialog avoids showing a second one when the activity is recreated.
        val restoredDialog = supportFragmentManager.findFragmentByTag("Loading") as? ProgressDialog
        if (restoredDialog != null) {
            progressDialog = restoredDialog
        } else {
            progressDialog!!.show(supportFragmentManager,"Loading")
        }

        createPresenter().loadFaqs()
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled = if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(2130772061, 2130772062)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
        // Tracking runs for every menu item, whether it was handled or not.
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return handled
    }
}
