/*
 * Builds the pages of a location-picking pager: key-in entry, map selection and favorites, in that
 * order. ops_type is passed to every page, while zipCode and address reach only the key-in page at
 * position 0. strMenu decides how many pages exist and what each tab reads.
 */
package kerry.express.th.mobile.tracking.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kerry.express.th.mobile.tracking.fragment.menu_pick_location.FavoriteFragment;
import kerry.express.th.mobile.tracking.fragment.menu_pick_location.MapLocationFragment;
import kerry.express.th.mobile.tracking.fragment.menu_pick_location.MenuKeyInFragment;

public class MenuPickLocationAdapter extends FragmentPagerAdapter {

    boolean ops_type;
    String[] strMenu;

    /**
     * These empty defaults are always overwritten by the constructor arguments, which may
     * themselves be null.
     */
    String zipCode = "";
    String address = "";


    public MenuPickLocationAdapter(FragmentManager fm, boolean ops_type, String[] strMenu, String zipCode, String address) {
        super(fm);
        this.ops_type = ops_type;
        this.strMenu = strMenu;

        this.zipCode = zipCode;
        this.address = address;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (position == 0) {
            fragment = MenuKeyInFragment.newInstance(ops_type, zipCode, address);
        } else if (position == 1) {
            fragment = MapLocationFragment.newInstance(ops_type);
        } else {
            fragment = FavoriteFragment.newInstance(ops_type);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return strMenu.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String menu;
        // All three branches read strMenu[position], so the title is just that entry.
        if (position == 0) {
            menu = strMenu[position];
        } else if (position == 1) {
            menu = strMenu[position];
        } else {
            menu = strMenu[position];
        }
        return menu;
    }
}
