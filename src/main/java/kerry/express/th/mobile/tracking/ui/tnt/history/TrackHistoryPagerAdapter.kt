/*
 * Supplies the six tabs of the tracking history pager, each tab with its fragment and title.
 * Fragments are built fresh with empty-string arguments. The resume-only-current behaviour lets
 * just the visible tab reach the resumed state.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.tnt.history.type.all.TrackAllStatusFragment
import kerry.express.th.mobile.tracking.ui.tnt.history.type.created.TrackCreatedFragment
import kerry.express.th.mobile.tracking.ui.tnt.history.type.ontheway.TrackOnthewayFragment
import kerry.express.th.mobile.tracking.ui.tnt.history.type.others.TrackOthersFragment
import kerry.express.th.mobile.tracking.ui.tnt.history.type.reciept.TrackReceiptHistoryFragment
import kerry.express.th.mobile.tracking.ui.tnt.history.type.signed.TrackSignedFragment

class TrackHistoryPagerAdapter(
    fragmentManager: FragmentManager,
    private val mContext: Context
) :
    FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Positions 0–5 map to status filters, in the same order as getPageTitle. Any other position
     * falls back to the all-status fragment.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> TrackAllStatusFragment.newInstance("")
            1 -> TrackCreatedFragment.newInstance("", "")
            2 -> TrackOnthewayFragment.newInstance("")
            3 -> TrackSignedFragment.newInstance("", "")
            4 -> TrackOthersFragment.newInstance("", "")
            5 -> TrackReceiptHistoryFragment.newInstance("", "")
            else -> TrackAllStatusFragment.newInstance("")
        }
    }

    /**
     * Titles come from string resources, so they follow the context's locale. Out-of-range
     * positions reuse the all-status title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> mContext.getString(R.string.txt_all_status)
            1 -> mContext.getString(R.string.txt_created)
            2 -> mContext.getString(R.string.txt_on_the_way)
            3 -> mContext.getString(R.string.txt_signed)
            4 -> mContext.getString(R.string.txt_others)
            5 -> mContext.getString(R.string.txt_receipt)
            else -> mContext.getString(R.string.txt_all_status)
        }
    }

    /**
     * This count must match the number of cases handled in getItem and getPageTitle, or tabs get
     * the fallback fragment and title.
     */
    override fun getCount(): Int {
        return 6
    }
}
