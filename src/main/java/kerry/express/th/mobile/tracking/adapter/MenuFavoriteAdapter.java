/*
 * Pages between two favorite lists: position 0 shows FavoriteFromFragment and every other position
 * shows FavoriteToFragment. favoriteMenuStr sets both the page count and the tab titles.
 */
package kerry.express.th.mobile.tracking.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import kerry.express.th.mobile.tracking.fragment.menu_pick_location.FavoriteFromFragment;
import kerry.express.th.mobile.tracking.fragment.menu_pick_location.FavoriteToFragment;

public class MenuFavoriteAdapter extends FragmentPagerAdapter {

    String[] favoriteMenuStr;

    public MenuFavoriteAdapter(FragmentManager fm, String[] favoriteMenuStr) {
        super(fm);
        this.favoriteMenuStr = favoriteMenuStr;
    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Every position other than 0, including any beyond 1 when more titles are given, builds a
        // FavoriteToFragment.
        if (position == 0) {
            fragment = FavoriteFromFragment.newInstance();
        } else {
            fragment = FavoriteToFragment.newInstance();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return favoriteMenuStr.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Both branches return the same element, so the title is simply favoriteMenuStr[position].
        if(position==0){
            return favoriteMenuStr[position];
        }else {
            return favoriteMenuStr[position];
        }
    }
}
