/*
 * Drives the app's home screen: it inflates the layout, wires taps on the menu tiles, profile
 * header, search bar, notification button and ad arrows, and hands most of those taps to the host
 * activity through NewHomeListener. The listener is taken from the host in onAttach and cleared in
 * onDetach, so every call to it goes through a safe call and does nothing while no host is
 * attached. The presenter is created once and reports back through the HomeView callbacks, which
 * toggle the draft badge, the loading dialog and the tier icon. The unread-notification count
 * flows from the view model into a badge, and a refresh is requested on view setup, on resume, on
 * an "UPDATE_BADGE_NUMBER" broadcast and when a result with REQUEST_CODE arrives.
 */
package kerry.express.th.mobile.tracking.ui.newmain.fragment.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import co.th.domain.entities.profile.LorvaLinResponseModel
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import dy.HomePresenter
import dy.HomeView
import e8.SessionHelper
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.advertisement.res.AdvertisementResponse
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.custompackage.GetPackageKerry
import kerry.express.th.mobile.tracking.api.pojo.garlanex.draft.GetDraftResponse
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.presenter.feature_notification.NotificationListActivity
import kerry.express.th.mobile.tracking.ui.chrome.ChromeCustomTabsActivity
import kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.adapter.TempModelPickupRequest
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import ui.pager.PageChangeListener
import qz.AnnouncementPrefs
import app.util3.PreferenceHelper
import ss.ProfileIconHelper
import yr.AdsPagerAdapter
import java.util.ArrayList
import java.util.Locale

/**
 * Acts as the presenter's view, as the click listener for its own views and as the action listener
 * for the ad pager, so all three kinds of event land in this one class.
 */
class NewHomeFragment : Hilt_NewHomeFragment<HomeView, HomePresenter>(), HomeView,
    View.OnClickListener, AdsPagerAdapter.AdvertisementActionListener {

    /**
     * The only request code onActivityResult reacts to: a result carrying it triggers an
     * unread-count refresh.
     */
    private val REQUEST_CODE: Int = 819
    // the fragment initialization parameters
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set only when the host activity implements NewHomeListener, and set back to null in
     * onDetach.
     */
    private var listener: NewHomeListener? = null
    private var adapter: AdsPagerAdapter? = null
    /**
     * Stays null until setAdsAdapter is called, so initView may build the adapter with null; the
     * slide arrows dereference it with !!.
     */
    private var advertisements: List<AdvertisementResponse>? = null
    /**
     * Index of the ad page the pager shows, updated both by swipes, through onPageSelected, and by
     * the arrow taps.
     */
    private var currentPage = 0
    /**
     * Created eagerly and returned from createPresenter, so the base class and this fragment use
     * the same instance.
     */
    private val presenter: HomePresenter = NewHomeFragmentPresenter()
    private val viewModel: NewHomeFragmentViewModel by viewModels()

    /**
     * Runs from onViewCreated, so requireView is valid throughout. The host is notified first;
     * then the pager, dots and click targets are set up, and only after that are the profile
     * header filled and the unread flow observed, so the refresh at the end is already being
     * collected.
     */
    private fun initView() {
        listener?.onViewReady()
        adapter = AdsPagerAdapter(advertisements, requireContext())
        adapter!!.setAdvertisementActionListener(this)
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPagerAds)
        viewPager.adapter = adapter
        val dotsIndicator = requireView().findViewById<DotsIndicator>(R.id.dots_indicator)
        dotsIndicator.setViewPager(viewPager)
        // Keeps currentPage in step with swipes, so the arrows step from the page actually on
        // screen.
        viewPager.addOnPageChangeListener(PageChangeListener(::onPageSelected))
        requireView().findViewById<View>(R.id.menuShipatShop).setOnClickListener(this)
        requireView().findViewById<View>(R.id.menuPickupRequest).setOnClickListener(this)
        requireView().findViewById<View>(R.id.menuPriceEst).setOnClickListener(this)
        requireView().findViewById<View>(R.id.menuCod).setOnClickListener(this)
        requireView().findViewById<View>(R.id.menuCliamOnline).setOnClickListener(this)
        requireView().findViewById<View>(R.id.menuGuideLines).setOnClickListener(this)
        requireView().findViewById<View>(R.id.menuKerryLoan).setOnClickListener(this)
        requireView().findViewById<View>(R.id.imageViewScanReceipt).setOnClickListener(this)
        requireView().findViewById<View>(R.id.layoutSearchTracking).setOnClickListener(this)
        requireView().findViewById<View>(R.id.btnNotification).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.imageViewProfile).setOnClickListener(this)
        requireView().findViewById<View>(R.id.textViewViewProfile).setOnClickListener(this)
        requireView().findViewById<View>(R.id.textViewFullName).setOnClickListener(this)
        // The safe calls skip an arrow when findViewById finds no such view in the layout.
        requireView().findViewById<View>(R.id.imageViewNextSlide)?.setOnClickListener(this)
        requireView().findViewById<View>(R.id.imageViewPreviousSlide)?.setOnClickListener(this)
        updateProfile()
        observe()
        refreshUnreadNotification()
    }

    private fun onPageSelected(position: Int) {
        currentPage = position
    }

    /**
     * Called by the host with the advertisements it loaded; the pager and its dots get an adapter
     * on them.
     */
    fun setAdsAdapter(resultAds: List<AdvertisementResponse>) {
        // Stored before the adapter is rebuilt so the arrows wrap using the new list size;
        // requireView makes this throw if called while the fragment has no view.
        advertisements = resultAds
        adapter = AdsPagerAdapter(advertisements, requireContext())
        adapter!!.setAdvertisementActionListener(this)
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPagerAds)
        viewPager.adapter = adapter
        requireView().findViewById<DotsIndicator>(R.id.dots_indicator).setViewPager(viewPager)
    }

    private fun observe() {
        // Collection runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Equal consecutive counts are dropped, so the emissions 3, 3, 5 update the badge only
            // for 3 and 5.
            viewModel.getUnreadCount().distinctUntilChanged { old, new ->
                old == new
            }.collect {
                // Collection is tied to the view's lifecycle, so requireView() is valid here.
                val badgeAnnounce = requireView().findViewById<TextView>(R.id.badgeAnnounce)
                badgeAnnounce.text = it.toString()
                // A count of zero or below hides the badge; any positive count shows it with the
                // number.
                badgeAnnounce.visibility = if (it > 0) View.VISIBLE else View.GONE
            }
        }
    }

    override fun createPresenter(): HomePresenter {
        return presenter
    }

    override fun showBadge(getDraftResponse: GetDraftResponse) {
        // Only visibility changes; the contents of the draft response are not read.
        requireView().findViewById<AppCompatImageView>(R.id.badge_draft)?.visibility = View.VISIBLE
    }

    override fun hideBadge(countGetDraftResponse: String?) {
        requireView().findViewById<AppCompatImageView>(R.id.badge_draft)?.visibility = View.GONE
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun showLoading() {
        // Shows the dialog only when it is not already added, so repeated calls don't add it
        // twice. With no fragment manager the call returns without showing, and an exception from
        // show is printed.
        if (!progressDialog?.isAdded!!) {
            try{
                progressDialog?.show(fragmentManager ?: return, "Loading")
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    override fun showClubTier(it: LorvaLinResponseModel) {
        // The tier must be non-null, or this line throws. It is saved before matching, so even a
        // tier with no icon is stored for updateProfile to read later.
        val tier = it.tier!!
        PreferenceHelper(context).saveTier(tier)
        // Tiers are matched case-insensitively by upper-casing, using the root locale.
        val icon = tier.uppercase(Locale.ROOT)
        // For example, "gold" becomes "GOLD" and gets the gold icon, while "bronze" matches
        // nothing, and the method returns with the icon left unchanged.
        val iconRes = when (icon) {
            "ORANGE" -> R.drawable.ic_icn_profile_orange
            "DIAMOND" -> R.drawable.ic_icn_profile_diamond
            "SILVER" -> R.drawable.ic_icn_profile_silver
            "GOLD" -> R.drawable.ic_icn_profile_gold
            "GREY" -> R.drawable.ic_icn_profile_grey
            else -> return
        }
        val imageViewProfile = requireView().findViewById<ImageView>(R.id.imageViewProfile)
        ProfileIconHelper.setProfileIcon(imageViewProfile, iconRes)
    }

    override fun onError(error: String) {

    }

    override fun openUrl(actionUrl: String) {
        // An empty URL is ignored; otherwise the URL goes to the custom-tabs activity under the
        // "url" extra.
        if (!actionUrl.isNullOrEmpty()) {
            val intent = Intent(activity, ChromeCustomTabsActivity::class.java)
            intent.putExtra("url", actionUrl)
            startActivity(intent)
        }
    }

    fun refreshUnreadNotification() {
        // The new count reaches the badge through the flow collected in observe, not through a
        // return value.
        viewModel.getUnreadNotification();
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            refreshUnreadNotification()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves listener null, so every tap routed
        // through it becomes a no-op.
        if (context is NewHomeListener) {
            listener = context
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.menuShipatShop -> {
                listener?.onShipAtShopClick()
            }
            R.id.menuPickupRequest -> {
                // Passes six values held by the presenter (draft id, title, pickup request,
                // billing, packages and draft response) so the host can continue from the current
                // draft.
                listener?.onPickupRequestClick(presenter.getDraftId(), presenter.getDraftTitle(), presenter.getPickupRequest(), presenter.getBilling(), presenter.getPackages(), presenter.getDraftResponse())
            }
            R.id.menuPriceEst -> {
                listener?.onPriceEstClick()
            }
            R.id.menuCod -> {
                listener?.onCodClick()
            }
            R.id.menuCliamOnline -> {
                listener?.onClaimOnlineClick()
            }
            R.id.menuGuideLines -> {
                listener?.onGuideLinesClick()
            }
            R.id.menuKerryLoan -> {
                listener?.onKerryLoanClick()
            }
            R.id.imageViewScanReceipt -> {
                listener?.onScanReceiptClick()
            }
            R.id.layoutSearchTracking -> {
                listener?.onSearchTrackingClick()
            }
            R.id.btnNotification -> {
                // Both announcement flags are switched off before the list opens; the override
                // then makes the list slide up over this screen.
                AnnouncementPrefs.setEnabled("announce", false)
                AnnouncementPrefs.setEnabled("status", false)
                startActivity(Intent(requireContext(), NotificationListActivity::class.java))
                requireActivity().overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
            }
            R.id.imageViewNextSlide -> {
                if (requireView().findViewById<ViewPager>(R.id.viewPagerAds) == null) return
                // Wraps from the last page back to the first. With 3 ads, page 2 goes to 0 and
                // page 0 goes to 1.
                currentPage = if (currentPage == advertisements!!.size - 1) {
                    0
                } else requireView().findViewById<ViewPager>(R.id.viewPagerAds).currentItem + 1
                requireView().findViewById<ViewPager>(R.id.viewPagerAds).setCurrentItem(
                    currentPage,
                    true
                )
            }
            R.id.imageViewPreviousSlide -> {
                // Wraps from the first page to the last. With 3 ads, page 0 goes to 2 and page 2
                // goes to 1.
                currentPage =
                    if (currentPage <= 0) advertisements!!.size - 1 else requireView().findViewById<ViewPager>(
                        R.id.viewPagerAds
                    ).currentItem - 1
                requireView().findViewById<ViewPager>(R.id.viewPagerAds).setCurrentItem(
                    currentPage,
                    true
                )
            }
            R.id.imageViewProfile, R.id.textViewViewProfile, R.id.textViewFullName -> {
                listener?.onProfileClick()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each value is read only when arguments were supplied; otherwise both stay null.
        if (arguments != null) {
            param1 = requireArguments().getString("param1")
            param2 = requireArguments().getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.new_fragment_home, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onPause() {
        super.onPause()
        try{
            // Paired with the registration in onResume. Unregistering a receiver that was never
            // registered throws, for example when onResume failed before registering, and that
            // exception is caught here.
            if (badgeReceiver != null) activity?.unregisterReceiver(badgeReceiver)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Order matters: the count refresh and the logged-in work run before registration, so if
        // any of them throws, the receiver is not registered for this resume.
        try{
            refreshUnreadNotification()
            if (SessionHelper(requireContext()).isLoggedIn()) {
                listener?.onLoggedIn()
                presenter.refresh()
                checkWhiteList()
            }
            activity?.registerReceiver(
                badgeReceiver, updateFilter
            )
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    interface NewHomeListener {
        fun onViewReady()
        fun onGuideLinesClick()
        fun onPriceEstClick()
        fun onScanReceiptClick()
        fun onCodClick()
        fun onClaimOnlineClick()
        fun onSearchTrackingClick()
        fun onKerryLoanClick()
        fun onPickupRequestClick(draftId: Int, draftTitle: String, pickupRequest: TempModelPickupRequest, billing: Billing, packages: ArrayList<GetPackageKerry>, draftResponse: GetDraftResponse)
        fun onShipAtShopClick()
        fun onProfileClick()
        fun onLoggedIn()
    }

    companion object {}

    /**
     * While the fragment is resumed, any broadcast with this action triggers an unread-count
     * refresh.
     */
    private val updateFilter = IntentFilter("UPDATE_BADGE_NUMBER")
    /**
     * Created on first use and reused, which lets showLoading check isAdded on the same dialog
     * every time.
     */
    private val progressDialog: ProgressDialog? by lazy {
        ProgressDialog.newInstance()
    }
    /**
     * Refreshes the unread count on each matching broadcast; exceptions from the refresh are
     * printed rather than thrown out of onReceive.
     */
    private var badgeReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                refreshUnreadNotification();
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only for a logged-in session, this starts presenter.isWhiteListed inside a coroutine on a
     * new main-thread scope that is not tied to this fragment's lifecycle.
     */
    private fun checkWhiteList() {
        if (SessionHelper(requireContext()).isLoggedIn()) {
            MainScope().launch {
                MainScope().async { presenter.isWhiteListed() }
            }
        }
    }

    /**
     * A logged-in user gets their name, or "" when there is no member or name, the profile label
     * and a tier icon. A guest gets the default name, the login label and the guest icon.
     */
    fun updateProfile() {
        if (SessionHelper(requireContext()).isLoggedIn()) {
            requireView().findViewById<TextView>(R.id.textViewFullName).text = SessionHelper(requireContext()).getMember()?.name ?: ""
            requireView().findViewById<TextView>(R.id.textViewViewProfile).text = getString(R.string.title_home_profile)

            // Upper-cased with the device's default locale before matching. An empty saved tier
            // makes the presenter reset it instead of choosing an icon.
            val savedTier = PreferenceHelper(context).getSavedTier().uppercase(Locale.getDefault())
            if (savedTier.isEmpty()) {
                presenter.resetTier()
            } else {
                // An unrecognized saved tier returns early and leaves the current icon in place.
                val iconRes = when (savedTier) {
                    "ORANGE" -> R.drawable.ic_icn_profile_orange
                    "DIAMOND" -> R.drawable.ic_icn_profile_diamond
                    "SILVER" -> R.drawable.ic_icn_profile_silver
                    "GOLD" -> R.drawable.ic_icn_profile_gold
                    "GREY" -> R.drawable.ic_icn_profile_grey
                    else -> return
                }
                ProfileIconHelper.setProfileIcon(requireView().findViewById<ImageView>(R.id.imageViewProfile), iconRes)
            }
        } else {
            requireView().findViewById<TextView>(R.id.textViewFullName).text = getString(R.string.textview_profile_defalut)
            requireView().findViewById<TextView>(R.id.textViewViewProfile).text = getString(R.string.txt_login_lowercase)
            ProfileIconHelper.setProfileIcon(requireView().findViewById<ImageView>(R.id.imageViewProfile), R.drawable.ic_icprofile_guest)
        }
    }
}
