/*
 * Hosts two favorite tabs in a ViewPager driven by MenuFavoriteAdapter, with a TabLayout tied to
 * the pager and the layout's Toolbar installed as the action bar. The tab titles come from two
 * string resources passed to the adapter in order, and the up button finishes the activity.
 */
package kerry.express.th.mobile.tracking.activity.menu;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.adapter.MenuFavoriteAdapter;

public class MenuFavoriteActivity extends AppCompatActivity {
    MenuFavoriteAdapter favoriteAdapter;

    ViewPager viewPagerMenuFavorite;
    TabLayout tabLayoutMenuFavorite;
    Toolbar toolbarMenuFavorite;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_favorite);
        initInstances();
    }

    private void initInstances() {

        // The order of these two titles is the order in which they are handed to the adapter.
        String[] menu = {getString(R.string.menu_favorite_from), getString(R.string.menu_favorite_to)};
        toolbarMenuFavorite = (Toolbar) findViewById(R.id.toolbarMenuFavorite);
        setSupportActionBar(toolbarMenuFavorite);
        tabLayoutMenuFavorite = (TabLayout) findViewById(R.id.tabLayoutMenuFavorite);
        viewPagerMenuFavorite = (ViewPager) findViewById(R.id.viewPagerMenuFavorite);
        favoriteAdapter = new MenuFavoriteAdapter(getSupportFragmentManager(),menu);
        viewPagerMenuFavorite.setAdapter(favoriteAdapter);
        // setupWithViewPager builds the tabs from the adapter's pages, so the adapter must be set
        // on the pager first.
        tabLayoutMenuFavorite.setupWithViewPager(viewPagerMenuFavorite);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        if (item.getItemId() == android.R.id.home) {
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
