/*
 * Compound view for one BTS row: a station label, receiver name and phone fields, and add-more and
 * remove buttons. Every constructor inflates the layout, then looks up its children and styles
 * them with the shared typeface. Callers fill the label with setTextBTS, read the entries back
 * with getTxtBTS and getStringFromEdtText, and wire the exposed buttons themselves.
 */
package kerry.express.th.mobile.tracking.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.design.widget.TextInputLayout;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.util.TypefaceManager;

import mehdi.sakout.fancybuttons.FancyButton;

public class CustomViewGroupToBTS extends FrameLayout {

    private TextInputLayout textInputReceiverName, textInputReceiverPhone;
    private FancyButton btnCustomAddMore, btnCustomRemove;
    private TextView txtPickBTS;
    private EditText edtReceiverBTS, edtPhoneReceiverBTS;

    /**
     * Inflation must come before initInstances, because findViewById finds the children only after
     * the layout is attached.
     */
    public CustomViewGroupToBTS(Context context) {
        super(context);
        initInflate();
        initInstances();
    }

    public CustomViewGroupToBTS(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
    }

    public CustomViewGroupToBTS(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
    }

    /**
     * The four-argument super constructor exists only from API 21, so this constructor works only
     * on Lollipop or later.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomViewGroupToBTS(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initInflate();
        initInstances();
    }

    private void initInflate() {
        // Passing this as root attaches the layout's views directly as children of this
        // FrameLayout.
        inflate(getContext(), R.layout.custom_viewgroup_tobts, this);
    }

    private void initInstances() {

        // Find layout
        textInputReceiverName = (TextInputLayout) findViewById(R.id.textInputReceiverName);
        // The input labels and both edit texts share the typeface that TypefaceManager loads once.
        textInputReceiverName.setTypeface(TypefaceManager.getInstance().getTypeface());
        textInputReceiverPhone = (TextInputLayout) findViewById(R.id.textInputReceiverPhone);
        textInputReceiverPhone.setTypeface(TypefaceManager.getInstance().getTypeface());

        btnCustomRemove = (FancyButton) findViewById(R.id.btnCustomRemove);
        btnCustomAddMore = (FancyButton) findViewById(R.id.btnCustomAddMore);

        txtPickBTS = (TextView) findViewById(R.id.txtPickBTS);
        edtReceiverBTS = (EditText) findViewById(R.id.edtReceiverBTS);
        edtPhoneReceiverBTS = (EditText) findViewById(R.id.edtPhoneReceiverBTS);

        edtReceiverBTS.setTypeface(TypefaceManager.getInstance().getTypeface());
        edtPhoneReceiverBTS.setTypeface(TypefaceManager.getInstance().getTypeface());
    }

    /**
     * After clearView this returns the btsstation string resource text, not an empty string.
     */
    public String getTxtBTS() {
        return txtPickBTS.getText().toString();
    }

    /**
     * Returns a two-slot array: index 0 is the receiver name and index 1 is the phone. Each field
     * is read in its own try, so if one read throws, only that slot becomes an empty string.
     */
    public String[] getStringFromEdtText() {

        String[] result = new String[2];

        try {
            result[0] = edtReceiverBTS.getText().toString();
        }
        catch (Exception e) {
            result[0] = "";
        }

        try {
            result[1] = edtPhoneReceiverBTS.getText().toString();
        }
        catch (Exception e) {
            result[1] = "";
        }

        return result;
    }

    public void setTextBTS(String bts) {
        txtPickBTS.setText(bts);
    }

    public TextView getTextViewBTS() {
        return txtPickBTS;
    }

    /**
     * Sets the remove button to GONE, which drops it out of the layout; this class has no method
     * to show it again.
     */
    public void setBtnHide() {
        btnCustomRemove.setVisibility(GONE);
    }

    /**
     * Exposes the button so the caller can set its listener; this class attaches none.
     */
    public FancyButton getBtnCustomAddMore() {
        return btnCustomAddMore;
    }

    public FancyButton getBtnCustomRemove() {
        return btnCustomRemove;
    }

    public void setHideAddMore() {
        btnCustomAddMore.setVisibility(GONE);
    }

    public void setVisibleAddMore() {
        btnCustomAddMore.setVisibility(VISIBLE);
    }

    /**
     * Resets the label to the btsstation string rather than to empty text, and clears both edit
     * texts. Button visibility stays as it is.
     */
    public void clearView() {
        txtPickBTS.setText(getContext().getString(R.string.btsstation));
        edtReceiverBTS.setText("");
        edtPhoneReceiverBTS.setText("");
    }

    public EditText getEdtReceiverBTS() {
        return edtReceiverBTS;
    }

    public EditText getEdtPhoneReceiverBTS() {
        return edtPhoneReceiverBTS;
    }
}
