/*
 * Binds booking detail records into swipeable list rows and keeps at most one row swiped open.
 * Each row's swipe layout reports open, start-open and close events into one shared list of open
 * layouts. Opening a row, or starting to open one, first closes every tracked row, so the list
 * ends up holding only the newest open row. fillData writes the booking number into each row,
 * colored by status code, along with the service type, status time and status description. Callers
 * can also close all tracked rows themselves, with or without animation.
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
import kerry.express.th.mobile.tracking.dao.history.booking.BookingDetailCallbackDao;

public class ShipmentReservedSwipeAdapter extends BGAAdapterViewAdapter<BookingDetailCallbackDao> {

    /**
     * Rows currently reported open. The open callback clears this list before adding to it, so it
     * holds one entry or none.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();

    public ShipmentReservedSwipeAdapter(Context context) {
        // Every row is inflated from the booking swipe item layout.
        super(context, R.layout.item_swipe_booking);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        // The swipe root of this row view. Its delegate tracks the layout object itself rather
        // than a position.
        BGASwipeItemLayout swipeItemLayout = viewHolderHelper.getView(R.id.sil_item_bgaswipe_root);
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                // Closing the others before adding gives this sequence: with row A open, opening
                // row B animates A shut, empties the list, then records only B.
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                // Removing the layout here keeps the list limited to rows still open.
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                // A swipe that is only starting already shuts the other rows, so two rows are not
                // shown open together mid-gesture.
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });

        // Taps on imageGarbage and imageEdit are reported through the adapter's item child click
        // listener instead of a listener on the whole row.
        viewHolderHelper.setItemChildClickListener(R.id.imageGarbage);
        viewHolderHelper.setItemChildClickListener(R.id.imageEdit);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, BookingDetailCallbackDao bookingCallbackDao) {
        bgaViewHolderHelper.setText(R.id.txtBooking, bookingCallbackDao.getBookingNo());
        // Status code "000" gets one text color and any other code gets the other. The status code
        // must be non-null because equals is called on it.
        if (bookingCallbackDao.getStatusCode().equals("000")) {
            bgaViewHolderHelper.setTextColor(R.id.txtBooking, Color.parseColor("#ED6D00"));
        } else {
            bgaViewHolderHelper.setTextColor(R.id.txtBooking, Color.parseColor("#1B5E20"));
        }

        bgaViewHolderHelper.setText(R.id.txtService, bookingCallbackDao.getSvType());
        bgaViewHolderHelper.setText(R.id.txtDate, bookingCallbackDao.getStatusDatetime());

        bgaViewHolderHelper.setText(R.id.txtServiceDesc, bookingCallbackDao.getStatusDesc());
    }

    /**
     * Animates every tracked row shut, then empties the list because none of them count as open
     * anymore.
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }

    /**
     * Same as the method above, but the rows snap closed without animation.
     */
    public void closeOpenedSwipeItemLayout() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.close();
        }
        mOpenedSil.clear();
    }
}
