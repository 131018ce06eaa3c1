/*
 * Hosts the bottom-navigation shell, swapping one container between the booking, tracking,
 * history, notice and more fragments while the action-bar title follows. On first creation it
 * checks GPS and offers to open location settings. It also requests an advertisement whose image
 * is shown in a dialog when the server answers with status "000". The launch intent can open
 * tracking directly, for a consignment or for the isLineOfficial flag; otherwise booking is shown.
 * Language changes arrive from the more fragment, are saved, and are applied after a short delay;
 * back asks for confirmation before finishing.
 */
package kerry.express.th.mobile.tracking.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.akexorcist.localizationactivity.LocalizationActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.nlopez.smartlocation.SmartLocation;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.dao.ads.AdsDetailDao;
import kerry.express.th.mobile.tracking.dao.ads.AdsInfoDao;
import kerry.express.th.mobile.tracking.dao.ads.callback.AdsPicCallbackDao;
import kerry.express.th.mobile.tracking.dao.ads.callback.AdsStatusDetailCallbackDao;
import kerry.express.th.mobile.tracking.fragment.HistoryFragment;
import kerry.express.th.mobile.tracking.fragment.MoreFragment;
import kerry.express.th.mobile.tracking.fragment.NoticeFragment;
import kerry.express.th.mobile.tracking.fragment.ServiceBookingFragment;
import kerry.express.th.mobile.tracking.fragment.TrackingFragment;
import kerry.express.th.mobile.tracking.manager.HttpServiceManager;
import kerry.express.th.mobile.tracking.manager.SharedPreferenceManager;
import kerry.express.th.mobile.tracking.manager.http.ApiService;
import kerry.express.th.mobile.tracking.util.KeyBoardUtil;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends LocalizationActivity implements MoreFragment.IFragmentToActivityLanguage {
    private ActionBar actionBar;
    BottomNavigationView bottomNavigationMenu;
    /**
     * Read from the launching intent's "position" extra, defaulting to 0.
     */
    int position = 0;
    /**
     * Holds the most recent announcement dialog so its close button can dismiss it; each
     * dialogAnnounce call replaces it.
     */
    AlertDialog ad;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // initializing instances
        initInstances(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initInstances(Bundle savedInstanceState) {
        // The GPS prompt and ad request run only on a fresh start, not when the activity is
        // recreated from saved state, so they are not repeated after rotation.
        if (savedInstanceState == null) {
            checkLocation();
            getAds();
        }
        actionBar = getSupportActionBar();
        // Booking is the default title; the branches below overwrite it when another tab is shown.
        actionBar.setTitle(getString(R.string.menu_pickaservice));
        bottomNavigationMenu = (BottomNavigationView) findViewById(R.id.bottomNavigationMenu);


        //check intent
        Intent intent = getIntent();
        // On recreation the fragment manager restores the previous fragment itself, so only the
        // title needs resetting.
        if (savedInstanceState != null) {
            restoreTitle();
        } else if (intent != null) {
            String consignment = intent.getStringExtra("consignment");
            boolean isLineOfficial = intent.getBooleanExtra("isLineOfficial", false);
            // A non-empty consignment opens tracking for it. The tab listener is attached only
            // further down, so performClick here just marks the tracking item as selected; the
            // replace that follows installs the fragment that carries the consignment.
            if (consignment != null && !consignment.equals("")) {
                actionBar.setTitle(getString(R.string.menu_tracking));
                View view = bottomNavigationMenu.findViewById(R.id.bb_menu_tracking);
                view.performClick();
                getSupportFragmentManager().beginTransaction().replace(R.id.containerMain, TrackingFragment.newInstance(consignment)).commitAllowingStateLoss();
            } else if (isLineOfficial) {
                actionBar.setTitle(getString(R.string.menu_tracking));
                View view = bottomNavigationMenu.findViewById(R.id.bb_menu_tracking);
                view.performClick();
                getSupportFragmentManager().beginTransaction().replace(R.id.containerMain, TrackingFragment.newInstance("")).commitAllowingStateLoss();
            } else {
                getSupportFragmentManager().beginTransaction().replace(R.id.containerMain, ServiceBookingFragment.newInstance()).commitAllowingStateLoss();
            }
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.containerMain, ServiceBookingFragment.newInstance()).commitAllowingStateLoss();
        }

        bottomNavigationMenu.setOnNavigationItemSelectedListener(onTabSeletedListener);
        // The extras are read again from getIntent, so a null bundle leaves position at 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            position = bundle.getInt("position", 0);
        }



    }
        /**
         * A booking fragment matches no branch and keeps the booking title set in initInstances.
         */
        private void restoreTitle() {
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.containerMain);
            if (current instanceof TrackingFragment) {
                actionBar.setTitle(getString(R.string.menu_tracking));
            } else if (current instanceof HistoryFragment) {
                actionBar.setTitle(getString(R.string.menu_history));
            } else if (current instanceof NoticeFragment) {
                actionBar.setTitle(getString(R.string.menu_notice));
            } else if (current instanceof MoreFragment) {
                actionBar.setTitle(getString(R.string.more));
            }
        }

        /**
         * Sends the stored member, push, version and device identifiers as the ad request body.
         * The call is asynchronous and its result is handled by loadAdsCallback.
         */
        private void getAds() {
            AdsDetailDao detailDao = new AdsDetailDao();
            detailDao.setMid(SharedPreferenceManager.getInstance().getMid());
            detailDao.setRegId(SharedPreferenceManager.getInstance().getGCM());
            detailDao.setVersion(SharedPreferenceManager.getInstance().getVersion());
            detailDao.setImei(SharedPreferenceManager.getInstance().getIMEI());

            AdsInfoDao adsInfoDao = new AdsInfoDao();
            adsInfoDao.setAdsDetailDao(detailDao);
            ApiService service = HttpServiceManager.getInstance().getService();
            Call<AdsPicCallbackDao> call = service.loadAds(adsInfoDao);
            call.enqueue(new loadAdsCallback());
        }
        private void checkLocation() {
            // check location GPS
            boolean isLocationOpen = SmartLocation.with(MainActivity.this).location().state().isGpsAvailable();
            if (!isLocationOpen) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
                alertDialog.setTitle(getString(R.string.text_gps_head));
                alertDialog.setMessage(getString(R.string.text_gps_massage));
                alertDialog.setPositiveButton(getString(R.string.text_gps_turn_on), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the system location settings; GPS is not checked again when the
                        // user comes back.
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        dialog.dismiss();
                    }
                });
                alertDialog.setNegativeButton(getString(R.string.text_gps_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        }


        /**
         * Hides the keyboard for any focused view first, then replaces the container with the
         * selected tab's fragment from its newInstance. Returning true shows the item as selected.
         */
        BottomNavigationView.OnNavigationItemSelectedListener onTabSeletedListener = new BottomNavigationView.OnNavigationItemSelectedListener(){
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                View view = getCurrentFocus();
                if(view != null){
                    KeyBoardUtil.getInstance().hideKeyBoard(view);
                }
                switch (item.getItemId()) {
                    case R.id.bb_menu_booking:
                        actionBar.setTitle(getString(R.string.menu_pickaservice));
                        getSupportFragmentManager().beginTransaction().replace(R.id.containerMain, ServiceBookingFragment.newInstance()).commitAllowingStateLoss();
                        break;

                    case R.id.bb_menu_tracking:
                        actionBar.setTitle(getString(R.string.menu_tracking));
                        getSupportFragmentManager().beginTransaction().replace(R.id.containerMain, TrackingFragment.newInstance("")).commitAllowingStateLoss();
                        break;
                    case R.id.bb_menu_history:
                        // Opening history clears the stored shipment badge count.
                        SharedPreferenceManager.getInstance().setBottomBarBadgeCountShipment(0);// reset count shipment

                        actionBar.setTitle(getString(R.string.menu_history));
                        getSupportFragmentManager().beginTransaction().replace(R.id.containerMain, HistoryFragment.newInstance()).commitAllowingStateLoss();

                        break;
                    case R.id.bb_menu_notice:
                        // Opening notices clears the stored notice badge count.
                        SharedPreferenceManager.getInstance().setBottomBarBadgeCount(0); //reset count notice

                        actionBar.setTitle(getString(R.string.menu_notice));
                        getSupportFragmentManager().beginTransaction().replace(R.id.containerMain, NoticeFragment.newInstance()).commitAllowingStateLoss();

                        break;
                    case R.id.bb_menu_more:
                        actionBar.setTitle(getString(R.string.more));
                        getSupportFragmentManager().beginTransaction().replace(R.id.containerMain, MoreFragment.newInstance()).commitAllowingStateLoss();

                        break;
                }

                return true;
            }
        };

        /**
         * The dialog is shown right away with a progress bar, before the image has loaded. Glide
         * cross-fades the image in over 1000 ms and caches it on disk with DiskCacheStrategy.ALL.
         */
        private void dialogAnnounce(String url) {
            View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_announce, null);
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(MainActivity.this, R.style.CustomDialogTransparent);
            builder.setView(dialogLayout);
            ad = builder.show();

            ImageView image = (ImageView) dialogLayout.findViewById(R.id.imageAnnounce);
            ImageView imageClose = (ImageView) dialogLayout.findViewById(R.id.imageClose);
            imageClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ad != null && ad.isShowing()) {
                        ad.dismiss();

                    }
                }
            });
            final ProgressBar progressBar = (ProgressBar) dialogLayout.findViewById(R.id.progress);
            Glide.with(MainActivity.this).load(url).crossFade(1000).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    // Returning false lets Glide carry on with its normal failure handling; the
                    // listener only hides the spinner.
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    // Returning false lets Glide still set the drawable on the image view and run
                    // the cross-fade.
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).into(image);
        }


        /**
         * super is not called, so back never closes the activity directly; only the Yes button
         * finishes it.
         */
        @Override
        public void onBackPressed() {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.closing_title));
            builder.setMessage(getString(R.string.closing_message));
            builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            });
            builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            builder.show();
        }
        /**
         * Any value other than "th", ignoring case, is treated as English. The preference is saved
         * at once; setLanguage is posted 250 ms later on a Handler tied to the calling thread's
         * looper.
         */
        @Override
    public void setLanguageFromFragment(String languageFromFragment) {

            if (languageFromFragment.equalsIgnoreCase("th")) {
                SharedPreferenceManager.getInstance().setLang("th");
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setLanguage("th");
                    }
                }, 250);
            } else {

                SharedPreferenceManager.getInstance().setLang("en");
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setLanguage("en");
                    }
                }, 250);
            }
        }

    /**
     * Retrofit on Android delivers these callbacks on the main thread, so the dialog can be built
     * here.
     */
    private class loadAdsCallback implements retrofit2.Callback<AdsPicCallbackDao> {

            @Override
            public void onResponse(Call<AdsPicCallbackDao> call, Response<AdsPicCallbackDao> response) {
                if (response.isSuccessful()) {
                    AdsStatusDetailCallbackDao status = response.body().getStatusDetailCallbackDao();
                    // The announcement is shown only when the HTTP call succeeds and the body's
                    // status code is "000". Errors while building it, such as a missing picture
                    // object, are caught and printed.
                    if (status != null && status.getCode().equalsIgnoreCase("000")) {
                        try{
                        dialogAnnounce(response.body().getPicCallbackDao().getImgUrl());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }

            /**
             * A failed ad request is ignored, and no dialog appears.
             */
            @Override
            public void onFailure(Call<AdsPicCallbackDao> call, Throwable t) {

            }
        }
}
