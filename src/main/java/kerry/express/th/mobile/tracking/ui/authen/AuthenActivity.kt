/*
 * Hosts the login and sign-up tabs and sends each fragment callback to a fragment pushed over the
 * tabs, another activity, or the presenter. Sign-in goes from onLoginMobile to the presenter, and
 * its results come back as onSignInMobileSuccess, onIsVerify or onError. Sign-up goes from
 * onSignUp to checkIsMember, then to onIsMember or to onIsNotMember, which opens OtpActivity. The
 * progress dialog is shown before each presenter request and dismissed by whichever result
 * callback comes back. controlDisplayHome and exit keep the up arrow and close item in step with
 * whether fragments are stacked in mainframe.
 */
package kerry.express.th.mobile.tracking.ui.authen

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.createmember.CreateMemberRequest
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.extension.addFragmentCustomBackStack
import kerry.express.th.mobile.tracking.extension.addFragmentCustomBackStackNonAnimate
import kerry.express.th.mobile.tracking.extension.hideKeyboard
import kerry.express.th.mobile.tracking.extension.toDateCreateLoyalty
import kerry.express.th.mobile.tracking.extension.toDateFromDateOnly
import kerry.express.th.mobile.tracking.model.RegisterDao
import kerry.express.th.mobile.tracking.ui.authen.forgetpassword.byemail.ForgetPasswordByEmailFragment
import kerry.express.th.mobile.tracking.ui.authen.forgetpassword.bymobileno.ForgetPasswordByMobileNoFragment
import kerry.express.th.mobile.tracking.ui.authen.login.LoginFragment
import kerry.express.th.mobile.tracking.ui.authen.mobile.MobileOtpFragment
import kerry.express.th.mobile.tracking.ui.authen.otp.OtpActivity
import kerry.express.th.mobile.tracking.ui.authen.signup.SignUpFragment
import kerry.express.th.mobile.tracking.ui.authen.updatememberinfo.UpdateInformationActivity
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.util3.TopicSubscriber
import kerry.express.th.mobile.tracking.utils.MemberCenter
import kotlinx.android.synthetic.main.activity_authen.*

class AuthenActivity : BaseMvpActivity<AuthenContact.View, AuthenContact.Presenter>()
        , AuthenContact.View
        , LoginFragment.OnFragmentInteractionListener
        , ForgetPasswordByMobileNoFragment.OnFragmentInteractionListener
        , ForgetPasswordByEmailFragment.OnFragmentInteractionListener
        , SignUpFragment.OnFragmentInteractionListener
        , MobileOtpFragment.OnFragmentInteractionListener
        , NoInternetConnectionDialog.DialogOnClickListener {


    override var mPresenter: AuthenContact.Presenter = AuthenPresenter()
    private var adapter: AuthenPagerAdapter? = null
    private var btnClose: MenuItem? = null
    // Set in onSignUp and read later by onIsNotMember (passed to OtpActivity) and by
    // onSignInMobileSuccess (birthday); stays null if sign-up was never submitted in this
    // activity.
    private var registerDao: RegisterDao? = null

    // Dismissed with dismissAllowingStateLoss in the callbacks, because presenter results can
    // arrive after the activity state has been saved.
    private var progDialog: ProgressDialog? = ProgressDialog.shared()
    private var noInternetDialog: NoInternetConnectionDialog? = NoInternetConnectionDialog.shared()

    // Registered at construction so dialog clicks reach this activity; onDestroy clears it and
    // onResume sets it again, so the dialog keeps no listener pointing at a destroyed activity.
    init {
        noInternetDialog?.setDialogClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authen)
        setSupportActionBar(toolbar)
        title = ""
        adapter = AuthenPagerAdapter(supportFragmentManager, this)
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)

        // Bolds the selected tab's label; the casts require the tab strip at child 0 to hold each
        // tab as a LinearLayout with its TextView at index 1, otherwise a ClassCastException is
        // thrown.
        tabLayout.addOnTabSelectedListener(object : TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.setCurrentItem(tab.position, false)
                val tabChild = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(tab.position)
                val tabTextView = (tabChild as LinearLayout).getChildAt(1) as TextView
                tabTextView.setTypeface(tabTextView.typeface, Typeface.BOLD)
            }
        })
        // A separate listener resets the label of the tab being left to normal weight, so only the
        // current tab is bold.
        tabLayout.addOnTabSelectedListener(object : TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            override fun onTabUnselected(tab: TabLayout.Tab) {
                super.onTabUnselected(tab)
                val tabChild = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(tab.position)
                val tabTextView = (tabChild as LinearLayout).getChildAt(1) as TextView
                tabTextView.setTypeface(tabTextView.typeface, Typeface.NORMAL)
            }
        })

        // A "Register" deep link opens page 1 (sign-up) and selects the matching tab; any other
        // value or no extra leaves the login page showing.
        when (intent.getStringExtra("fromDeepLink")) {
            "Register" -> {
                viewPager.setCurrentItem(1, true)
                tabLayout.selectTab(tabLayout.getTabAt(viewPager.currentItem), true)
            }
            else -> Unit
        }
    }

    override fun onResume() {
        super.onResume()
        noInternetDialog?.setDialogClickListener(this)
    }

    override fun onDestroy() {
        noInternetDialog?.setDialogClickListener(null)
        super.onDestroy()
    }


    // onTermAndCondition, onPrivacyPolicy and onPrivilegesKerryXrabbit all open AboutActivity with
    // "title" and "url" extras and differ only in the title string.
    override fun onTermAndCondition(url: String) {
        val intent = Intent(this@AuthenActivity, AboutActivity::class.java).apply {
            putExtra("title", getString(R.string.txt_term_condition))
            putExtra("url", url)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_up_stay)
    }

    override fun onPrivacyPolicy(url: String) {
        val intent = Intent(this@AuthenActivity, AboutActivity::class.java).apply {
            putExtra("title", getString(R.string.txt_privacypolicy))
            putExtra("url", url)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_up_stay)
    }

    override fun onPrivilegesKerryXrabbit(url: String) {
        val intent = Intent(this, AboutActivity::class.java).apply {
            putExtra("title", getString(R.string.text_title_privilege))
            putExtra("url", url)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_up_stay)
    }


    // Shows the up arrow and hides the close item before pushing, and exit reverses this when the
    // stack is popped.
    override fun onForgetPassword() {
        controlDisplayHome(true)
        supportFragmentManager.addFragmentCustomBackStack("Authen",R.id.mainframe, ForgetPasswordByMobileNoFragment(),"ForgetPwd")
    }

    override fun onForgetByMobileNo() {
        controlDisplayHome(true)
        supportFragmentManager.addFragmentCustomBackStack("Authen",R.id.mainframe, ForgetPasswordByMobileNoFragment(),"ForgetPwd", 0, 0)

    }
    override fun onForgetByEmail() {
        controlDisplayHome(true)
        supportFragmentManager.addFragmentCustomBackStack("Authen",R.id.mainframe,ForgetPasswordByEmailFragment(),"ForgetPwd", 0, 0)
    }

    // Shows the loading dialog; it is dismissed in onSignInMobileSuccess, onIsVerify or onError.
    override fun onLoginMobile(usr: String, pwd: String) {
        progDialog?.show(supportFragmentManager,"Loading")
        mPresenter.signInWithMobile(usr,pwd)
    }

    // Finishes the activity in every case; member creation is requested first only for a
    // non-loyalty member who has a first name or surname.
    override fun onSignInMobileSuccess() {
        progDialog?.dismissAllowingStateLoss()
        if (!MemberCenter.isLoyalty()) {
            if (MemberCenter.firstName() != "" || MemberCenter.sureName() != "") {
                var loyaltyBirthDate: String? = null
                var registerToLoyalty: String? = null
                try {
                    // The sign-up birthday, converted by toDateFromDateOnly; a conversion error or
                    // no sign-up in this activity leaves it null.
                    registerToLoyalty= registerDao?.birthday?.toDateFromDateOnly()
                } catch (ex: Exception) {

                }
                try {
                    // Fall back to the member's stored birth date when the sign-up form gave none
                    loyaltyBirthDate = if(registerToLoyalty.isNullOrEmpty()) MemberCenter.birthDate().toDateCreateLoyalty() else registerToLoyalty
                } catch (ex: Exception) {

                }
                // A null gender is sent as "U", and birthDate stays null if both conversions
                // failed.
                val memCreate = CreateMemberRequest(
                        name = MemberCenter.firstName(),
                        email = MemberCenter.email(),
                        surname = MemberCenter.sureName(),
                        gender =  MemberCenter.memberInfo.gender ?: "U",
                        birthDate = loyaltyBirthDate
                )
                mPresenter.onCreateMemberLorvaLin(memCreate)
            }
        }
        finish()
    }

    override fun onUpdateInfo() {
        startActivity(Intent(this,UpdateInformationActivity::class.java))
        overridePendingTransition(R.anim.trans_up_in,R.anim.trans_up_stay)
        finish()
    }

    // A verified account is logged in, topics are subscribed and the activity closes; an
    // unverified one gets MobileOtpFragment pushed over the tabs, without animation.
    override fun onIsVerify(isVerify: Boolean) {
        progDialog?.dismissAllowingStateLoss()
        if (isVerify) {
            MemberCenter.setLogin(true)
            TopicSubscriber.subscribeTopics(true)
            finish()
        } else {
            supportFragmentManager.addFragmentCustomBackStackNonAnimate("Authen",R.id.mainframe, MobileOtpFragment(),"MobileOTP")
        }
    }

    override fun onError(msg: String) {
        progDialog?.dismissAllowingStateLoss()
        Toast.makeText(this@AuthenActivity,msg,Toast.LENGTH_LONG).show()
    }

    // Keeps the sign-up data before the membership check so the non-member path can forward it; a
    // null mobile number reaches checkIsMember as the text "null".
    override fun onSignUp(res: RegisterDao) {
        registerDao = res
        progDialog?.show(supportFragmentManager,"Loading")
        mPresenter.checkIsMember(registerDao?.mobileNo.toString())
    }

    // An existing member sees the message and is moved back to the login tab (page 0).
    override fun onIsMember(msg: String) {
           progDialog?.dismissAllowingStateLoss()
            Toast.makeText(this@AuthenActivity,msg,Toast.LENGTH_LONG).show()
            viewPager.setCurrentItem(0,true)
    }

    override fun onIsNotMember() {
        progDialog?.dismissAllowingStateLoss()
        val intent: Intent = Intent(this, OtpActivity::class.java)
        // The cast selects the Parcelable overload of putExtra, so OtpActivity receives the full
        // sign-up data under "RegisterDao".
        intent.putExtra("RegisterDao",registerDao as Parcelable?)
        startActivity(intent)

    }

    // Unlike onIsNotMember, sends only the mobile number, under the "MobileVerify" extra.
    override fun onVerifyOTP(mobileNo: String) {
        val intent: Intent = Intent(this, OtpActivity::class.java)
        intent.putExtra("MobileVerify",mobileNo)
        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_authen, menu)
        // Kept so controlDisplayHome and exit can toggle it; until the menu is created it is null
        // and those toggles do nothing.
        btnClose = menu.findItem(R.id.action_finish)
        return true
    }

    override fun showInternetNoConnection() {
        try {
            // The isAdded check stops a second show of the same dialog; an exception from show is
            // printed and logged instead of crashing.
            if (!noInternetDialog?.isAdded!!) {
                noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }
    }

    // The dialog stays open until a retry finds a working connection.
    override fun onRetryConnectInternet() {
        if (AndroidConfig.checkInternetConnection(this)) {
            noInternetDialog?.dismissAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                exit()
                true
            }
            // The close item leaves the whole activity at once, with the slide-down transition,
            // whatever fragments are stacked.
            R.id.action_finish -> {
                finish()
                overridePendingTransition(R.anim.trans_up_stay,R.anim.trans_down_in)
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        exit()
    }

    // Shared by back press and the up arrow: with stacked fragments it returns to the tabs,
    // otherwise it closes the activity.
    private fun exit() {
        hideKeyboard()
        if (supportFragmentManager.backStackEntryCount > 0) {
            controlDisplayHome(false)
            btnClose?.isVisible = true
            // Pops the back stack down to and including the entry named "Authen", so all stacked
            // fragments go in one step.
            supportFragmentManager.popBackStack("Authen", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            finish()
            overridePendingTransition(R.anim.trans_up_stay,R.anim.trans_down_in)
        }
    }

    // The up arrow and close item are mutually exclusive: true shows the arrow and hides close,
    // false does the reverse.
    private fun controlDisplayHome(flag: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(flag)
        supportActionBar?.setDisplayShowHomeEnabled(flag)
        btnClose?.isVisible = !flag
    }
}
