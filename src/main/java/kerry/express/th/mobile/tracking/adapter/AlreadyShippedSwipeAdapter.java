/*
 * Renders tracking-history rows in a swipe-to-reveal list, filling each row from a
 * HistoryTrackingDetailDao and picking the consignment text color and the status icon from its
 * status code. The swipe delegate attached to each row shares mOpenedSil with the two close
 * methods, so opening one row closes whichever row was open before it. The garbage image in each
 * row is registered for both child click and child long-click events, which the host receives
 * through the adapter's item-child listeners.
 */
package kerry.express.th.mobile.tracking.adapter;

import android.content.Context;
import android.graphics.Color;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.dao.history.tracking.HistoryTrackingDetailDao;

public class AlreadyShippedSwipeAdapter extends BGAAdapterViewAdapter<HistoryTrackingDetailDao> {

    /**
     * Rows whose swipe layout is currently open. The delegate adds a row when it opens and removes
     * it when it closes, and both close methods empty the list, so in normal use it holds at most
     * one row.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList();


    /**
     * Every row is inflated from item_swipe_tracking, whose root must carry the
     * sil_item_bgaswipe_root id that is looked up in setItemChildListener.
     */
    public AlreadyShippedSwipeAdapter(Context context) {
        super(context, R.layout.item_swipe_tracking);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        BGASwipeItemLayout swipeItemLayout = viewHolderHelper.getView(R.id.sil_item_bgaswipe_root);
        // Every tracked row is closed both when a swipe starts and when an open completes, which
        // keeps only one row open at a time.
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                // Closing first empties the list, so the row that has just opened becomes its only
                // entry.
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                // Dropping the row on close keeps the list in step with what is actually open, so
                // a later close call does not act on a row that is already shut.
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });
        // Registers the garbage image for both taps and long presses, so the host can react to
        // either one.
        viewHolderHelper.setItemChildClickListener(R.id.imageGarbage);
        viewHolderHelper.setItemChildLongClickListener(R.id.imageGarbage);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, final int position, final HistoryTrackingDetailDao historyTrackingDetailDao) {
        bgaViewHolderHelper.setText(R.id.txtConsignment, historyTrackingDetailDao.getConNo());
        // The status code must be non-null, because a switch on a null String throws
        // NullPointerException. "POD" and "112" share one color and "060" has its own. "045",
        // "102", "103", "010", "101" and any unlisted code all end up with the same color as the
        // default branch.
        switch (historyTrackingDetailDao.getStatusCode()) {
            case "POD":
                bgaViewHolderHelper.setTextColor(R.id.txtConsignment, Color.parseColor("#1B5E20"));
                break;
            case "060":
                bgaViewHolderHelper.setTextColor(R.id.txtConsignment, Color.parseColor("#FF3B30"));
                break;
            case "045":
                bgaViewHolderHelper.setTextColor(R.id.txtConsignment, Color.parseColor("#ED6D00"));
                break;
            case "112":
                bgaViewHolderHelper.setTextColor(R.id.txtConsignment, Color.parseColor("#1B5E20"));
                break;
            case "102":
                bgaViewHolderHelper.setTextColor(R.id.txtConsignment, Color.parseColor("#ED6D00"));
                break;
            case "103":
                bgaViewHolderHelper.setTextColor(R.id.txtConsignment, Color.parseColor("#ED6D00"));
                break;
            case "010":
                bgaViewHolderHelper.setTextColor(R.id.txtConsignment, Color.parseColor("#ED6D00"));
                break;
            case "101":
                bgaViewHolderHelper.setTextColor(R.id.txtConsignment, Color.parseColor("#ED6D00"));
                break;
            default:
                bgaViewHolderHelper.setTextColor(R.id.txtConsignment, Color.parseColor("#ED6D00"));
                break;
        }
        bgaViewHolderHelper.setText(R.id.txtStatus, historyTrackingDetailDao.getStatusDesc());
        bgaViewHolderHelper.setText(R.id.txtDate, historyTrackingDetailDao.getStatusDate());
        bgaViewHolderHelper.setText(R.id.txtLocation, historyTrackingDetailDao.getRName());

        // Icons are chosen in two steps: the code maps to an index, then the index maps to a
        // drawable, and unmatched codes keep -1. For example, "045" sets 2, which shows
        // ic_del_new, while an unlisted code stays at -1 and falls to the default, which is
        // ic_pod_org.
        int mCalFunction = -1;
        switch (historyTrackingDetailDao.getStatusCode()) {
            case "POD":
                mCalFunction = 0;
                break;
            case "045":
                mCalFunction = 2;
                break;
            case "060":
                mCalFunction = 1;
                break;
            case "112":
                mCalFunction = 3;
                break;
            case "101":
                mCalFunction = 7;
                break;
            case "102":
                mCalFunction = 4;
                break;
            case "103":
                mCalFunction = 5;
                break;
            case "010":
                mCalFunction = 6;
                break;
        }

        // Indexes 4 to 7 and the default all show ic_pod_org, so only "POD", "060", "045" and
        // "112" get their own distinct icons.
        switch (mCalFunction) {
            case 0:
                bgaViewHolderHelper.setImageResource(R.id.imageStatus, R.drawable.ic_pod);
                break;
            case 1:
                bgaViewHolderHelper.setImageResource(R.id.imageStatus, R.drawable.ic_pend);
                break;
            case 2:
                bgaViewHolderHelper.setImageResource(R.id.imageStatus, R.drawable.ic_del_new);
                break;
            case 3:
                bgaViewHolderHelper.setImageResource(R.id.imageStatus, R.drawable.ic_u);
                break;
            case 4:
                bgaViewHolderHelper.setImageResource(R.id.imageStatus, R.drawable.ic_pod_org);
                break;
            case 5:
                bgaViewHolderHelper.setImageResource(R.id.imageStatus, R.drawable.ic_pod_org);
                break;
            case 6:
                bgaViewHolderHelper.setImageResource(R.id.imageStatus, R.drawable.ic_pod_org);
                break;
            case 7:
                bgaViewHolderHelper.setImageResource(R.id.imageStatus, R.drawable.ic_pod_org);
                break;
            default:
                bgaViewHolderHelper.setImageResource(R.id.imageStatus, R.drawable.ic_pod_org);
                break;
        }
    }

    /**
     * 关闭用户打开的SwipeItemLayout，使用动画
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        // Each tracked row is closed with animation, and the list is cleared afterwards whatever
        // its size.
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }

    /**
     * 关闭用户打开的SwipeItemLayout
     */
    public void closeOpenedSwipeItemLayout() {
        // Same as the animated version, except that each row snaps shut immediately before the
        // list is cleared.
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.close();
        }
        mOpenedSil.clear();
    }

}
