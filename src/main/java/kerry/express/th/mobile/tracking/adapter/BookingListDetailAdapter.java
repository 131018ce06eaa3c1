/*
 * Shows booking-detail entries in a plain list adapter, with each row drawn by an
 * ItemBookingDetail view. The data arrives later through updateBookingList, and until then the
 * adapter reports no rows.
 */
package kerry.express.th.mobile.tracking.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import kerry.express.th.mobile.tracking.dao.booking_detail.callback.BookHistoryDetailCallbackDao;
import kerry.express.th.mobile.tracking.view.ItemBookingDetail;

public class BookingListDetailAdapter extends BaseAdapter {

    Context context;
    List<BookHistoryDetailCallbackDao> detailCallbackDaos;

    public BookingListDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list reference as it is and calls notifyDataSetChanged so the attached view
     * re-reads the count and rows. Passing null clears the display.
     */
    public void updateBookingList(List<BookHistoryDetailCallbackDao> detailCallbackDaos) {
        this.detailCallbackDaos = detailCallbackDaos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give 0, so getView and getItem are never asked for a
        // row before data arrives.
        if (detailCallbackDaos == null || detailCallbackDaos.size() == 0)
            return 0;
        else
            return detailCallbackDaos.size();
    }

    @Override
    public Object getItem(int position) {
        return detailCallbackDaos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemBookingDetail itemBookingDetail;
        // A recycled convertView is reused by casting it, which relies on every view this adapter
        // returns being an ItemBookingDetail.
        if (convertView == null) {
            itemBookingDetail = new ItemBookingDetail(parent.getContext());
        } else {
            itemBookingDetail = (ItemBookingDetail) convertView;
        }

        itemBookingDetail.setView(detailCallbackDaos.get(position));

        return itemBookingDetail;
    }

}
