/*
 * Supplies the pages of a history pager: position 0 builds an AlreadyShippedFragment and position
 * 1 a ShipmentReservedFragment. The titles array fixes both the page count and each tab label, so
 * its length and order must match these positions.
 */
package kerry.express.th.mobile.tracking.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import kerry.express.th.mobile.tracking.fragment.AlreadyShippedFragment;
import kerry.express.th.mobile.tracking.fragment.ShipmentReservedFragment;

public class HistoryAdapter extends FragmentPagerAdapter {

    private String[] titles;

    public HistoryAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Any position above 1 also gets an AlreadyShippedFragment, so a titles array longer than
        // two repeats that page instead of failing.
        switch (position) {
            case 0:
                fragment = AlreadyShippedFragment.newInstance();
                break;
            case 1:
                fragment = ShipmentReservedFragment.newInstance();
                break;
            default:
                fragment = AlreadyShippedFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes titles directly, which stays in range because getCount returns titles.length.
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
