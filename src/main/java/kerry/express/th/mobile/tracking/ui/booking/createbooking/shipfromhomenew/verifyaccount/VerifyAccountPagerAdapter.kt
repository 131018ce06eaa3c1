/*
 * Supplies the two verification pages, the ID card form at position 0 and the passport form at
 * position 1, with the titles the tab layout shows.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.verifyaccount

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.verifyaccount.idcard.VerifyIDCardFragment
import kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.verifyaccount.passport.VerifyPassportFragment

class VerifyAccountPagerAdapter(
    private var mContext: Context,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {

    /**
     * Must match the cases handled in getItem and getPageTitle.
     */
    private val PAGE_NUM = 2

    /**
     * Any position other than 0 or 1 falls back to a new ID card fragment.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return VerifyIDCardFragment()
            1 -> return VerifyPassportFragment()
        }
        return VerifyIDCardFragment()
    }

    /**
     * Returns null for any position outside 0 and 1.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        when (position) {
            0 -> return mContext.getString(R.string.txt_title_idcard)
            1 -> return mContext.getString(R.string.txt_title_passport)

        }
        return null
    }

    override fun getCount(): Int {
        return PAGE_NUM
    }
}
