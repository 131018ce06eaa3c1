/*
 * Row view for an address search result, showing subdistrict, district, province and postal code
 * in four TextViews from the item_search_address layout. Construction inflates the layout into
 * this FrameLayout, then caches the four children by id. Callers fill them afterwards through the
 * four setters, one field each. Unlike the notice row, no typeface is applied here, so the text
 * keeps the style the layout gives it.
 */
package kerry.express.th.mobile.tracking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import kerry.express.th.mobile.tracking.R;

public class ItemSearchAddress extends FrameLayout {

    TextView txtSubDistrict;
    TextView txtDistrict;
    TextView txtProvince;
    TextView txtZipCode;

    public ItemSearchAddress(Context context) {
        super(context);
        initInflate();
        initInstances();
    }

    public ItemSearchAddress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs);
    }

    public ItemSearchAddress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs);
    }

    private void initInflate() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_search_address, this);
    }

    /**
     * Each id must exist in item_search_address. A missing one leaves its field null, and the
     * matching setter then throws NullPointerException on first use.
     */
    private void initInstances() {
        txtSubDistrict = (TextView) findViewById(R.id.txtSubDistrict);
        txtDistrict = (TextView) findViewById(R.id.txtDistrict);
        txtProvince = (TextView) findViewById(R.id.txtProvince);
        txtZipCode = (TextView) findViewById(R.id.txtZipCode);
    }

    private void initWithAttrs(AttributeSet attrs) {
    }

    /**
     * Each setter replaces the whole text of one view and leaves the other three untouched, so a
     * partial address can be shown by calling only some of them.
     */
    public void setTxtSubDistrict(String text) {
        this.txtSubDistrict.setText(text);
    }

    public void setTxtDistrict(String text) {
        this.txtDistrict.setText(text);
    }

    public void setTxtProvince(String text) {
        this.txtProvince.setText(text);
    }

    public void setTxtZipCode(String text) {
        this.txtZipCode.setText(text);
    }
}
