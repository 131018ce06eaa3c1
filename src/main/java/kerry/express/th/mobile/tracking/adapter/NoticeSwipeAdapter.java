/*
 * Lists notifications in swipe-to-reveal rows built from item_swipe_notice. The title is read from
 * a JSON string in each item's param, while the message and send date come from the item's own
 * fields. Each row's swipe delegate shares mOpenedSil with the two close methods, so opening a row
 * closes the one opened before it. A click on a row's garbage image is registered as a child click
 * event.
 */
package kerry.express.th.mobile.tracking.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.dao.notification.callback.NotificationDetailCallbackDao;

public class NoticeSwipeAdapter extends BGAAdapterViewAdapter<NotificationDetailCallbackDao> {

    /**
     * Currently open swipe rows; added after an open completes, removed on close, and cleared by
     * both close methods.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList();


    public NoticeSwipeAdapter(Context context) {
        super(context, R.layout.item_swipe_notice);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        BGASwipeItemLayout swipeItemLayout = viewHolderHelper.getView(R.id.sil_item_bgaswipe_root);
        // Closing every tracked row at swipe start and again on open keeps at most one row open.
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
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, final int position, final NotificationDetailCallbackDao notificationDetailCallbackDao) {

        // getParam must hold a JSON object with a "title" member. Any other JSON value fails the
        // cast with ClassCastException, and a missing "title" makes get return null, so
        // getAsString throws. For example, a param of {"title":"Parcel arrived"} shows Parcel
        // arrived in tvTitle.
        JsonObject jsonObject = (JsonObject) new JsonParser().parse(notificationDetailCallbackDao.getParam());
        bgaViewHolderHelper.setText(R.id.tvTitle, jsonObject.get("title").getAsString());
        bgaViewHolderHelper.setText(R.id.tvMessage, notificationDetailCallbackDao.getMessage());
        bgaViewHolderHelper.setText(R.id.tvDateTime, notificationDetailCallbackDao.getSendDate());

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
        // Closes each tracked row at once without animation, then clears the list.
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.close();
        }
        mOpenedSil.clear();
    }

}
