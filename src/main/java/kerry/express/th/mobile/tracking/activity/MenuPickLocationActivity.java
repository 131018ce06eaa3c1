/*
 * Hosts a three-tab pager for picking a location, with tabs titled from the menu_key, menu_map and
 * menu_favorite strings. Launch extras give the operation flag, the starting tab, a zip code and
 * an address, and all of them go to MenuPickLocationAdapter along with the titles. The tab strip
 * is linked to the pager, and each tab switch first hides the soft keyboard of whichever view has
 * focus. The toolbar's home item closes the screen.
 */
package kerry.express.th.mobile.tracking.activity;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.adapter.MenuPickLocationAdapter;
import kerry.express.th.mobile.tracking.util.KeyBoardUtil;

public class MenuPickLocationActivity extends AppCompatActivity {

    Toolbar toolbarMenuPickLocation;
    TabLayout tabLayoutPickLocation;
    ViewPager viewPagerMenuPickLocation;
    MenuPickLocationAdapter locationAdapter;
    /**
     * Starting tab index, replaced by the position extra and applied with setCurrentItem only
     * after the adapter is attached.
     */
    int position = 0;
    /**
     * Stays true when there is no intent or the ops_type extra is absent.
     */
    boolean ops_type = true;
    /**
     * getStringExtra yields null for an absent extra, so these can reach the adapter as null
     * rather than empty.
     */
    String zipCode = "";
    String address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_pick_location);
        // Initial
        initInstances();
    }

    private void initInstances() {
        // Init 'View' instance(s)
        Intent intent = getIntent();
        if (intent != null) {
            ops_type = intent.getBooleanExtra("ops_type", true);
            position = intent.getIntExtra("position", 0);
            zipCode = intent.getStringExtra("zipCode");
            address = intent.getStringExtra("address");
        }
        toolbarMenuPickLocation = (Toolbar) findViewById(R.id.toolbarMenuPickLocation);
        ((AppCompatActivity) MenuPickLocationActivity.this).setSupportActionBar(toolbarMenuPickLocation);
        // Tab titles in the order key, map, favorite, handed to the adapter with the other launch
        // values.
        String[] strMenu = {getString(R.string.menu_key), getString(R.string.menu_map), getString(R.string.menu_favorite)};
        tabLayoutPickLocation = (TabLayout) findViewById(R.id.tabLayoutPickLocation);
        viewPagerMenuPickLocation = (ViewPager) findViewById(R.id.viewPagerMenuPickLocation);
        locationAdapter = new MenuPickLocationAdapter(getSupportFragmentManager(), ops_type, strMenu, zipCode, address);
        viewPagerMenuPickLocation.setAdapter(locationAdapter);
        // This must come after setAdapter, because without an adapter there is no page to move to.
        viewPagerMenuPickLocation.setCurrentItem(position);
        // With a limit of 3 and three pages, every page is kept alive while another tab is shown,
        // so no page is rebuilt on switching.
        viewPagerMenuPickLocation.setOffscreenPageLimit(3);
        tabLayoutPickLocation.setupWithViewPager(viewPagerMenuPickLocation);
        tabLayoutPickLocation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The keyboard is hidden before the page changes so it does not stay open over the
                // new tab; getCurrentFocus is null when nothing has focus.
                View view = MenuPickLocationActivity.this.getCurrentFocus();
                if (view != null){
                    KeyBoardUtil.getInstance().hideKeyBoard(view);
                }

                int idTab = tab.getPosition();
                viewPagerMenuPickLocation.setCurrentItem(idTab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean onBack = false;
        int id = item.getItemId();

        switch (id){
            case android.R.id.home:
                this.finish();
                onBack = true;
                break;
        }
        // Returns true only for the home item, which finishes the activity; any other item goes to
        // the default handling.
        return onBack ? onBack : super.onOptionsItemSelected(item);
    }
}
