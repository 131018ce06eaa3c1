/*
 * Form block for one sender shop entry, built from the content_sender_shop layout. It holds a
 * header container, name, mobile and address labels, editable name, pickup-location and phone
 * fields, a favourite checkbox, and remove and add-more buttons. Construction inflates the layout,
 * caches every child by id and applies the shared typeface to the text widgets. A parent screen
 * drives it afterwards: it toggles header and button visibility, fills or clears fields, and reads
 * the typed values back as a three-element array. It also fetches the buttons and checkbox to
 * attach its own listeners, since this class registers none.
 */
package kerry.express.th.mobile.tracking.view;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.util.TypefaceManager;

import mehdi.sakout.fancybuttons.FancyButton;

public class ViewGroupListShop extends FrameLayout {

    EditText edtCustomName;
    EditText edtCustomPickLocationDetail;
    EditText edtCustomPhone;
    LinearLayout LinearCustomHeader;
    TextView tvName;
    TextView tvMobile;
    TextView tvAddress;
    FancyButton btnCustomRemove;
    FancyButton btnCustomAddMore;
    AppCompatCheckBox checkboxFavorite;

    public ViewGroupListShop(Context context) {
        super(context);
        initInflate();
        initInstances();
    }

    public ViewGroupListShop(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs);
    }

    public ViewGroupListShop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs);
    }

    private void initInflate() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.content_sender_shop, this);
    }

    /**
     * The two FancyButtons get no typeface here. Every label, edit field and the checkbox get the
     * one from the TypefaceManager singleton.
     */
    private void initInstances() {
        LinearCustomHeader = (LinearLayout) findViewById(R.id.LinearCustomHeader);
        tvName = (TextView) findViewById(R.id.tvName);
        tvName.setTypeface(TypefaceManager.getInstance().getTypeface());

        tvMobile = (TextView) findViewById(R.id.tvMobile);
        tvMobile.setTypeface(TypefaceManager.getInstance().getTypeface());

        tvAddress = (TextView) findViewById(R.id.tvAddress);
        tvAddress.setTypeface(TypefaceManager.getInstance().getTypeface());

        edtCustomName = (EditText) findViewById(R.id.edtCustomName);
        edtCustomName.setTypeface(TypefaceManager.getInstance().getTypeface());
        edtCustomPickLocationDetail = (EditText) findViewById(R.id.edtCustomPickLocationDetail);
        edtCustomPickLocationDetail.setTypeface(TypefaceManager.getInstance().getTypeface());
        btnCustomRemove = (FancyButton) findViewById(R.id.btnCustomRemove);
        btnCustomAddMore = (FancyButton) findViewById(R.id.btnCustomAddMore);
        edtCustomPhone = (EditText) findViewById(R.id.edtCustomPhone);
        edtCustomPhone.setTypeface(TypefaceManager.getInstance().getTypeface());
        checkboxFavorite = (AppCompatCheckBox) findViewById(R.id.checkboxFavorite);
        checkboxFavorite.setTypeface(TypefaceManager.getInstance().getTypeface());

        // Starts the pickup-location and phone fields empty. The name field keeps whatever the
        // layout defines.
        edtCustomPickLocationDetail.setText("");
        edtCustomPhone.setText("");
    }

    private void initWithAttrs(AttributeSet attrs) {
    }

    /**
     * Returns only the checked state; getCheckBoxFavorite hands out the widget itself.
     */
    public boolean getCheckboxFavorite() {
        return checkboxFavorite.isChecked();
    }

    /**
     * GONE removes the button from layout so neighbouring views close the gap, unlike INVISIBLE,
     * which would keep its space.
     */
    public void setHideBtnAddMore() {
        btnCustomAddMore.setVisibility(View.GONE);
    }

    public void setVisibleBtnAddMore() {
        btnCustomAddMore.setVisibility(View.VISIBLE);
    }

    public void setHideBtnReMove() {
        btnCustomRemove.setVisibility(View.GONE);
    }

    /**
     * Resets the same two fields as construction does. The name field and the checkbox keep their
     * current values.
     */
    public void clearView() {
        edtCustomPickLocationDetail.setText("");
        edtCustomPhone.setText("");
    }

    /**
     * Index order is fixed: 0 pickup location, 1 phone, 2 name. Each read has its own guard, so a
     * failure on one field puts "" at that index while the others are still read. For example, if
     * only the phone read throws, the result is {location, "", name}.
     */
    public String[] getStringFromEdtText() {
        String arr[] = new String[3];
        try {
            arr[0] = edtCustomPickLocationDetail.getText().toString();
        } catch (Exception e) {
            arr[0] = "";
        }

        try {
            arr[1] = edtCustomPhone.getText().toString();
        } catch (Exception e) {
            arr[1] = "";
        }

        try {
            arr[2] = edtCustomName.getText().toString();
        } catch (Exception e) {
            arr[2] = "";
        }
        return arr;
    }

    public void setCheckFavorite(boolean status) {
        checkboxFavorite.setChecked(status);
    }

    /**
     * Hands out the live widget so the caller can register listeners or change its state directly.
     */
    public AppCompatCheckBox getCheckBoxFavorite() {
        return checkboxFavorite;
    }

    /**
     * The caller attaches the click handling; this class sets none on either button.
     */
    public FancyButton getBtnCustomAddMore() {
        return btnCustomAddMore;
    }

    public FancyButton getBtnCustomRemove() {
        return btnCustomRemove;
    }

    public EditText getEdtCustomPhone() {
        return edtCustomPhone;
    }

    /**
     * Overwrites the phone field; clearView resets it to empty again.
     */
    public void setTextEdtCustomPhone(String phone) {
        edtCustomPhone.setText(phone);
    }

    public EditText getEdtCustomPickLocationDetail() {
        return edtCustomPickLocationDetail;
    }

    public void setTextLocation(String location) {
        edtCustomPickLocationDetail.setText(location);
    }

    /**
     * Returns the pickup-location field typed as TextView, the same object that
     * getEdtCustomPickLocationDetail returns.
     */
    public TextView getEdtCustomReceiver() {
        return edtCustomPickLocationDetail;
    }

    public void setTextCustomReceiver(String receiver) {
    }

    /**
     * GONE also frees the header's space, so the fields below move up.
     */
    public void setGoneHeader() {
        LinearCustomHeader.setVisibility(View.GONE);
    }

    public void setVisibleHeader() {
        LinearCustomHeader.setVisibility(View.VISIBLE);
    }
}
