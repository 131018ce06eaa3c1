/*
 * Row view that shows one booking detail entry as name, phone, zip code and status description.
 * setView uses the entry's service type to choose which set of getters fills the row, while each
 * single setter writes one field directly.
 */
package kerry.express.th.mobile.tracking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.dao.booking_detail.callback.BookHistoryDetailCallbackDao;

public class ItemBookingDetail extends FrameLayout {

    TextView tvName;
    TextView tvTel;
    TextView tvZipCode;
    TextView tvDesc;

    public ItemBookingDetail(Context context) {
        super(context);
        initInflate();
        initInstances();
    }

    /**
     * initWithAttrs runs only in the constructors that receive an AttributeSet, and its body is
     * empty.
     */
    public ItemBookingDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs);
    }

    public ItemBookingDetail(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs);
    }

    private void initInflate() {
        // Inflates through the LayoutInflater system service with this as root, which attaches the
        // layout's views as children.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_booking_detail, this);
    }

    private void initInstances() {
        tvName = (TextView) findViewById(R.id.tvName);
        tvTel = (TextView) findViewById(R.id.tvTel);
        tvZipCode = (TextView) findViewById(R.id.tvZipCode);
        tvDesc = (TextView) findViewById(R.id.tvDesc);
    }

    private void initWithAttrs(AttributeSet attrs) {
    }

    public void setTvName(String strName) {
        tvName.setText(strName);
    }

    public void setTvTel(String strTel) {
        tvTel.setText(strTel);
    }

    public void setTvZipCode(String strZipCode) {
        tvZipCode.setText(strZipCode);
    }

    /**
     * svType must not be null, because a switch on a null String throws NullPointerException.
     */
    public void setView(BookHistoryDetailCallbackDao callbackDao) {

        String statusType = callbackDao.getSvType();

        switch (statusType) {
            // A PICKUP entry fills every field from the s-prefixed getters.
            case "PICKUP": {
                tvName.setText(callbackDao.getsName());
                tvTel.setText(callbackDao.getsMobile());
                tvZipCode.setText(callbackDao.getsZip());
                tvDesc.setText(callbackDao.getStatusDesc());
            }
            break;

            // Any other type, including an unknown one, uses the r-prefixed getters.
            default: {
                String name = callbackDao.getrName();
                // A null or empty name falls back to the order number; for example, an rName of ""
                // shows getOrderNo() instead.
                if (name != null && !name.equals("")) {
                    tvName.setText(callbackDao.getrName());
                }
                else {
                    tvName.setText(callbackDao.getOrderNo());
                }

                tvTel.setText(callbackDao.getrMobile());
                tvZipCode.setText(callbackDao.getrZip());
                tvDesc.setText(callbackDao.getStatusDesc());
            }
        }
    }
}
