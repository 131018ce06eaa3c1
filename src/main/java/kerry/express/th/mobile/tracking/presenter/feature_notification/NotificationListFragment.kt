/*
 * Shows the user's notifications as date-grouped sections in one RecyclerView, backed by a single
 * ConcatAdapter that is rebuilt on every load. When the view is ready, the fragment logs a view
 * event, attaches the adapter and asks the view model to load; three LiveData observers then drive
 * the list, the loading layout and the header. The header holds the refresh control: a failure
 * shows it and a successful load hides it. Taps are routed by notification status or type to
 * tracking, web, detail or rating screens. A rating result goes back to the view model, and the
 * returned index is used to redraw one row.
 */
package kerry.express.th.mobile.tracking.presenter.feature_notification

import app.analytics.AnalyticsEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import co.th.domain.entities.notification.NotificationItemResponseModel
import co.th.domain.entities.profile.orNonLogin
import com.dalsarel.express.th.mobile.track_and_trace.presentation.TrackAndTraceActivity
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import dagger.hilt.android.AndroidEntryPoint
import app.binding3.ContentBaseBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotifyResponse
import kerry.express.th.mobile.tracking.commons.bundle.NotificationDetailBundle
import kerry.express.th.mobile.tracking.ui.announcement.notify.notifydetail.NotifyDetailActivity
import kerry.express.th.mobile.tracking.ui.chrome.ChromeCustomTabsActivity
import kerry.express.th.mobile.tracking.ui.rating.RatingActivity
import app.tree.list.NotifyAdapter
import app.result.ApiResult
import app.profile2.LoginPrefs
import app.realm.ShipmentStore
import unnamed.AnalyticsTracker
import app.util.makeGone
import app.util.makeVisible
import java.util.Locale

@AndroidEntryPoint
class NotificationListFragment :
    Hilt_NotificationListFragment<ContentBaseBinding, NotificationListViewModel>(
        2131558928
    ) {

    companion object

    /**
     * Scoped to this fragment by viewModels() and handed to the base class through the viewModel
     * override, so both see the same instance.
     */
    private val listViewModel: NotificationListViewModel by viewModels()

    override val viewModel: NotificationListViewModel
        get() = listViewModel

    /**
     * Built on first use in setupRecyclerView, and the same instance is later cleared and refilled
     * by onNotificationsLoaded, so the RecyclerView never needs its adapter swapped.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        createConcatAdapter()
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created; each result is handled by onRatingResult.
     */
    private val ratingLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityForResult()
    ) { result: ActivityResult ->
        onRatingResult(result)
    }

    override fun setupListeners() {
        // This refresh control sits inside the header layout, which onEmptyStateChanged shows and
        // onNotificationsLoaded hides, so it can only be reached after a failure.
        binding.headerLayout.root.findViewById<View>(R.id.header_refresh)
            .setOnClickListener(::onRefreshClick)
    }

    /**
     * Bound to viewLifecycleOwner so the observers detach with the view and are not doubled when
     * the view is recreated.
     */
    override fun observeViewModel() {
        viewModel.notifications.observe(viewLifecycleOwner, ::onNotificationsLoaded)
        viewModel.loading.observe(viewLifecycleOwner, ::onLoadingChanged)
        viewModel.error.observe(viewLifecycleOwner, ::onEmptyStateChanged)
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // The tier is lowercased, and a missing login info or tier falls back through
        // orNonLogin(); if of(...) returns null, nothing is logged.
        AnalyticsTracker.run {
            of(
                AnalyticsEvent.NotificationEvent.NotificationListViewEvent(
                    LoginPrefs(requireContext()).lorvaLinInfo?.tier?.lowercase().orNonLogin()
                ).toEvent()
            )?.let { it.logEvent(requireContext()) }
        }
        // The adapter is attached before the load starts, so the first emission fills a list that
        // is already on screen.
        setupRecyclerView()
        viewModel.loadNotifications(requireContext())
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = concatAdapter
            // With no item animator, the notifyItemChanged calls below redraw rows without a
            // change animation.
            itemAnimator = null
        }
    }

    private fun createConcatAdapter(): ConcatAdapter {
        return ConcatAdapter(ConcatAdapter.Config.DEFAULT)
    }

    private fun onRefreshClick(view: View) {
        viewModel.loadNotifications(requireContext())
    }

    private fun onNotificationsLoaded(groupedNotifications: Map<String, List<Any>>) {
        // Each date group adds a header adapter, then a list adapter, and existing adapters are
        // removed first, so every emission, including a refresh, replaces the groups in the
        // list.
        concatAdapter.adapters.forEach { concatAdapter.removeAdapter(it) }
        // For example, two keys holding 3 and 2 items give four adapters in order: header "key
        // (3)", a list of 3, header "key (2)", a list of 2.
        groupedNotifications.forEach { (date, dateNotifications) ->
            concatAdapter.addAdapter(

                DateListAdapter().apply {
                    setItems(listOf(
                        "$date (${dateNotifications.size})"
                    ))
                }
            )
            concatAdapter.addAdapter(

                NotificationListAdapter(
                    onItemClickCallback = ::navigateToDetail,
                    onNotifyAdapterListener = object : NotifyAdapter.OnNotificationActionListener {
                        // Routing checks the status text case-insensitively, in order: "status"
                        // first, then "other", and anything else falls to the last branch. A
                        // status that contains both words therefore goes to tracking.
                        override fun onNotificationClick(notify: NotifyResponse, position: Int) {
                            val status = notify.status
                            if (status.contains("status", ignoreCase = true)) {
                                // The id is asserted non-null; a notification without one throws
                                // here.
                                ShipmentStore.instance.markMessageRead(notify.id!!)
                                // The consignment number comes from the Thai title, or an empty
                                // string if there is none. It is put into a one-element list, so
                                // the joined "data" extra is just that number.
                                val consignmentNo = notify.notificationTitle?.th ?: ""

                                val consignmentNoList = ArrayList<String>()
                                consignmentNoList.add(consignmentNo)
                                val intent = Intent(requireContext(), TrackAndTraceActivity::class.java)
                                intent.putExtra("data", consignmentNoList.joinToString(separator = ","))
                                startActivity(intent)
                                activity?.overridePendingTransition(
                                    2130772063, 2130772064
                                )
                            } else if (status.contains("other", ignoreCase = true)) {
                                val url = notify.launchUrl
                                ShipmentStore.instance.markMessageRead(notify.id!!)
                                // A non-empty launch URL opens in custom tabs; an empty one falls
                                // back to the detail screen with the whole notification.
                                if (url.isNotEmpty()) {
                                    val intent = Intent(requireContext(), ChromeCustomTabsActivity::class.java)
                                    intent.putExtra("url", url)
                                    startActivity(intent)
                                } else {
                                    val intent = Intent(requireContext(), NotifyDetailActivity::class.java)
                                    intent.putExtra("NOTIFYDETAIL", notify)
                                    startActivity(intent)
                                    activity?.overridePendingTransition(
                                        2130772059,
                                        2130772060,
                                    )
                                }
                            } else {
                                // This branch marks the item read and redraws it before
                                // navigating, then returns so the shared mark-read step below does
                                // not run again.
                                notify.isRead = true
                                concatAdapter.notifyItemChanged(position)

                                val intent = Intent(requireContext(), NotifyDetailActivity::class.java)
                                intent.putExtra("NOTIFYDETAIL", notify)
                                startActivity(intent)

                                activity?.overridePendingTransition(
                                    2130772059,
                                    2130772060,
                                )
                                // already marked read above
                                return
                            }
                            // mark read item
                            notify.isRead = true
                            // Reached only by the "status" and "other" branches, after the message
                            // was also marked read in ShipmentStore.
                            concatAdapter.notifyItemChanged(position)
                        }

                        override fun onRatingSelected(
                            consignmentNo: String?, star: Int, index: Int
                        ) {
                            // A star value of zero or less is ignored; a positive one opens the
                            // rating screen for a result through ratingLauncher.
                            if (star > 0) {
                                val intent = Intent(requireContext(), RatingActivity::class.java)
                                intent.putExtra("STAR", star)
                                intent.putExtra("CONSIGNMENTNO", consignmentNo)
                                ratingLauncher.launch(intent)
                                requireActivity().overridePendingTransition(
                                    2130772059,
                                    2130772060,
                                )
                            }
                        }
                    }
                ).apply {
                    setItems(dateNotifications)
                }
            )
        }
        // A successful emission hides the header, and with it the refresh control shown by a
        // failure.
        binding.headerLayout.root.makeGone()
    }

    private fun navigateToDetail(item: NotificationItemResponseModel) {
        val bundle = NotificationDetailBundle(
            notificationId = item.id.orEmpty(), type = item.notificationType.orEmpty()
        )
        // Uppercasing with Locale.US keeps the match independent of the device locale. For
        // example, "e_tax" becomes "E_TAX" and opens the tax invoice screen, while a null type
        // becomes "" and opens the generic detail screen.
        val direction = when (item.notificationType.orEmpty().uppercase(Locale.US)) {
            "TRACKING_UPDATED" -> NotificationListDirections.toETaxDeliverySuccessActivity(bundle)
            "BOOKING_UPDATED" -> NotificationListDirections.toEReceiptActivity(bundle)
            "E_TAX" -> NotificationListDirections.toETaxInvoiceActivity(bundle)
            else -> NotificationListDirections.toNotificationDetailActivity(bundle)
        }
        navController.navigate(direction)
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        val loadingView = binding.loadingLayout.root
        if (isLoading) {
            loadingView.makeVisible()
        } else {
            loadingView.makeGone()
        }
    }

    /**
     * Any failure reveals the header so the user can refresh; the failure's contents are not
     * shown.
     */
    private fun onEmptyStateChanged(errorMessage: ApiResult.Failure) {
        binding.headerLayout.root.makeVisible()
    }

    private fun onRatingResult(result: ActivityResult) {
        // Only RESULT_OK with a non-empty "consignment" extra changes anything. markShowRate
        // clears that item's rate flag and returns the position that is redrawn.
        if (result.resultCode == Activity.RESULT_OK) {
            val con = result.data?.getStringExtra("consignment").orEmpty()
            if (con.isNotEmpty()) {
                val index = viewModel.markShowRate(con, false)
                concatAdapter.notifyItemChanged(index)
            }
        }
    }
}
