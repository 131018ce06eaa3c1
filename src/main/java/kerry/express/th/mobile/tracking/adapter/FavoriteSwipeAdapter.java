/*
 * Lists saved favorite addresses in swipe-to-reveal rows built from item_swipe_favorite. Each row
 * shows a FavoriteGetDetailCallbackDao's name, mobile number and a single joined address line.
 * Each row's swipe delegate shares mOpenedSil with the two close methods, so opening a row first
 * closes the one opened before it. Only a click on the garbage image is registered as a child
 * event, unlike the tracking list, which also takes long clicks.
 */
package kerry.express.th.mobile.tracking.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.dao.favorite_get.callback.FavoriteGetDetailCallbackDao;

public class FavoriteSwipeAdapter extends BGAAdapterViewAdapter<FavoriteGetDetailCallbackDao> {

    /**
     * Currently open swipe rows: a row is added after its open completes, removed on close, and
     * the list is emptied by both close methods.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList();


    public FavoriteSwipeAdapter(Context context) {
        super(context, R.layout.item_swipe_favorite);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        BGASwipeItemLayout swipeItemLayout = viewHolderHelper.getView(R.id.sil_item_bgaswipe_root);
        // Both the start of a swipe and a completed open close every tracked row, so at most one
        // row stays open.
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });
        viewHolderHelper.setItemChildClickListener(R.id.imageGarbage);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, final int position, final FavoriteGetDetailCallbackDao favoriteGetDetailCallbackDao) {
        bgaViewHolderHelper.setText(R.id.txtName, favoriteGetDetailCallbackDao.getName());
        bgaViewHolderHelper.setText(R.id.txtMobile, favoriteGetDetailCallbackDao.getMobile());
        // Joins five address parts with single spaces. For example, "12/3", "A", "B", "C" and
        // "10110" give "12/3 A B C 10110". A null part appears as the text "null" because of
        // string concatenation.
        bgaViewHolderHelper.setText(R.id.txtAddress, favoriteGetDetailCallbackDao.getAddress() + " " +
                favoriteGetDetailCallbackDao.getTambon() + " " +
                favoriteGetDetailCallbackDao.getAmphur() + " " +
                favoriteGetDetailCallbackDao.getProvince() + " " +
                favoriteGetDetailCallbackDao.getZipCode()
        );
    }

    /**
     * 关闭用户打开的SwipeItemLayout，使用动画
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        // Animates each tracked row shut, then clears the list.
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }

    /**
     * 关闭用户打开的SwipeItemLayout
     */
    public void closeOpenedSwipeItemLayout() {
        // Closes each tracked row without animation, then clears the list the same way.
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.close();
        }
        mOpenedSil.clear();
    }

}
