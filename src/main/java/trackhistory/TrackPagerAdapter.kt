/*
 * Supplies the six pages of the tracking-history pager and builds each page's fragment on demand.
 * Where a page accepts a scan-result listener, the matching listener is attached.
 */
package trackhistory

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import kerry.express.th.mobile.tracking.ui.tnt.history.type.all.TrackAllStatusFragment
import kerry.express.th.mobile.tracking.ui.tnt.history.type.created.TrackCreatedFragment
import kerry.express.th.mobile.tracking.ui.tnt.history.type.ontheway.TrackOnthewayFragment
import kerry.express.th.mobile.tracking.ui.tnt.history.type.others.TrackOthersFragment
import kerry.express.th.mobile.tracking.ui.tnt.history.type.reciept.TrackReceiptHistoryFragment
import kerry.express.th.mobile.tracking.ui.tnt.history.type.signed.TrackSignedFragment

class TrackPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
  /**
   * All five listeners are lateinit and are read in createFragment. Each must be assigned before
   * the pager asks for its page, or that access throws UninitializedPropertyAccessException.
   */
  lateinit var listenerTrackAllStatusFragment : TrackAllStatusFragment.ScanResultListener
  lateinit var listenerTrackOnthewayFragment : TrackOnthewayFragment.ScanResultListener
  lateinit var listenerTrackSignedFragment : TrackSignedFragment.ScanResultListener
  lateinit var listenerTrackOthersFragment : TrackOthersFragment.ScanResultListener
  lateinit var listenerTrackReceiptHistoryFragment : TrackReceiptHistoryFragment.ScanResultListener

  /**
   * Fixed at six, so the pager only asks for positions 0 to 5.
   */
  override fun getItemCount(): Int = 6
  override fun createFragment(position: Int): Fragment {
    return when(position) {
      0 -> {
        TrackAllStatusFragment.newInstance("").apply {
          setScanResultListener(listenerTrackAllStatusFragment)
        }
      }
      1 -> {
        // The created-items page is the only one built without a listener.
        TrackCreatedFragment.newInstance("", "")
      }
      2 -> {
        TrackOnthewayFragment.newInstance("").apply {
          setScanListener(listenerTrackOnthewayFragment)
        }
      }
      3 -> {
        TrackSignedFragment.newInstance("","").apply {
          attachListener(listenerTrackSignedFragment)
        }
      }
      4 -> {
        TrackOthersFragment.newInstance("","").apply {
          setListener(listenerTrackOthersFragment)
        }
      }
      5 -> {
        TrackReceiptHistoryFragment.newInstance("","").apply {
          setListener(listenerTrackReceiptHistoryFragment)
        }
      }
      else -> {
        // Fallback for any other position: an all-status page with no listener attached.
        TrackAllStatusFragment.newInstance("")
      }
    }
  }
}
