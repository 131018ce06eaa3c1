/*
 * Shows a list of notifications. Once the view exists it shows a progress dialog and asks the
 * presenter to load notifications, and the presenter answers through showNotifications or onError.
 * Both paths rebuild the shared notifications list from messages held in ShipmentStore, and the
 * success path also appends the server results. A copy sorted newest first then goes to a new
 * NotifyListAdapter. Taps come back through the adapter listener and open tracking, a custom tab
 * or the detail screen depending on each item's status, while rating results clear the rate flag
 * on matching items.
 */
package kerry.express.th.mobile.tracking.ui.announcement.notify.notifylist

import notification.NotifyListAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dalsarel.express.th.mobile.track_and_trace.presentation.TrackAndTraceActivity
import app.tree.list.NotifyAdapter
import kerry.express.th.mobile.tracking.BaseMvpFragment
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotificationContent
import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotificationDescription
import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotificationTitle
import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotifyResponse
import kerry.express.th.mobile.tracking.databinding.FragmentNotifyListBinding
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.announcement.notify.notifydetail.NotifyDetailActivity
import kerry.express.th.mobile.tracking.ui.chrome.ChromeCustomTabsActivity
import kerry.express.th.mobile.tracking.ui.rating.RatingActivity
import kotlin.jvm.JvmStatic
import app.notify.NotifyPresenter
import app.notify.NotifyPresenterImpl
import app.notify.NotifyView
import app.realm.ShipmentStore
import app.util3.DateUtils
import app.util3.PushManager
import app.util.RecyclerViewUtils
import app.util.hideView
import app.util.showView

/**
 * Notify List fragment
 */
class NotifyListFragment : BaseMvpFragment<FragmentNotifyListBinding, NotifyView, NotifyPresenter>(FragmentNotifyListBinding::inflate), NotifyView,
        NotifyAdapter.OnNotificationActionListener {

  companion object {
    @JvmStatic
    fun newInstance(): NotifyListFragment {
      val fragment = NotifyListFragment()
      // The Bundle is empty, so language read in onCreate stays null unless a caller adds a
      // "LANGUAGE" string.
      fragment.arguments = Bundle()
      return fragment
    }
  }

  /**
   * Call backs
   */
  interface NotifyListCallbacks

  /**
   * Member
   */
  private var language: String? = null
  /**
   * Set only when the host context implements NotifyListCallbacks, and cleared again in onDetach.
   */
  private var listener: NotifyListCallbacks? = null
  private var adapter: NotifyListAdapter? = null
  private val presenter = NotifyPresenterImpl()
  /**
   * Working list shared by every method here: rebuilt on load or error, mutated by clicks and
   * rating results, while the adapter only ever receives sorted copies of it.
   */
  private var notifications = arrayListOf<NotifyResponse>()
  private var progressDialog: ProgressDialog? = ProgressDialog.newInstance()
  /**
   * Request code that onActivityResult matches to recognise results coming back from
   * RatingActivity.
   */
  private val ratingRequestCode = 2
  /**
   * Attach context
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is NotifyListCallbacks) {
      listener = context
    }
  }

  /**
   * Read the language argument
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    language = arguments?.getString("LANGUAGE")
  }

  override fun createPresenter() = presenter

  /**
   * Detach listener
   */
  override fun onDetach() {
    super.onDetach()
    listener = null
  }

  /**
   * Set up the list and load notifications
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.rvNotify.apply {
      RecyclerViewUtils.setup(this)
    }

    // The dialog is dismissed in showNotifications or onError, whichever the presenter calls back.
    progressDialog!!.show(childFragmentManager, "Loading")
    presenter.loadNotifications()
  }

  /**
   * Show notificaitons
   */
  override fun showNotifications(res: List<NotifyResponse>) {

    progressDialog!!.dismissAllowingStateLoss()
    notifications = arrayListOf()
    showLocal(res)
  }

  /**
   * Rating result
   */
  override fun onRatingSelected(s: String?, i: Int, i1: Int) {
    // Only a positive star count opens the rating screen, passing it with the consignment as STAR
    // and CONSIGNMENTNO extras; zero or less does nothing.
    if (i > 0) {
      val intent = Intent(activity, RatingActivity::class.java)
      intent.putExtra("STAR", i)
      intent.putExtra("CONSIGNMENTNO", s)
      startActivityForResult(intent, ratingRequestCode)
      activity?.overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
      // Sorts newest first by notifyTime; compareValues ranks null below any value, so times 100,
      // null, 300 come out as 300, 100, null.
      adapter?.updateData(ArrayList(notifications.sortedWith(Comparator { o1, o2 -> compareValues(o2.notifyTime, o1.notifyTime) })))
    }
  }


  /**
   * On Click
   */
  override fun onNotificationClick(it: NotifyResponse, pos: Int) {

    var status = it.status
    val bool: Boolean
    // Case-insensitive, so "STATUS" also takes this branch.
    bool = status.equals("status", ignoreCase = true)
    if (bool == true) {
      ShipmentStore.instance.markMessageRead(it.id!!)

      // Grouping by a constant key yields one group holding the Thai title or an empty string, so
      // the body runs once, and joinToString on that one-element list gives the string itself.
      for ((_, values) in arrayOf(it.notificationTitle?.th?: "").groupBy { "305" }) {
        val intent = Intent(activity, TrackAndTraceActivity::class.java)
        intent.putExtra("data", values.joinToString(","))
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
        break
      }
    } else {
      var status = it.status
      val b: Boolean
      b = status.equals("other", ignoreCase = true)
      // For "other" items a non-empty launchUrl opens in a custom tab; an empty one falls back to
      // the detail screen.
      if (b == true) {
        val launchUrl = it.launchUrl
        ShipmentStore.instance.markMessageRead(it.id!!)
        if (launchUrl.isNotEmpty()) {
          val intent = Intent(activity, ChromeCustomTabsActivity::class.java)
          intent.putExtra("url", launchUrl)
          startActivity(intent)
        } else {

          val intent = Intent(activity, NotifyDetailActivity::class.java)
          intent.putExtra("NOTIFYDETAIL", it)
          startActivity(intent)
          activity?.overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
        }
      } else {
        // Any other status opens the detail screen and marks the item read via the presenter,
        // whose success reloads the whole list through showMarkSuccess, so the return skips the
        // local marking below.
        val intent = Intent(activity, NotifyDetailActivity::class.java)

        intent.putExtra("NOTIFYDETAIL", it)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
        presenter.markRead(it.id!!)
        return
      }
    }
    // For the two branches above, the item with the tapped id gets isRead set; the ArrayList copy
    // holds the same objects, so the flag reaches the shared list, and the !! assumes the tapped
    // item is present.
    ArrayList(notifications).firstOrNull { res -> res.id == it.id }?.isRead = true
    adapter?.detailAdapter?.markAsRead(ArrayList(notifications).firstOrNull { res -> res.id == it.id }!!, pos)
  }

  /**
   * On activity result
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cancelled results or other request codes are ignored apart from the super call.
    if (requestCode == ratingRequestCode && resultCode == Activity.RESULT_OK) {
      val consignment = data?.getStringExtra("consignment") ?: ""
      // A missing or empty consignment extra leaves the list untouched.
      if (consignment.isNotEmpty()) {
        this.notifications.forEachIndexed { index, notifyResponse ->
          if (notifyResponse.notificationTitle?.th == consignment) {
            this.notifications[index].isShowRate = false
          }
        }
        adapter?.updateData(ArrayList(notifications.sortedWith(Comparator { o1, o2 -> compareValues(o2.notifyTime, o1.notifyTime) })))
      }
    }
  }

  override fun showLoading() {
    progressDialog?.show(childFragmentManager, "Loading")
  }

  override fun hideLoading() {
    progressDialog?.dismissAllowingStateLoss()
  }

  override fun dismissDialog() {
    progressDialog?.dismissAllowingStateLoss()
  }

  /**
   * Show mark success
   */
  override fun showMarkSuccess() {
    // Reloads after a successful mark-read so the list reflects the new read state.
    presenter.loadNotifications()
  }


  /**
   * Builds the list from locally stored messages, then appends the server results
   */
  private fun showLocal(res: List<NotifyResponse>){

    notifications = arrayListOf()
    ShipmentStore().getMessages(null).forEach {

      // Starts from the flag stored with the message.
      var hidden = it.getHidden()

      try {
        // The cache is looked up by image URL (empty when null); a cached shipment's isRated
        // overrides the stored flag, keeping it when isRated is null, and any exception is printed
        // and the stored flag kept.
        val response = PushManager.loadCache(it.getImageUrl().orEmpty(), requireContext())
        if (response != null && response.shipment != null) {
          hidden = response.shipment?.isRated ?: it.getHidden()
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }

      // An item counts as read only when read status is exactly "Y"; notifyTime comes from the
      // footer parsed as an ISO date-time, null when unparsed, and null note or extra become empty
      // strings.
      notifications.add(
        NotifyResponse(
          NotificationDescription(it.getDate(), it.getSender()),
          DateUtils.parseIsoDateTime(it.getFooter())?.time,
          it.getReadStatus() == "Y",
          false,
          id = it.getId(),
          notificationTitle = NotificationTitle(it.getImageUrl(), it.getCategory()),
          notificationContent = NotificationContent(it.getTitle(), it.getBody()),
          isShowRate = hidden ?: false,
          iconURL = it.getIconUrl(),
          status = it.getExtra().orEmpty(),
          launchUrl = it.getNote().orEmpty()
        )
      )
    }
    // Server results go after the local messages, with no check for repeated ids.
    notifications.addAll(res)
    // A new adapter is installed only when there is something to show; otherwise the empty-state
    // view appears and the RecyclerView keeps its previous adapter.
    if (notifications.size>0) {
      binding.loadingInclude.root.hideView()
      adapter = NotifyListAdapter(this, ArrayList(notifications.sortedWith(Comparator { o1, o2 -> compareValues(o2.notifyTime, o1.notifyTime) })))
      binding.rvNotify.adapter = adapter
    }
    else{
      binding.loadingInclude.root.showView()
    }
  }

  /**
   * Failure path: it applies the same mapping as showLocal but to local messages only, emptying
   * the existing list object in place with clear().
   */
  override fun onError() {

    progressDialog!!.dismissAllowingStateLoss()
    notifications.clear()
    ShipmentStore().getMessages(null).forEach {

      var hidden = it.getHidden()

      try {
        val response = PushManager.loadCache(it.getImageUrl().orEmpty(), requireContext())
        if (response != null && response.shipment != null) {
          hidden = response.shipment?.isRated ?: it.getHidden()
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }

      notifications.add(
              NotifyResponse(
                      NotificationDescription(it.getDate(), it.getSender()),
                      DateUtils.parseIsoDateTime(it.getFooter())?.time,
                      it.getReadStatus() == "Y",
                      false,
                      id = it.getId(),
                      notificationTitle = NotificationTitle(it.getImageUrl(), it.getCategory()),
                      notificationContent = NotificationContent(it.getTitle(), it.getBody()),
                      isShowRate = hidden ?: false,
                      iconURL = it.getIconUrl(),
                      status = it.getExtra().orEmpty(),
                      launchUrl = it.getNote().orEmpty()
              )
      )
    }
    if (notifications.size>0) {
      binding.loadingInclude.root.hideView()
      adapter = NotifyListAdapter(this, ArrayList(notifications.sortedWith(Comparator { o1, o2 -> compareValues(o2.notifyTime, o1.notifyTime) })))
      binding.rvNotify.adapter = adapter
    }
    else{
      binding.loadingInclude.root.showView()
    }
  }

}
