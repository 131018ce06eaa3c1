package kerry.express.th.mobile.tracking.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.viewpagerindicator.CirclePageIndicator

import app.ui.extensions.hide
import app.ui.extensions.show

import kerry.express.th.mobile.tracking.BaseMvpFragment
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.advertisement.res.AdvertisementResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.tnt.ResentSearch
import kerry.express.th.mobile.tracking.ui.announcement.notification.NotifyActivity
import kerry.express.th.mobile.tracking.ui.chrome.ChromeCustomTabsActivity

import presenter.HomePresenter
import presenter.HomePresenterImpl
import app.pelletra.PageSelectedListener

import kerry.express.th.mobile.tracking.ui.home.search.RecentSearchAdapter

import utils.AnnouncementPrefs
import app.util3.DateUtils
import app.util3.PreferenceHelper


import ads.AdsPagerAdapter

import kotlin.math.abs
import kotlin.math.max

class HomeFragment: BaseMvpFragment<Any, HomePresenter>(), View.OnClickListener,
    AdsPagerAdapter.AdvertisementActionListener {

    override fun createPresenter(): HomePresenter {
        // Returns the single presenter created with the fragment, so repeated calls share one
        // instance.
        return presenter
    }

    override fun onActionUrlClick(actionUrl: String) {
        // An empty action url opens nothing.
        if (actionUrl.isNotEmpty()) {
            val intent = Intent(
                activity,
                ChromeCustomTabsActivity::class.java
            )
            // ChromeCustomTabsActivity reads the address from the "url" extra.
            intent.putExtra("url", actionUrl)
            startActivity(intent)
        }
    }

    interface HomeActionListener {
        fun onSearchSubmitted(trkNumbers: ArrayList<String>, total: Int)
        fun onSettingsClick()
        fun onScannerClick()
        fun onHistoryClick()
        fun onMyBookingClick()
        fun onBannersReset()
        fun onHowtoClick()
        fun onBridaNorClick()
        fun onPriceEstimateClick()
        fun onGuideLineClick()
    }

    private var param1: String? = null
    private var param2: String? = null
    private var listener: HomeActionListener? = null
    private var advertisements: List<AdvertisementResponse>? = null
    private var advertisementAdapter: AdsPagerAdapter? = null
    /**
     * View cache for optimized findViewById access
     */
    private val viewCache = mutableMapOf<Int, View>()
    private val presenter: HomePresenter = HomePresenterImpl()
    private var currentPage = 0
    private val notifyRequestCode: Int = 819

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout must contain every id used through R.id, since the casts in setupViews
        // throw on a missing view.
        return inflater.inflate(R.layout.fragment_home_old, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        updateBadges()
        
        (getCachedView(R.id.flTouchArea) as FrameLayout).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Touching this area drops focus from the search field, which in turn hides the
                // recent-search panel; returning true consumes the touch.
                clearSearchFocus()
                return true
            }
        })
    }

    /**
     * Clear view cache when view is destroyed
     */
    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Get cached view reference. Only calls findViewById once per view.
     * Returns null if view is not found.
     */
    fun getCachedView(id: Int): View? {
        // A miss returns null from getCachedView itself, so nothing is stored and a later call
        // looks the id up again; only found views are cached.
        return viewCache.getOrPut(id) {
            view?.findViewById(id) ?: return null
        }
    }

    fun setupViews() {
        if (listener != null)
        // The host is told to reset banners before a new adapter is built from the current
        // advertisements list, which may still be null.
        listener!!.onBannersReset()
        advertisementAdapter =
            AdsPagerAdapter(advertisements, requireContext())

        advertisementAdapter!!.setActionListener(this)
        (getCachedView(R.id.viewPager) as ViewPager).apply {
            adapter = advertisementAdapter
            // The transformer is passed true so pages are drawn in reverse order while
            // applyPageTransform scales them.
            setPageTransformer(true) { page: View, position: Float ->
                applyPageTransform(page, position)
            }
        }
        (getCachedView(R.id.pageIndicator) as CirclePageIndicator).apply {
            // The indicator is bound after the adapter is set, so it sees the pager's page count.
            setViewPager(getCachedView(R.id.viewPager) as ViewPager?)
        }
        (getCachedView(R.id.viewPager) as ViewPager).addOnPageChangeListener(PageSelectedListener(::onPageSelected))
        setButtonListeners()
        setEditTextListeners()
    }

    private fun setEditTextListeners() {
        (getCachedView(R.id.edtSearch) as AutoCompleteTextView).apply {
            setOnEditorActionListener { v, actionId, event -> onSearchEditorAction(v, actionId, event) }
            setOnFocusChangeListener { v, hasFocus -> onSearchFocusChanged(v, hasFocus) }
        }
        (getCachedView(R.id.tvClearAll) as TextView).setOnClickListener { v -> onClearAllClicked(v) }
    }

    private fun setButtonListeners() {
        (getCachedView(R.id.btnNotification) as ImageButton).setOnClickListener(this)
        (getCachedView(R.id.rlTrackingCard) as RelativeLayout).setOnClickListener(this)
        (getCachedView(R.id.edtSearch) as AutoCompleteTextView).setOnClickListener(this)
        (getCachedView(R.id.btnSearch) as ImageButton).setOnClickListener(this)
        (getCachedView(R.id.clScanner) as ConstraintLayout).setOnClickListener(this)
        (getCachedView(R.id.clMyBooking) as ConstraintLayout).setOnClickListener(this)
        (getCachedView(R.id.clHistory) as ConstraintLayout).setOnClickListener(this)
        (getCachedView(R.id.llHowto) as LinearLayout).setOnClickListener(this)
        (getCachedView(R.id.llBridaNor) as LinearLayout).setOnClickListener(this)
        (getCachedView(R.id.llPriceEstimate) as LinearLayout).setOnClickListener(this)
        (getCachedView(R.id.llGuideLine) as LinearLayout).setOnClickListener(this)
    }

    /**
     * Updates the visibility of badge indicators based on announcement and booking flags.
     * - Shows the "announce" badge if either "announce" or "status" flag is set, otherwise hides it.
     * - Shows the "myList" badge if the "booking" flag is set, otherwise hides it.
     * - Hides the "cyroZo" badge.
     */
    private fun updateBadges() { // Check if either the "announce" or "status" flag is set to show the "announce" badge.
        // The announce badge follows two flags; the booking flag drives only the list badge.
        if (AnnouncementPrefs.isFlagSet("announce") || AnnouncementPrefs.isFlagSet("status")) {
            (getCachedView(R.id.badgeAnnounce) as TextView).show() // Show the "announce" badge.
        } else {
            (getCachedView(R.id.badgeAnnounce) as TextView).hide() // Hide the "announce" badge.
        } // Check if the "booking" flag is set to show the "myList" badge.
        if (AnnouncementPrefs.isFlagSet("booking")) {
            (getCachedView(R.id.badgeMyList) as TextView).show() // Show the "myList" badge.
        } else {
            (getCachedView(R.id.badgeMyList) as TextView).hide() // Hide the "myList" badge.
        }
        // Always hide the "cyroZo" badge.
        (getCachedView(R.id.badgeCyroZo) as TextView).hide()
    }

    override fun onResume() {
        super.onResume()
        // Clearing focus on resume keeps the recent-search panel closed when returning to this
        // screen.
        clearSearchFocus()
    }

    private fun onPageSelected(page: Int) {
        currentPage = page
    }

    /**
     * Processes tracking numbers entered in the search field and handles search submission.
     *
     * This method:
     * 1. Validates the search input from the edit text field.
     * 2. Normalizes tracking numbers by:
     *    - Replacing variations of spaces with commas (e.g., ", ", " , ", "  ")
     *    - Standardizing line breaks to commas
     * 3. Performs a case-sensitive split on commas.
     * 4. Removes duplicate tracking numbers and limits the batch to a maximum of 30.
     * 5. If more than 30 numbers are entered:
     *    - Takes the first 30 for immediate processing
     *    - Keeps the remainder in the search field for future batches
     * 6. Saves the current batch to recent searches.
     * 7. Notifies the listener with the processed tracking numbers and total count.
     * 8. Clears the search field after processing.
     */
    private fun submitSearch() {
        val searchText = getCachedView(R.id.edtSearch) as AutoCompleteTextView
        if (searchText.text.isNotEmpty()) { // Get the raw text
            val rawText = searchText.text.toString()                // Normalize the input by replacing various separators with commas
            // Order matters: ", " and " ," are collapsed before single spaces become commas, so
            // "A, B" gives "A,B" and not "A,,B". Any empty pieces left over are dropped when
            // splitting. Example: "A, B  C\r\nD" becomes "A,B,C,D", giving four numbers.
            val normalizedText = rawText
                .replace(", ", ",")      // Replace comma-space with comma
                .replace(" ,", ",")      // Replace space-comma with comma
                .replace(" , ", ",")     // Replace space-comma-space with comma
                .replace("  ", ",")      // Replace double space with comma
                .replace(" ", ",")       // Replace single space with comma
                .replace("\r\n", ",")    // Replace Windows line breaks with comma
                .replace("\n", ",")      // Replace Unix line breaks with comma
                .replace("\r", ",")      // Replace Mac line breaks with comma
                // Extract tracking numbers based on whether they contain commas
            val searchTrackResults = if (normalizedText.contains(",")) {
                ArrayList(normalizedText.split(",").filter { it.isNotEmpty() })  // Split by comma if present
            } else {
                // With no separator the whole trimmed-free text is one tracking number, kept
                // exactly as typed.
                arrayListOf(normalizedText)  // Return single tracking number in list if no comma
            }
                // Remove duplicate tracking numbers
            val fullSearchResults = ArrayList(searchTrackResults.distinct())
                // Take up to 30 tracking numbers for processing
            val trkNumbers = ArrayList(fullSearchResults.take(30))
                // Save the current batch to recent searches
            saveRecentSearches(trkNumbers)
                // Notify the listener with the processed tracking numbers
            listener?.onSearchSubmitted(trkNumbers, fullSearchResults.size)

            // removeAll drops the sent numbers; since the list is already distinct, exactly the
            // unsent ones remain, in order.
            if (fullSearchResults.size > 30) { // If more than 30 tracking numbers were found.
                // Remove the first 30 tracking numbers that were already processed.
                fullSearchResults.removeAll(trkNumbers)
                // Join the remaining tracking numbers with commas and display them in the edit text.
                val remainingTracks = fullSearchResults.joinToString(",")
                searchText.setText(remainingTracks)
            } else { // If 30 or fewer tracking numbers were found.
                // Clear the edit text as all tracking numbers were processed.
                searchText.text.clear()
            }
        }
    }

    private fun addRecentSearch(txtResent: ResentSearch) {
        val list = arrayListOf<String>()
        list.add(txtResent.resentStr!!)
        // The total passed is the list size, always 1 here.
        listener?.onSearchSubmitted(list, list.size)
        (getCachedView(R.id.lyClearAll) as RelativeLayout).hide()
        (getCachedView(R.id.recyclerView) as RecyclerView).hide()
    }

    private fun removeRecentSearch(txtResent: ResentSearch) {
        val resentList = PreferenceHelper(context).loadRecentSearches()
        // Removal depends on ResentSearch equality with the loaded entry.
        resentList.remove(txtResent)
        // Save the updated list
        PreferenceHelper(context).saveRecentSearchList(resentList)
        // When the last entry is removed the panel is hidden instead of showing an empty list.
        if (resentList.size > 0)
            (getCachedView(R.id.recyclerView) as RecyclerView).adapter.let {
                (it as RecentSearchAdapter).updateItems(resentList)
            }
        else {
            (getCachedView(R.id.lyClearAll) as RelativeLayout).hide()
            (getCachedView(R.id.recyclerView) as RecyclerView).hide()
        }
    }

    /**
     * Saves the provided tracking numbers to the recent searches list.
     *
     * This method:
     * 1. Validates the input list is not empty
     * 2. Takes only the last 5 tracking numbers from the input list
     * 3. For each tracking number:
     *    - Checks if it already exists in the recent searches (case-insensitive)
     *    - Only adds new unique tracking numbers to maintain list uniqueness
     *    - Preserves the order in which new tracking numbers are added
     * 4. Persists the updated list
     * 5. Clears the focus from the search input field
     *
     * Note: Only the last 5 tracking numbers from the input list are processed.
     * The method performs a case-insensitive comparison
     * to prevent any potential duplicates with different cases (e.g., "ABC123" vs "abc123").
     *
     * @param trkNumbers The list of tracking numbers to be saved to recent searches
     */
    private fun saveRecentSearches(trkNumbers: ArrayList<String>) { // Check if the provided list is not empty.
        if (trkNumbers.size > 0) { // Take only the last 5 tracking numbers from the provided list.
            // Only the last 5 numbers of the batch are remembered. Example: a batch of 30 stores
            // numbers 26 to 30.
            val top5Numbers = trkNumbers.takeLast(5)
            // Retrieve the current list of recent searches.
            val resentList = PreferenceHelper(context).loadRecentSearches()  // Iterate over each of the selected tracking numbers.
            for (trackingNumber in top5Numbers) {
                // Check if the tracking number already exists in the recent searches list (case-insensitive).
                val exists = resentList.any {
                    // Matching here ignores case, unlike the distinct step in submitSearch, so
                    // "abc123" is skipped when "ABC123" is already stored.
                    it.resentStr.equals(trackingNumber, ignoreCase = true)
                } // If the tracking number does not already exist, add it to the list.
                if (!exists) {
                    // The second field takes the list size before adding, so each new entry gets
                    // the next index after the existing ones.
                    val newResent = ResentSearch(
                        trackingNumber,
                        resentList.size,
                        DateUtils.currentDate()
                    )
                    // The list is saved after every added entry, so stored data reflects each
                    // addition even if a later one is skipped.
                    resentList.add(newResent)
                    // Save the updated list
                    PreferenceHelper(context)
                        .saveRecentSearchList(resentList)
                }
            }
            (getCachedView(R.id.edtSearch) as AutoCompleteTextView).clearFocus()
        }
    }

    private fun applyPageTransform(page: View, position: Float) {
        if (position < -1f || position > 1f) {
            // Pages fully off screen are made invisible.
            page.alpha = 0f
        } else {
            // Pages shrink and fade with distance from center but never below 65% scale or 30%
            // alpha. Example: position 0.2 gives scale 0.8 and alpha 0.8; position 0.5 gives scale
            // 0.65 and alpha 0.5.
            page.scaleX = max(0.65f, 1 - abs(position))
            page.scaleY = max(0.65f, 1 - abs(position))
            page.alpha = max(0.3f, 1 - abs(position))
        }
    }

    private fun onSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitSearch()
            // Returning true consumes the search action so the keyboard's default handling does
            // not also run; other actions return false and proceed normally.
            return true
        }
        return false
    }

    private fun onSearchFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            val resentList = PreferenceHelper(context).loadRecentSearches()
            // A new adapter and layout manager are built on every focus gain, so the list always
            // reflects the stored searches.
            if (resentList.size > 0) {
                (getCachedView(R.id.lyClearAll) as RelativeLayout).show()
                (getCachedView(R.id.recyclerView) as RecyclerView).show()
                (getCachedView(R.id.recyclerView) as RecyclerView).apply {
                    layoutManager = LinearLayoutManager(
                        activity,
                        RecyclerView.VERTICAL,
                        false
                    )
                    isNestedScrollingEnabled = false
                    adapter = RecentSearchAdapter(
                        { txtResent: ResentSearch, isSelect: Boolean ->
                        if (isSelect) {
                            // Selecting a stored search submits it alone, with a total of 1, and
                            // hides the panel.
                            addRecentSearch(txtResent)
                        } else {
                            removeRecentSearch(txtResent)
                        }
                    },resentList,activity!!)
                }
                // Returning here skips the hide below; every other path, including losing focus or
                // an empty history, hides the panel.
                return
            }
        }
        (getCachedView(R.id.lyClearAll) as RelativeLayout).hide()
        (getCachedView(R.id.recyclerView) as RecyclerView).hide()
    }

    private fun onClearAllClicked(v: View) {
        val resentList = PreferenceHelper(context).loadRecentSearches()
        val size = resentList.size
        // With no stored searches nothing is cleared and the views stay as they are.
        if (size > 0) {
            resentList.clear()
            // Clear the stored recent searches
            PreferenceHelper(context).clearRecentSearches()
            (getCachedView(R.id.recyclerView) as RecyclerView).adapter.let {
                (it as RecentSearchAdapter).updateItems(resentList)
            }
            (getCachedView(R.id.lyClearAll) as RelativeLayout).hide()
        }
    }

    fun clearSearchFocus() {
        val edtSearch = getCachedView(R.id.edtSearch) as AutoCompleteTextView
        edtSearch.clearFocus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result from the notifications screen refreshes the badges, since that screen
        // can change the announcement flags.
        if (requestCode == notifyRequestCode) {
            updateBadges()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSettings -> {
                listener?.onSettingsClick()
            }
            R.id.btnNotification -> {
                // Both flags are cleared before opening the notifications screen, so the badge is
                // off when updateBadges runs again.
                AnnouncementPrefs.setFlag("announce", false)
                AnnouncementPrefs.setFlag("status", false)

                // Create an Intent to open the NotifyActivity
                val intent = Intent(activity, NotifyActivity::class.java)

                // Start the NotifyActivity with an expected result
                startActivityForResult(intent, notifyRequestCode)

                // Apply a slide-up animation for the transition
                activity!!.overridePendingTransition(
                    R.anim.trans_up_in,
                    R.anim.trans_up_stay
                )
            }
            R.id.edtSearch -> {
                (getCachedView(R.id.edtSearch) as AutoCompleteTextView).isCursorVisible = true
            }
            R.id.btnSearch -> {
                submitSearch()
            }
            R.id.btnScanner, R.id.clScanner -> {
                listener?.onScannerClick()
            }
            R.id.btnMyBooking, R.id.clMyBooking -> {
                listener?.onMyBookingClick()
            }
            R.id.btnHistory, R.id.clHistory -> {
                listener?.onHistoryClick()
            }
            R.id.btnHowto, R.id.llHowto -> {
                listener?.onHowtoClick()
            }
            R.id.btnBridaNor, R.id.llBridaNor -> {
                listener?.onBridaNorClick()
            }
            R.id.btnPriceEstimate, R.id.llPriceEstimate -> {
                listener?.onPriceEstimateClick()
            }
            R.id.btnGuideLine, R.id.llGuideLine -> {
                listener?.onGuideLineClick()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host implements HomeActionListener; otherwise every
        // listener?. call below is skipped silently.
        if (context is HomeActionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the host reference on detach keeps the fragment from holding the activity after
        // it goes away.
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy; clearing them makes the next
        // onViewCreated look up the new views.
        clearViewCache()
    }
}
