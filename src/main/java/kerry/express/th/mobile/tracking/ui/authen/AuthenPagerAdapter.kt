/*
 * Supplies the two pages of the authentication pager: position 0 is LoginFragment titled
 * txt_login, and position 1 is SignUpFragment titled txt_signup. getCount returns PAGE_NUM, 2, so
 * the blank Fragment and null title in the else branches are reached only if some other position
 * is requested.
 */
package kerry.express.th.mobile.tracking.ui.authen

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.authen.login.LoginFragment
import kerry.express.th.mobile.tracking.ui.authen.signup.SignUpFragment

class AuthenPagerAdapter(fragmentManager: FragmentManager, private var mContext: Context) : FragmentStatePagerAdapter(fragmentManager) {

    private val PAGE_NUM = 2

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> LoginFragment()
            1 -> SignUpFragment()
            else -> Fragment()
        }

    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> mContext.getString(R.string.txt_login)
            1 -> mContext.getString(R.string.txt_signup)
            else -> null
        }
    }

    override fun getCount() = PAGE_NUM
}
