/*
 * Compound view for one home delivery row: a location text, receiver name and phone fields, a
 * favorite checkbox, and add-more and remove buttons. Each constructor inflates the layout, then
 * finds its children and applies the shared typeface. Callers fill the fields through the setters,
 * read them back as one array with getStringFromEdtText, and attach their own handlers to the
 * exposed buttons and views.
 */
package kerry.express.th.mobile.tracking.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.util.TypefaceManager;

import mehdi.sakout.fancybuttons.FancyButton;

public class CustomViewGroupToHome extends FrameLayout {

    private TextInputLayout textInputReceiverName;
    private TextInputLayout textInputReceiverPhone;
    private FancyButton btnCustomAddMore;
    private FancyButton btnCustomRemove;
    private TextView tvAddress;
    private TextView edtPickLocationDetailHome;
    private EditText edtReceiverHome;
    private EditText edtPhoneHome;
    private AppCompatCheckBox checkboxFavorite;

    /**
     * initInflate must run before initInstances so that findViewById can see the inflated
     * children.
     */
    public CustomViewGroupToHome(Context context) {
        super(context);
        initInflate();
        initInstances();
    }

    public CustomViewGroupToHome(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
    }

    public CustomViewGroupToHome(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
    }

    /**
     * Calls the four-argument FrameLayout constructor, which exists only from API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomViewGroupToHome(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initInflate();
        initInstances();
    }

    private void initInflate() {
        // Passing this as root makes the layout's views direct children of this FrameLayout.
        inflate(getContext(), R.layout.custom_viewgroup_tohome, this);
    }

    private void initInstances() {

        // Find layout
        textInputReceiverName = (TextInputLayout) findViewById(R.id.textInputReceiverName);
        textInputReceiverName.setTypeface(TypefaceManager.getInstance().getTypeface());
        textInputReceiverPhone = (TextInputLayout) findViewById(R.id.textInputReceiverPhone);
        textInputReceiverPhone.setTypeface(TypefaceManager.getInstance().getTypeface());
        // Held as a plain TextView. setTextLocation writes its text, and slot 0 of
        // getStringFromEdtText reads it.
        edtPickLocationDetailHome = (TextView) findViewById(R.id.edtPickLocationDetailHome);
        edtReceiverHome = (EditText) findViewById(R.id.edtReceiverHome);
        edtPhoneHome = (EditText) findViewById(R.id.edtPhoneHome);
        btnCustomRemove = (FancyButton) findViewById(R.id.btnCustomRemove);
        btnCustomAddMore = (FancyButton) findViewById(R.id.btnCustomAddMore);
        edtPickLocationDetailHome.setTypeface(TypefaceManager.getInstance().getTypeface());
        edtReceiverHome.setTypeface(TypefaceManager.getInstance().getTypeface());
        edtPhoneHome.setTypeface(TypefaceManager.getInstance().getTypeface());

        checkboxFavorite = (AppCompatCheckBox) findViewById(R.id.checkboxFavorite);
        checkboxFavorite.setTypeface(TypefaceManager.getInstance().getTypeface());

        tvAddress = (TextView) findViewById(R.id.tvAddress);
    }

    public void setCheckFavorite(boolean status) {
        checkboxFavorite.setChecked(status);
    }

    /**
     * Reports the current checked state. setCheckFavorite sets it, and clearView leaves it
     * unchanged.
     */
    public boolean getCheckboxFavorite() {
        return checkboxFavorite.isChecked();
    }

    /**
     * Hides the remove button with GONE. Unlike add-more, it has no method here to show it again.
     */
    public void setHideReMove() {
        btnCustomRemove.setVisibility(GONE);
    }

    public void setHideAddMore() {
        btnCustomAddMore.setVisibility(GONE);
    }

    public void setVisibleAddMore() {
        btnCustomAddMore.setVisibility(VISIBLE);
    }

    /**
     * Returns a three-slot array: index 0 is the location text, 1 the receiver name and 2 the
     * phone. Each read has its own try, so if one throws, only that slot falls back to an empty
     * string.
     */
    public String[] getStringFromEdtText() {

        String[] result = new String[3];
        try {
            result[0] = edtPickLocationDetailHome.getText().toString();
        }
        catch (Exception e) {
            result[0] = "";
        }

        try {
            result[1] = edtReceiverHome.getText().toString();
        }
        catch (Exception e) {
            result[1] = "";
        }

        try {
            result[2] = edtPhoneHome.getText().toString();
        }
        catch (Exception e) {
            result[2] = "";
        }

        return result;
    }

    /**
     * Empties only the three text fields; the favorite check and button visibility stay as they
     * were.
     */
    public void clearView() {
        edtPickLocationDetailHome.setText("");
        edtReceiverHome.setText("");
        edtPhoneHome.setText("");
    }

    public FancyButton getBtnCustomAddMore() {
        return btnCustomAddMore;
    }

    public FancyButton getBtnCustomRemove() {
        return btnCustomRemove;
    }

    /**
     * Exposes the location view so the caller can work with it directly, such as setting
     * listeners.
     */
    public TextView getEdtPickLocationDetailHome() {
        return edtPickLocationDetailHome;
    }

    /**
     * Writes the value that slot 1 of getStringFromEdtText returns.
     */
    public void setTextCustomReceiver(String name) {
        edtReceiverHome.setText(name);
    }

    /**
     * Writes the value that slot 2 of getStringFromEdtText returns.
     */
    public void setTextEdtCustomPhone(String phone) {
        edtPhoneHome.setText(phone);
    }

    public EditText getEdtReceiverHome() {
        return edtReceiverHome;
    }

    public EditText getEdtPhoneHome() {
        return edtPhoneHome;
    }

    /**
     * Writes the value that slot 0 of getStringFromEdtText returns.
     */
    public void setTextLocation(String addrress) {
        edtPickLocationDetailHome.setText(addrress);
    }
}
