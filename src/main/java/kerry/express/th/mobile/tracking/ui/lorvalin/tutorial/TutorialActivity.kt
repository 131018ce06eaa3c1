/*
 * Walks a member through a five-page loyalty tutorial and then through the PIN and membership
 * setup that follows it. A ViewPager of TutorialDetailFragment pages is scaled and faded as it
 * scrolls. On the last page a terms checkbox gates the button, and the button then opens
 * ChangePincodeActivity. When the user returns, onRestart reads the PIN saved in PincodeStore,
 * shows a loading dialog and asks MemberPresenter either to create the loyalty member or to load
 * messages. The presenter callbacks then run setPincode and loadProfile in turn, and showProfile
 * ends the flow; the saved PIN is cleared in onDestroy.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.tutorial

import ui.pager.PageChangeListener
import ui.pager.TutorialPagerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import app.binding3.ActivityTutorialLoyaltyBinding
import app.util.DateFormatter
import app.util.DateFormatter.isoToDateOnly
import app.util.NumberUtils
import app.util.htmlToSpanned
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.util3.LocaleHelper
import app.util3.PincodeStore
import app.util3.WebUrls
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.adapter.loyalty.detail.TutorialDetailFragment
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.createmember.CreateMemberRequest
import kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Response.SetNewPincodeResponse
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.presenter.MainActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.editprofilename.EditProfileNameActivity
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity
import kerry.express.th.mobile.tracking.ui.settings.changepwdorpincode.changepincode.ChangePincodeActivity
import member.MemberPresenter
import member.MemberPresenterImpl
import member.MemberView

/**
 * Acts as the MemberView for its own presenter, so the presenter's results come back through the
 * overridden show methods below.
 */
class TutorialActivity : BaseMvpActivity<ActivityTutorialLoyaltyBinding, MemberView, MemberPresenter>(ActivityTutorialLoyaltyBinding::inflate), MemberView,
    NoInternetConnectionDialog.OnRetryListener{
    private var pagerAdapter: TutorialPagerAdapter? = null
    private var fromPage: String? = null
    private var pinCode: String? = null
    private val editProfileRequestCode = 20
    /**
     * No branch in onActivityResult handles this code; the flow resumes through onRestart once the
     * PIN screen closes.
     */
    private val changePinRequestCode = 21
    private val presenter: MemberPresenter
    /**
     * Sets how many fragments are built, and the last index, 4, is the page that shows the terms
     * row and starts PIN setup.
     */
    private val pageCount = 5
    private var progressDialog: ProgressDialog? = null
    private var noInternetDialog: NoInternetConnectionDialog? = null
    /**
     * The presenter and both dialogs are created when the object is constructed, before onCreate,
     * and the no-internet dialog reports retries back to this activity.
     */
    init {
        this.presenter = MemberPresenterImpl()
        progressDialog = ProgressDialog.newInstance()
        noInternetDialog = NoInternetConnectionDialog.newInstance()
        noInternetDialog?.setRetryListener(this)
    }

    private fun setupPagerAdapter() {
        pagerAdapter = TutorialPagerAdapter(supportFragmentManager)
        // Builds fragments for indices 0 through 4 in order, so pager position equals the fragment
        // index.
        for (i in 0..pageCount - 1) {
            pagerAdapter!!.addFragment(TutorialDetailFragment.newInstance(i))
        }
    }

    private fun handleBackPress() {
        super.onBackPressed()
    }

    private fun openAboutPage(url: String, title: String) {
        val intent = Intent(this, AboutActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        startActivity(intent)
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)
    }

    private fun applyPageTransform(page: View, position: Float) {
        // Pages fully off screen are hidden. Otherwise, at position 0.2 scale and alpha are both
        // 0.8; at 0.5 the scale floors at 0.65 while alpha is 0.5.
        if (position < -1 || !(position <= 1)) {
            page.alpha = 0f
        } else {
            page.scaleX = Math.max(0.65f, 1 - Math.abs(position))
            page.scaleY = Math.max(0.65f, 1 - Math.abs(position))
            page.alpha = Math.max(0.3f, 1 - Math.abs(position))
        }
    }

    /**
     * Despite its name, this shows the no-internet dialog unless it is already added, and any
     * failure is only logged.
     */
    override fun dismissDialog() {
        try {
            if (!noInternetDialog!!.isAdded) {
                if (noInternetDialog != null) {
                    noInternetDialog!!.show(supportFragmentManager, "retryinternetdialog")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }
    }

    fun updateNextButtonState() {
        // Mirrors the checkbox, so the button can be used only while the terms are ticked.
        binding.fancyButton.setEnabled(binding.checkBox.isChecked)
    }

    override fun showError(msgError: String) {
        if (progressDialog != null)
            progressDialog!!.dismissAllowingStateLoss()
        Toast.makeText(this, msgError, Toast.LENGTH_LONG).show()

    }

    override fun showProfile() {
        // Terms not yet accepted sends the flow back to loadMessages, which repeats the message,
        // PIN and profile steps.
        if (!NumberUtils.booleanOrFalse(loginPrefs?.getMemberInfo()?.isAcceptTerms)) {
            createPresenter().loadMessages()
        } else {
            intent = Intent(this, MainActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // MainActivity is started only for the Main or Register entry points; every other
            // caller just sees this screen finish.
            if (fromPage.equals("Main", ignoreCase = true) ||
                fromPage.equals("Register", ignoreCase = true)
            ) {
                startActivity(intent)
            }
            if (progressDialog != null)
                progressDialog!!.dismissAllowingStateLoss()
            finish()
        }
    }

    override fun showPincodeSet(msg: SetNewPincodeResponse) {
        createPresenter().loadProfile()
    }

    override fun showMessages() {
        createPresenter().setPincode(pinCode!!)
    }

    override fun createPresenter(): MemberPresenter {
        return presenter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelling the name editor opened by ensureFullName closes the tutorial as well.
        if (requestCode == editProfileRequestCode) {
            if (resultCode == Activity.RESULT_CANCELED) {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Coming from registration, back opens MainActivity with CLEAR_TOP instead of popping this
        // screen, and this activity is not finished here.
        if (fromPage.equals("Register", ignoreCase = true)) {
            intent = Intent(this, MainActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } else {
            handleBackPress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setTitle("")
        AndroidConfig.setStatusBarColor(this, 2131101432, false)

        // Null when the extra is missing; the null-safe equals checks then compare false, so back
        // falls through to the default behaviour.
        fromPage = intent?.extras?.getString("fromPage")

        setupPagerAdapter()

        binding.pager.setAdapter(pagerAdapter)
        // Every scroll step passes each visible page through applyPageTransform.
        binding.pager.setPageTransformer(true) { page, position -> applyPageTransform(page, position) }
        binding.pager.addOnPageChangeListener(
            PageChangeListener(::onPageSelected)
            )


        binding.checkBox.setOnCheckedChangeListener { _, isChecked -> updateNextButtonState() }
        // Runs on each create, so a member without a two-part name is sent to the name editor
        // before the tutorial.
        ensureFullName()

        binding.fancyButton.setOnClickListener { view: View? ->
            if (binding.pager.currentItem == pageCount - 1) {
                val intent = Intent(this, ChangePincodeActivity::class.java)
                intent.putExtra("type", "setNewPin")
                intent.putExtra("isShowSuccess", false)
                intent.putExtra("pincode", "")
                intent.putExtra("fromPage", fromPage)
                intent.putExtra("page","tutorial")
                startActivityForResult(intent, changePinRequestCode)
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)
            } else if (binding.pager.currentItem < pageCount) {
                binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
            }
        }

        binding.descriptionText.text = htmlToSpanned(resources.getString(R.string.term_first)+" "+ resources.getString(R.string.please_read_more))
        binding.descriptionText.setOnClickListener { view: View? ->
            val url: String
            // Only the language code "th" picks the Thai page; every other language gets the
            // English one.
            url = if (LocaleHelper.getLanguage()=="th") WebUrls.loyaltyTermsUrlTh else WebUrls.loyaltyTermsUrlEn
            openAboutPage(url, getString(R.string.kerry_club_terms))
        }
        binding.captionText.setOnClickListener { view: View? ->
            val url: String
            url = if (LocaleHelper.getLanguage()=="th") WebUrls.loyaltyPrivacyUrlTh else WebUrls.loyaltyPrivacyUrlEn
            openAboutPage(
                url,
                getString(R.string.privacy_policy)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The PIN stored for this flow does not outlive the activity.
        PincodeStore(this).clearPincode()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val returnValue: Boolean
        if (item.getItemId() == android.R.id.home) {
            returnValue = true
            if (fromPage.equals("Register", ignoreCase = true)) {
                intent = Intent(this, MainActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            } else {
                handleBackPress()
            }
        } else {
            returnValue = super.onOptionsItemSelected(item)
        }
        // Tracking runs for every menu item, after the item has been handled.
        SensorsDataAutoTrackHelper.trackMenuItem(this,item)
        return returnValue
    }

    override fun dismissNoInternetDialog() {
        // The dialog is dismissed only when a connection is detected; otherwise it stays open for
        // another retry.
        if (AndroidConfig.checkInternetConnection(this)) if (noInternetDialog != null) noInternetDialog!!.dismissAllowingStateLoss()
    }

    override fun onRestart() {
        super.onRestart()
        pinCode = PincodeStore(this).getPincode()
        // A null or empty stored PIN, or a request still running, skips everything; nothing is shown
        // and no request is made.
        if (pinCode != null && pinCode!!.length != 0 && progressDialog?.isAdded != true) {
            if (pinCode != "") {
                if (progressDialog != null) progressDialog!!.show(supportFragmentManager, "loading")

                // Non-members get a create-member request; existing loyalty members skip straight
                // to loading messages.
                if (!NumberUtils.booleanOrFalse(loginPrefs?.getMemberInfo()?.isLoyaltyMember)) {
                    var lastName = ""
                    // Splitting on whitespace runs, "Somchai  Jaidee" gives ["Somchai", "Jaidee"];
                    // dropLastWhile removes the trailing empty piece left by a trailing space.
                    val names = (loginPrefs?.getMemberInfo()?.name ?: "").split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()

                    // An empty or blank name yields no elements, so the first name falls back to
                    // an empty string.
                    val firstName = names.getOrElse(0) { "" }
                    // Only the second token becomes the surname, so "Somchai Jai Dee" sends "Jai"
                    // and drops "Dee".
                    if (names.size > 1){lastName = names.get(1)}

                    var birthDate: String? = null
                    // A failed ISO conversion is swallowed, leaving birthDate null so the fallback
                    // formatter is tried next.
                    try {
                        birthDate =
                            (loginPrefs?.getMemberInfo()?.birthdate ?: "").isoToDateOnly()
                    } catch (e: Exception) {
                    }
                    try {
                        // If the fallback also throws, birthDate is sent as null.
                        if (birthDate == null || birthDate.length == 0) {
                            birthDate = DateFormatter.formatBirthdateFallback(
                                loginPrefs?.getMemberInfo()?.birthdate ?: ""
                            )
                        }
                    } catch (e: Exception) {
                        birthDate = null
                    }
                    val createMemberRequest = CreateMemberRequest()
                    createMemberRequest.name = firstName
                    createMemberRequest.email = loginPrefs?.getMemberInfo()?.email ?: ""
                    createMemberRequest.surname = lastName
                    // Missing gender is sent as "U".
                    createMemberRequest.gender = loginPrefs?.getMemberInfo()?.gender ?: "U"
                    createMemberRequest.birthDate = birthDate
                    createPresenter().createMember(createMemberRequest)
                } else {
                    createPresenter().loadMessages()
                }
            } else {
                Toast.makeText(this, "PIN CODE = $pinCode", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun ensureFullName() {
        val fullName = loginPrefs?.getMemberInfo()?.name ?: ""
        // The first space-separated token is the given name and the rest of the string is the
        // remainder, so "Somchai" yields an empty remainder and " Jaidee" yields an empty first
        // token.
        val name = fullName.split(" ")[0]
        val name2 = fullName.substring(name.length, fullName.length)

        val checkName = name.replace(" ", "")
        val checkName2 = name2.replace(" ", "")
        // Either part being empty after removing spaces opens the name editor, whose cancel result
        // is handled in onActivityResult.
        if (checkName == "" || checkName2 == "") {
            val intent = Intent(this, EditProfileNameActivity::class.java)
            startActivityForResult(intent, editProfileRequestCode)
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out)
        }
    }

    // Shows the page image and, on the last page, the terms checkbox state and the final button text
    private fun onPageSelected(position: Int) {
        // The typed array is indexed by pager position with -1 as the missing default, and it is
        // recycled right after the single lookup.
        val images = resources.obtainTypedArray(2130903049)
        binding.iconImage.setImageResource(images.getResourceId(position, -1))
        images.recycle()
        if (position == pageCount - 1) {
            // A member who already accepted the terms has the row hidden and the box pre-checked,
            // so updateNextButtonState leaves the button enabled.
            if (loginPrefs?.getMemberInfo()?.isAcceptTerms == true) {
                binding.contentRow.visibility = View.GONE
                binding.checkBox.isChecked = true
            } else {
                binding.contentRow.visibility = View.VISIBLE
                binding.checkBox.isChecked = false
            }
            updateNextButtonState()
            binding.fancyButton.setText(resources.getString(2132020720).uppercase(java.util.Locale.getDefault()))
        } else {
            // Earlier pages always enable the button and hide the terms row, whatever the checkbox
            // state is.
            binding.fancyButton.setEnabled(true)
            binding.contentRow.visibility = View.GONE
            binding.fancyButton.setText(resources.getString(2132018536).uppercase(java.util.Locale.getDefault()))
        }
    }

    companion object

}
