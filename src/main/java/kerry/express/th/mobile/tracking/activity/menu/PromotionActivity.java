/*
 * Fetches promotion data for the stored member id and shows a promotion image in a single
 * ImageView. initInstances shows a waiting dialog and enqueues the Retrofit call, keeping it in
 * callPromotion so that onDestroy can cancel it. The inner callback loads an image URL from the
 * response through Glide and dismisses the dialog. Cancellation and dismissal in onDestroy pair
 * with the early return in onFailure, so a closed screen gets no toast.
 */
package kerry.express.th.mobile.tracking.activity.menu;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.dao.promotion.PromotionDao;
import kerry.express.th.mobile.tracking.dao.promotion.PromotionDetailDao;
import kerry.express.th.mobile.tracking.dao.promotion.callback.PromotionCallbackDao;
import kerry.express.th.mobile.tracking.dao.promotion.callback.PromotionURLCallbackDao;
import kerry.express.th.mobile.tracking.manager.Contextor;
import kerry.express.th.mobile.tracking.manager.HttpServiceManager;
import kerry.express.th.mobile.tracking.manager.SharedPreferenceManager;
import kerry.express.th.mobile.tracking.manager.http.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromotionActivity extends AppCompatActivity {
    ActionBar actionBar;
    ImageView ivPromotionImage;
    ProgressDialog dialog;
    /**
     * Kept as a field so onDestroy can cancel the request while it is still in flight.
     */
    Call<PromotionCallbackDao> callPromotion;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion);
        initInstances();
    }

    private void initInstances() {
        actionBar = getSupportActionBar();
        actionBar.setTitle(getString(R.string.menu_promotion_new));
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        ivPromotionImage = (ImageView) findViewById(R.id.ivPromotionImage);
        dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.dialog_waiting));
        dialog.show();
        PromotionDetailDao promotionDetailDao = new PromotionDetailDao();
        promotionDetailDao.setMid(SharedPreferenceManager.getInstance().getMid());
        PromotionDao promotionDao = new PromotionDao();
        promotionDao.setPromotionDetailDao(promotionDetailDao);
        ApiService service = HttpServiceManager.getInstance().getService();
        callPromotion = service.loadPromotion(promotionDao);
        callPromotion.enqueue(new loadPromotion());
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
    @Override
    protected void onDestroy() {
        // The call is cancelled before super.onDestroy, and the dialog is dismissed here because
        // the cancelled call's failure callback returns without touching it.
        if (callPromotion != null) {
            callPromotion.cancel();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
    private class loadPromotion implements Callback<PromotionCallbackDao> {

        @Override
        public void onResponse(Call<PromotionCallbackDao> call, Response<PromotionCallbackDao> response) {
            if(response.isSuccessful()){
                List<PromotionURLCallbackDao> listUrl = response.body().getUrlCallbackDaoList();
                // A failed response, or a null or empty URL list, leaves the image unchanged and
                // only dismisses the dialog, with no toast.
                if(listUrl != null && listUrl.size() != 0){
                    for(int i=0;i<listUrl.size();i++) {
                        // Glide shows the loading drawable until the image arrives and the error
                        // drawable if loading fails; it caches on disk and cross-fades the result
                        // in.
                        Glide.with(Contextor.getInstance().getContext()).load(listUrl.get(0).getUrl()).placeholder(R.drawable.icon_loading).diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade()).error(R.drawable.icon_loading_error).into(ivPromotionImage);
                    }
                }
            }
            if(dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }
        }

        @Override
        public void onFailure(Call<PromotionCallbackDao> call, Throwable t) {
            // A failure caused by the cancel in onDestroy is ignored, since the screen is already
            // going away.
            if (call.isCanceled()) {
                return;
            }
            Toast.makeText(Contextor.getInstance().getContext(), t.toString(), Toast.LENGTH_SHORT).show();
            if(dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }
        }
    }
}
