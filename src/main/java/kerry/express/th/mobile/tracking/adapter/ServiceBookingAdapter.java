/*
 * Shows a fixed set of three booking service entries. Each row is an ItemServiceBooking given the
 * image from imageMenu and the text image from txtMenu at the same position.
 */
package kerry.express.th.mobile.tracking.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.view.ItemServiceBooking;

public class ServiceBookingAdapter extends BaseAdapter {

    /**
     * The length of imageMenu sets the row count, which is three.
     */
    public int[] imageMenu = {R.drawable.home_door, R.drawable.home_shop, R.drawable.home_lockers};
    public int[] txtMenu = {R.drawable.txt_booking, R.drawable.txt_shop, R.drawable.txt_locker};

    public ServiceBookingAdapter() {

    }
    /**
     * The replacement txtMenu must have at least as many entries as imageMenu, or getView throws
     * ArrayIndexOutOfBoundsException for the higher positions. Any extra entries are ignored.
     */
    public ServiceBookingAdapter(int[] txtMenu) {
        this.txtMenu = txtMenu;
    }

    @Override
    public int getCount() {
        return imageMenu.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed to an Integer, rather than a data object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemServiceBooking itemServiceBooking;
        if (convertView == null) {
            itemServiceBooking = new ItemServiceBooking(parent.getContext());
        } else {
            itemServiceBooking = (ItemServiceBooking) convertView;
        }
        itemServiceBooking.setImageBookingService(imageMenu[position]);
        itemServiceBooking.setImageTextMenu(txtMenu[position]);
        return itemServiceBooking;
    }
}
