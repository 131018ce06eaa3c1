/*
 * Shows either the signed-in user's profile or a guest placeholder, and builds the menu rows below
 * it from item lists the presenter supplies. The header shows the name, a dashed mobile number,
 * tier artwork and the loyalty number. Every menu row shares one click listener that dispatches on
 * the row's view tag, usually logs an analytics event carrying the lowercased tier (or the
 * non-login fallback), and opens a screen, the contact sheet or the account-deletion flow. Network
 * work such as loading loyalty info, revoking the token or deleting the account goes through the
 * presenter. Its results come back through the MyProfileMvpView overrides, which fill views,
 * toggle the shared loading dialog or choose a dialog. refreshProfile runs on create and again
 * after a successful profile edit, and a single no-internet dialog built at construction is shown
 * from onResume whenever the connectivity check fails.
 */
package kerry.express.th.mobile.tracking.ui.myprofile

import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import app.startup.AppStartupHelper

import app.analytics.AnalyticsEvent

import app.navigation.navigation_route.HomeDirections
import app.shared.constants.BookingType

import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.profile.LorvaLinResponseModel
import co.th.domain.entities.profile.orNonLogin
import co.th.domain.usecase.logout.LogoutUseCase

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle

import extensions.dpToPx
import app.util.hideView
import extensions.isTrue
import app.util.showView

import dagger.hilt.android.AndroidEntryPoint

import databinding.ActivityMyProfileBinding
import app.binding3.ListItemBinding2

import app.ui.util.formatWithDashes
import app.ui.util.toggleLoadingDialog

import features.booking_creation.presentation.ship.billing.BillingInfoListActivity

import app.util3.LocaleHelper
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.util3.PreferenceHelper
import app.util3.WebUrls

import javax.inject.Inject

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.CustomAlertSingleButtonDialog
import kerry.express.th.mobile.tracking.dialog.CustomAlertTwoButtonDialog
import kerry.express.th.mobile.tracking.dialog.LoadingDialog
import app.util.setImageDrawableRes
import kerry.express.th.mobile.tracking.presenter.MainActivity
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationActivity
import kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information.NewUpdateInformationActivity
import kerry.express.th.mobile.tracking.presenter.feature_profile.ProfileActivity
import kerry.express.th.mobile.tracking.ui.conpreference.customerpreference.ConPreferenceActivity
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import kerry.express.th.mobile.tracking.ui.settings.SettingsActivity
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity
import kerry.express.th.mobile.tracking.ui.settings.faq.FaqActivity
import kerry.express.th.mobile.tracking.ui.settings.language.LanguageActivity
import kerry.express.th.mobile.tracking.ui.webview.basic.WebViewBasicActivity

import menu.ProfileMenuItem

import profile.MyProfileMvpPresenter
import profile.MyProfileMvpView

import app.analytics2.SensorsAnalytics
import app.analytics2.TrackableElement

import app.profile2.LoginPrefs

import uihelpers.MessageHelper

/**
 * The base class receives the binding inflate factory, and this class acts as the MVP view, as the
 * click listener for the header buttons (log in, log out, edit profile) and as the retry listener
 * of the no-internet dialog.
 */
@SensorsDataFragmentTitle(title = "Profile")
@AndroidEntryPoint
class MyProfileActivity :
    Hilt_MyProfileActivity<ActivityMyProfileBinding, MyProfileMvpView, MyProfileMvpPresenter>(
        ActivityMyProfileBinding::inflate
    ), MyProfileMvpView, View.OnClickListener, NoInternetConnectionDialog.OnRetryListener {
    /**
     * Assigned in the init block at the end of the class, so it is already non-null by the time
     * any lifecycle method reads it.
     */
    private var noInternetDialog: NoInternetConnectionDialog? = null
    /**
     * One instance, created on first use and toggled by both showLoading and hideLoading, so a
     * show and a later hide act on the same dialog.
     */
    private val loadingDialog by lazy { LoadingDialog() }
    /**
     * onActivityResult refreshes the profile only when a result arrives with this request code and
     * RESULT_OK.
     */
    private val requestCodeProfileEdit = 273

    /**
     * Hilt fills this field during super.onCreate, so anything that touches the presenter must run
     * after that call.
     */
    @Inject
    lateinit var logoutUseCase: LogoutUseCase

    /**
     * Built lazily because it needs the injected logoutUseCase; createPresenter returns this same
     * instance, so the listeners here and the base class share one presenter.
     */
    private val presenter by lazy { MyProfilePresenter(logoutUseCase, loginPrefs) }

    /**
     * Registered while the activity is constructed, because activity-result launchers must be
     * registered before the activity reaches STARTED.
     */
    private val editProfileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Shows the success banner before reloading the header, so the user sees the
            // confirmation even while the views are being re-filled.
            MessageHelper().showCustom(
                this,
                R.drawable.ic_update_information_success_bg,
                R.drawable.img_alert_update_info_success,
                getString(R.string.message_profile_edited),
                R.color.colorAccent
            )
            refreshProfile()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        // The toolbar is installed first so supportActionBar is non-null here; the title is
        // blanked so the toolbar shows no text.
        supportActionBar!!.title = ""

        // AnalyticsTracker.of can return null, and the event is logged only when it doesn't; a
        // missing tier falls back through orNonLogin.
        AnalyticsTracker.of(
            AnalyticsEvent.ProfileEvent.SettingMainViewEvent(
                LoginPrefs(this).lorvaLinInfo?.tier?.lowercase().orNonLogin()
            ).toEvent()
        )?.let { it.logEvent(this) }

        // setupViews builds the menu once, while refreshProfile only re-applies header state and
        // may run again later.
        setupViews()

        refreshProfile()

    }

    /**
     * addMenuRow sets each row's tag from menu.id, and that value is matched here; a tag with no
     * branch is ignored silently.
     */
    private val menuClickListener = View.OnClickListener {
        // Tags come from ProfileMenuItem.tag; they must match these strings exactly.
        when (it.tag) {
            "conpreference" -> {
                // The navigation branches all log their click event first, then start the screen
                // with the right-slide transition; the change-password branch logs nothing.
                AnalyticsTracker.of(
                    AnalyticsEvent.ProfileEvent.CustomerPreferenceClickEvent(LoginPrefs(this).lorvaLinInfo?.tier?.lowercase()
                        .orNonLogin()).toEvent()
                )?.let { event -> event.logEvent(this) }
                startActivity(
                    Intent(
                        this,
                        ConPreferenceActivity::class.java
                    )
                )
                overridePendingTransition(
                    R.anim.anim_slide_from_right,
                    R.anim.anim_slide_out_left
                )
            }

            "changepassword" -> {
                startActivity(
                    Intent(
                        this,
                        ProfileActivity::class.java
                    )
                )
                overridePendingTransition(
                    R.anim.anim_slide_from_right,
                    R.anim.anim_slide_out_left
                )
            }

            "billingaddress" -> {
                AnalyticsTracker.of(
                    AnalyticsEvent.ProfileEvent.ChangeBillingAddressClickEvent(LoginPrefs(this).lorvaLinInfo?.tier?.lowercase().orNonLogin()).toEvent()
                )?.let { event -> event.logEvent(this) }
                startActivity(
                    Intent(
                        this,
                        BillingInfoListActivity::class.java
                    )
                )
                overridePendingTransition(
                    R.anim.anim_slide_from_right,
                    R.anim.anim_slide_out_left
                )
            }

            "settings" -> {
                AnalyticsTracker.of(
                    AnalyticsEvent.ProfileEvent.ProfileSettingClickEvent(LoginPrefs(this).lorvaLinInfo?.tier?.lowercase().orNonLogin()).toEvent()
                )?.let { event -> event.logEvent(this) }
                val intent = Intent(
                    this,
                    SettingsActivity::class.java
                )
                // SettingsActivity receives the page name and a non-null login flag taken from the
                // shared login prefs.
                intent.putExtra("page", "Me")
                intent.putExtra("isLogin", loginPrefs?.login.isTrue())
                startActivity(intent)
                overridePendingTransition(
                    R.anim.anim_slide_from_right,
                    R.anim.anim_slide_out_left
                )

            }

            "changelanguage" -> {
                AnalyticsTracker.of(
                    AnalyticsEvent.ProfileEvent.ProfileLanguageClickEvent(LoginPrefs(this).lorvaLinInfo?.tier?.lowercase().orNonLogin()).toEvent()
                )?.let { event -> event.logEvent(this) }
                startActivity(
                    Intent(
                        this,
                        LanguageActivity::class.java
                    )
                )
                overridePendingTransition(
                    R.anim.anim_slide_from_right,
                    R.anim.anim_slide_out_left
                )
            }

            "faq" -> {
                AnalyticsTracker.of(
                    AnalyticsEvent.ProfileEvent.ProfileFaqClickEvent(LoginPrefs(this).lorvaLinInfo?.tier?.lowercase().orNonLogin()).toEvent()
                )?.let { event -> event.logEvent(this) }
                startActivity(
                    Intent(
                        this,
                        FaqActivity::class.java
                    )
                )
                overridePendingTransition(
                    R.anim.anim_slide_from_right,
                    R.anim.anim_slide_out_left
                )
            }

            "contactus" -> {
                // No event is logged here; each option inside the sheet logs its own event when
                // tapped.
                showContactSheet()
            }

            "howto" -> {
                AnalyticsTracker.of(
                    AnalyticsEvent.ProfileEvent.ProfileHowToClickEvent(LoginPrefs(this).lorvaLinInfo?.tier?.lowercase().orNonLogin()).toEvent()
                )?.let { event -> event.logEvent(this) }
                // The how-to item reuses openTermsAndConditions, which picks the how-to URL by
                // language.
                openTermsAndConditions()
            }

            "delete_account" -> {
                // No dialog opens yet; the presenter first loads ongoing bookings, and a later
                // view callback such as onLoyaltyPointsChecked decides which confirmation to show.
                presenter.loadBookings(BookingType.ON_GOING.type)
            }
        }
    }

    /**
     * Two branches: a signed-in user gets real data and the account buttons, while a guest gets
     * dashes, a grey icon and a login button.
     */
    private fun refreshProfile() {
        if (loginPrefs?.login.isTrue()) {
            val memberInfo = loginPrefs?.getMemberInfo()

            // Member name and mobile number
            binding.labelText.text = memberInfo?.name ?: ""
            // A missing mobile number leaves the text null, which a TextView shows as empty.
            binding.mobileText.text =
                memberInfo?.mobileNo?.let { mobileNo -> mobileNo.formatWithDashes() }

            // The tier name is uppercased before matching, so a stored "gold" becomes "GOLD" and
            // selects the gold icon and header background.
            when (PreferenceHelper(this).getTierName().uppercase(java.util.Locale.getDefault())) {
                "ORANGE" -> {
                    binding.imgProfile.setImageDrawableRes(R.drawable.ic_profile_orange)
                    binding.row1.background =
                        ContextCompat.getDrawable(this@MyProfileActivity, R.drawable.profile_orange)
                }

                "DIAMOND" -> {
                    binding.imgProfile.setImageDrawableRes(R.drawable.ic_profile_diamond)
                    binding.row1.background =
                        ContextCompat.getDrawable(this@MyProfileActivity, R.drawable.profile_diamond)
                }

                "SILVER" -> {
                    binding.imgProfile.setImageDrawableRes(R.drawable.ic_profile_silver)
                    binding.row1.background =
                        ContextCompat.getDrawable(this@MyProfileActivity, R.drawable.profile_silver)
                }

                "GOLD" -> {
                    binding.imgProfile.setImageDrawableRes(R.drawable.ic_profile_gold)
                    binding.row1.background =
                        ContextCompat.getDrawable(this@MyProfileActivity, R.drawable.profile_gold)
                }

                "GREY" -> {
                    binding.imgProfile.setImageDrawableRes(R.drawable.ic_profile_grey)
                    binding.row1.background =
                        ContextCompat.getDrawable(this@MyProfileActivity, R.drawable.profile_grey)
                }

                else -> {
                    // Unknown or empty tiers get only the generic icon; row1 keeps whatever
                    // background it already had.
                    binding.imgProfile.setImageDrawableRes(R.drawable.ic_non_regular)
                }
            }

            // A cached loyalty number is shown at once; otherwise loadLorvaLin fetches it, and the
            // result comes back through showLoyaltyNumber.
            if (!loginPrefs?.lorvaLinInfo?.loyaltyNumber.isNullOrEmpty()) {
                binding.valueText.text = loginPrefs?.lorvaLinInfo?.loyaltyNumber
            } else {
                presenter.loadLorvaLin()
            }

            binding.buttonLogout.showView()
            binding.imageViewMobileVerify.showView()
            binding.btnEditProfile.showView()
            binding.buttonLogIn.hideView()
        } else {
            // Non-login state
            binding.labelText.text = getString(R.string.just_me)
            binding.mobileText.text = "-"
            binding.valueText.text = "-"
            binding.imgProfile.setImageDrawableRes(R.drawable.ic_non_regular)
            // The grey icon plus this filter marks the guest state visually.
            binding.imgProfile.applyGrayscale()
            binding.imageViewMobileVerify.hideView()
            binding.buttonLogout.hideView()
            binding.btnEditProfile.hideView()
            binding.buttonLogIn.showView()
            binding.textViewHeaderMenuAccount.hideView()
            binding.viewUnderLine.hideView()
            // The login button's listener is attached only in the guest branch, since only guests
            // see that button.
            binding.buttonLogIn.setOnClickListener(this)
        }

    }

    /**
     * Setting saturation to 0 turns the image greyscale, and imageAlpha 128 out of 255 draws it at
     * roughly half opacity.
     */
    private fun ImageView.applyGrayscale() {
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f)
        val filter = ColorMatrixColorFilter(colorMatrix)
        colorFilter = filter
        imageAlpha = 128
    }

    private fun setupViews() {

        // Tints the status bar to match this screen's header.
        AndroidConfig.updateStatusBarColor(
            this,
            R.color.colorError,
            false
        )
        binding.captionText.text =
            "" + getString(R.string.title_version) + " 6.6.0(1366)"
        // The login button is wired later, in refreshProfile, and only for guests.
        binding.btnEditProfile.setOnClickListener(this)
        binding.buttonLogout.setOnClickListener(this)

        addMenuItems()

    }

    /**
     * Account items go into row2 only for signed-in users, while profile items always go into
     * row3. Rows are appended, so calling this again would add duplicate rows.
     */
    private fun addMenuItems() {
        if (loginPrefs?.login.isTrue()) {
            val list = presenter.buildAccountItems(this)
            for (item in list) {
                addMenuRow(item, binding.row2)
            }
        }

        val list2 = presenter.buildProfileItems(this)
        for (item in list2) {
            addMenuRow(item, binding.row3)
        }
    }

    private fun addMenuRow(
        menu: ProfileMenuItem,
        container: LinearLayout
    ) {
        // Inflated without a parent, then attached to the container at the end by addView.
        val row = ListItemBinding2.inflate(LayoutInflater.from(this), null, false)
        row.textViewItemTitle.text = menu.title
        // A null isNew counts as false and hides the "new" badge.
        if (menu.isNew == true) {
            row.lnListItemView.showView()
        } else {
            row.lnListItemView.hideView()
        }
        val clickListener: View.OnClickListener = menuClickListener
        val requestOptions = RequestOptions()
        requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

        // Glide.with(row.root) ties the icon load to that view, and the AUTOMATIC strategy lets
        // Glide choose what to cache on disk.
        Glide.with(row.root)
            .load(menu.icon)
            .apply(requestOptions)
            .into(row.btnListItemImage)
        // Both the content area and the padding button carry the same tag and listener, so a tap
        // on either one reaches the same branch of menuClickListener.
        row.contentLayoutListItem.tag = menu.id
        row.btnListItemPadding.tag = menu.id
        row.contentLayoutListItem.setOnClickListener(clickListener)
        row.btnListItemPadding.setOnClickListener(clickListener)
        container.addView(row.root)
    }

    @SuppressLint("MissingPermission")
    private fun showContactSheet() {
        // Each option logs its event, dismisses the sheet, and then launches its target, so the
        // sheet is gone once the user returns.
        val contactView = layoutInflater.inflate(R.layout.contact_sheet, null)
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(contactView)

        val tvHeader = contactView.findViewById<TextView>(R.id.header)
        val tvLiveChat = contactView.findViewById<TextView>(R.id.live_chat)
        val tvEmail = contactView.findViewById<TextView>(R.id.email)
        val tvCallCenter = contactView.findViewById<TextView>(R.id.call_center)

        tvHeader.text = getString(R.string.contact_us)

        tvLiveChat.setOnClickListener {
            AnalyticsTracker.of(
                AnalyticsEvent.ProfileEvent.ContactUsLiveChatClickEvent(LoginPrefs(this).lorvaLinInfo?.tier?.lowercase().orNonLogin()).toEvent()
            )?.let { event -> event.logEvent(this) }
            bottomSheetDialog.dismiss()
            val intent = Intent(
                this,
                WebViewBasicActivity::class.java
            )
            // Live chat opens in the in-app web view, with the current language code appended to
            // the query string.
            intent.putExtra("title", getString(R.string.live_chat))
            intent.putExtra(
                "URL",
                "https://support.example/webim/im.html?configId=YOUR_CHAT_CONFIG_ID&lang=" + LanguageUtils.getLanguageCode()
            )
            startActivity(intent)
        }

        tvEmail.setOnClickListener {
            AnalyticsTracker.of(
                AnalyticsEvent.ProfileEvent.ContactUsEmailClickEvent(LoginPrefs(this).lorvaLinInfo?.tier?.lowercase().orNonLogin()).toEvent()
            )?.let { event -> event.logEvent(this) }
            bottomSheetDialog.dismiss()
            val i = Intent(Intent.ACTION_SEND)
            // The message/rfc822 type narrows the chooser to email apps, and the recipient,
            // subject and request code 1 are fixed.
            i.type = "message/rfc822"
            i.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf("callcenter@mail.example")
            )
            i.putExtra(
                Intent.EXTRA_SUBJECT, "Feedback"
            )
            // If no app can handle the intent, the exception is only printed and the tap does
            // nothing visible.
            try {
                startActivityForResult(
                    i,
                    1
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        tvCallCenter.setOnClickListener {
            AnalyticsTracker.of(
                AnalyticsEvent.ProfileEvent.ContactUsCallCenterClickEvent(LoginPrefs(this).lorvaLinInfo?.tier?.lowercase().orNonLogin()).toEvent()
            )?.let { event -> event.logEvent(this) }
            bottomSheetDialog.dismiss()
            try {
                // ACTION_DIAL only fills in the dialer; the user still has to press call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + "1000")
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        bottomSheetDialog.show()
    }

    /**
     * OK asks the presenter to revoke the token, and success comes back through
     * navigateToMainAfterLogout. Cancel does nothing beyond the built-in dismissal.
     */
    private fun showLogoutDialog() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.alert_are_you_sure_want_to_logout))
            .setPositiveButton(R.string.alert_ok) { dialog, _ ->
                presenter.requestRevokeToken()
            }
            .setNegativeButton(R.string.alert_cancel) { _, _ -> }
            .show()
    }

    override fun navigateToMainAfterLogout() {
        AnalyticsTracker.of(
            AnalyticsEvent.ProfileEvent.LogoutSuccessEvent(
                LoginPrefs(this).lorvaLinInfo?.tier?.lowercase().orNonLogin()
            ).toEvent()
        )?.let { it.logEvent(this) }

        // RESULT_OK tells whichever screen started this one that logout succeeded.
        setResult(Activity.RESULT_OK)
        AppStartupHelper.initialize(this)
        // finish only takes effect after this method returns, so the startActivity below still
        // runs from this context.
        finish()

        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP removes any activities sitting above an existing MainActivity in the task, and
        // hostPage asks it to show the home route.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("hostPage", HomeDirections.Home.route)
        startActivity(intent)
    }

    /**
     * The dialog is built with title, body, back label, continue label and button drawables.
     * Continue logs the tracking event, closes the dialog and asks the presenter to delete the
     * account.
     */
    private fun showDeleteAccountDialog() {
        val customAlertTwoButtonDialog = CustomAlertTwoButtonDialog.newInstance(
            getString(R.string.delete_account_confirm_title),
            getString(R.string.delete_account_confirm_text),
            getString(R.string.go_back),
            getString(R.string.continue_str),
            R.drawable.rounded_button_red,
            0,
            R.drawable.rounded_button_outline
        )

        customAlertTwoButtonDialog.setOnPositiveClickListener {
            SensorsAnalytics.track2(TrackableElement.ProfilePage.DeleteAccountButton().trackingEvent())
            // dismissAllowingStateLoss avoids an IllegalStateException if the activity state was
            // already saved.
            customAlertTwoButtonDialog.dismissAllowingStateLoss()
            // Without a stored customerId nothing is sent, and the dialog simply closes.
            loginPrefs?.lorvaLinInfo?.customerId?.let { customerId ->
                presenter.deleteAccount(customerId.toInt())
            }
        }

        customAlertTwoButtonDialog.setOnNegativeClickListener {
            customAlertTwoButtonDialog.dismissAllowingStateLoss()
        }

        customAlertTwoButtonDialog.show(
            supportFragmentManager,
            CustomAlertTwoButtonDialog::class.simpleName
        )
    }

    /**
     * Uses the same layout and flow as showDeleteAccountDialog with deactivate wording, and its
     * continue button also calls deleteAccount.
     */
    private fun showDeactivateDialog() {
        val customAlertTwoButtonDialog = CustomAlertTwoButtonDialog.newInstance(
            getString(R.string.deactivate_account_confirm_title),
            getString(R.string.deactivate_account_confirm_text),
            getString(R.string.go_back),
            getString(R.string.continue_str),
            R.drawable.rounded_button_red,
            0,
            R.drawable.rounded_button_outline
        )

        customAlertTwoButtonDialog.setOnPositiveClickListener {
            SensorsAnalytics.track2(TrackableElement.ProfilePage.DeleteAccountButton().trackingEvent())
            customAlertTwoButtonDialog.dismissAllowingStateLoss()
            loginPrefs?.lorvaLinInfo?.customerId?.let { customerId ->
                presenter.deleteAccount(customerId.toInt())
            }
        }

        customAlertTwoButtonDialog.setOnNegativeClickListener {
            customAlertTwoButtonDialog.dismissAllowingStateLoss()
        }

        customAlertTwoButtonDialog.show(
            supportFragmentManager,
            CustomAlertTwoButtonDialog::class.simpleName
        )
    }

    private fun showCustomSnackbar() {
        // Inflating against the content root gives the view proper layout params without attaching
        // it.
        val customView = layoutInflater.inflate(
            R.layout.snackbar_delete_account_success,
            window.decorView.findViewById(android.R.id.content),
            false
        )

        // Snackbar.make accepts a custom duration in milliseconds, so the banner stays for 3000
        // ms.
        val snackbar = Snackbar.make(binding.body, "", 3000)

        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        snackbarLayout.setPadding(0, 0, 0, 0)
        // Index 0 places the custom layout before the snackbar's default text view, which is left
        // empty.
        snackbarLayout.addView(
            customView,
            0
        )

        val snackbarView: View = snackbar.view
        val params =
            snackbarView.layoutParams as FrameLayout.LayoutParams
        // Moves the snackbar to the top of the screen with a 20 dp gap, instead of the default
        // bottom position.
        params.gravity = Gravity.TOP
        params.topMargin = 20.dpToPx()
        snackbarView.layoutParams = params

        // A transparent background leaves only the custom layout visible.
        snackbarView.setBackgroundColor(Color.TRANSPARENT)
        snackbar.show()
    }

    /**
     * Called by the presenter after deletion succeeds: the banner is shown, then the screen closes
     * with the slide-back transition.
     */
    override fun onAccountDeleted() {
        AppStartupHelper.initialize(this)
        showCustomSnackbar()
        finish()
        overridePendingTransition(
            R.anim.anim_slide_out_left,
            R.anim.anim_slide_to_right
        )
    }

    override fun showErrorMessage(msg: String) {
        // Shows the general error title and text strings, with one button that only dismisses the
        // dialog.
        val customAlertSingleButtonDialog = CustomAlertSingleButtonDialog.Companion.newInstance(
            getString(R.string.error_general_title),
            getString(R.string.error_general),
            getString(R.string.ok_got_it),
            R.drawable.rounded_button_red
        )
        customAlertSingleButtonDialog.setOnButtonClickListener(object :
                CustomAlertSingleButtonDialog.OnButtonClickListener {
                override fun onClicked() {
                    customAlertSingleButtonDialog.dismiss()
                }
            })
        customAlertSingleButtonDialog.show(
            supportFragmentManager,
            CustomAlertSingleButtonDialog::class.java.simpleName
        )
    }

    /**
     * showLoading passes false and hideLoading passes true to the same shared dialog; what the
     * flag means is defined inside toggleLoadingDialog.
     */
    override fun showLoading() {
        loadingDialog.toggleLoadingDialog(
            supportFragmentManager,
            false
        )
    }

    override fun hideLoading() {
        loadingDialog.toggleLoadingDialog(
            supportFragmentManager,
            true
        )
    }

    /**
     * Fills the loyalty field that refreshProfile left for the presenter because no cached number
     * existed.
     */
    override fun showLoyaltyNumber(lorvaLinInfo: LorvaLinResponseModel) {
        binding.valueText.text = lorvaLinInfo.loyaltyNumber
    }

    override fun onLoyaltyPointsChecked(pointValue: Int) {
        // Any positive balance leads to the deactivate dialog: 150 points shows deactivate, while
        // 0 shows delete.
        if (pointValue > 0) {
            showDeactivateDialog()
        } else {
            showDeleteAccountDialog()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen with the same reverse slide used by back.
        if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(
                R.anim.anim_slide_out_left,
                R.anim.anim_slide_to_right
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Only the three buttons wired in setupViews and refreshProfile reach this method, and
            // any other id is ignored.
            R.id.buttonLogout -> {
                showLogoutDialog()
            }

            R.id.buttonLogIn -> {
                startActivity(
                    Intent(
                        this,
                        AuthenticationActivity::class.java
                    )
                )
                overridePendingTransition(
                    R.anim.anim_slide_from_left,
                    R.anim.anim_slide_out_left
                )
                // Finishing removes this screen from the back stack, so backing out of
                // authentication doesn't land on the guest profile.
                finish()
            }

            R.id.btnEditProfile -> {
                val intent = Intent(this, NewUpdateInformationActivity::class.java)
                // The edit screen's result arrives in editProfileLauncher's callback, not in
                // onActivityResult.
                intent.putExtra("fromPage", "MyProfile")
                editProfileLauncher.launch(intent)
            }

        }
    }

    fun openTermsAndConditions() {
        // "th" selects the Thai how-to page, and any other language gets the English one.
        val url: String = if (LocaleHelper.getLanguage() == "th") {
            WebUrls.howToUrlTh
        } else {
            WebUrls.howToUrlEn
        }
        val intent = Intent(
            this,
            AboutActivity::class.java
        )
        intent.putExtra("title", getString(R.string.how_to_title))
        // AboutActivity receives a title, a type and a URL through these extras.
        intent.putExtra("type", "Condition")
        intent.putExtra("url", url)
        startActivity(intent)
        overridePendingTransition(
            R.anim.anim_slide_from_left,
            R.anim.anim_slide_out_left
        )
    }

    override fun createPresenter(): MyProfileMvpPresenter {
        return presenter
    }

    /**
     * Dismisses the dialog only once the connection check passes again; while offline it stays up.
     */
    override fun dismissNoInternetDialog() {
        if (AndroidConfig.checkInternetConnection(this)) {
            noInternetDialog?.dismissAllowingStateLoss()
        }
    }
    
    override fun dismissDialog() {
        try {
            // The isAdded check stops the same fragment from being added twice, which would throw;
            // any failure here is printed and logged.
            if (!noInternetDialog!!.isAdded) {
                noInternetDialog?.show(
                    supportFragmentManager,
                    "retryinternetdialog"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The email intent uses request code 1, so its result never triggers a refresh here.
        if (requestCode == requestCodeProfileEdit && resultCode == Activity.RESULT_OK) {
            refreshProfile()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the reverse slide after the default back handling closes the screen.
        overridePendingTransition(
            R.anim.anim_slide_out_left,
            R.anim.anim_slide_to_right
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen while offline shows the retry dialog
        // unless it is already added.
        if (!AndroidConfig.checkInternetConnection(this)) {
            try {
                if (!noInternetDialog!!.isAdded) {
                    noInternetDialog?.show(
                        supportFragmentManager,
                        "retryinternetdialog"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("errornointernet", Unit.toString())
            }
        }
    }

    /**
     * Kotlin runs init blocks and property initializers in textual order, so this runs during
     * construction after the fields above. Retry taps on the dialog come back to this activity as
     * its OnRetryListener.
     */
    init {
        noInternetDialog = NoInternetConnectionDialog.newInstance()
        noInternetDialog?.setOnRetryListener(this)
    }
}
