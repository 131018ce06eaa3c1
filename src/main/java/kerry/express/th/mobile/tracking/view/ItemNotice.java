/*
 * Compound view that inflates the item_notice layout into itself and shows a title, a date-time
 * string and a message, each drawn with the app's shared typeface. Every constructor inflates
 * first and then looks up the children, because findViewById finds them only after the layout has
 * been added to this FrameLayout. The setters then write straight into those cached TextViews.
 */
package kerry.express.th.mobile.tracking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.util.TypefaceManager;

public class ItemNotice extends FrameLayout {

    TextView tvTitle;
    TextView tvDateTime;
    TextView tvMessage;

    /**
     * Used when the view is built in code; there is no AttributeSet, so attribute handling is
     * skipped.
     */
    public ItemNotice(Context context) {
        super(context);
        initInflate();
        initInstances();
    }

    public ItemNotice(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate();
        initInstances();
        initWithAttrs(attrs);
    }

    public ItemNotice(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflate();
        initInstances();
        initWithAttrs(attrs);
    }

    private void initInflate() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated children to this FrameLayout, which is
        // what makes them reachable by id below.
        inflater.inflate(R.layout.item_notice, this);
    }

    /**
     * Must run after initInflate, or each lookup returns null and the following setTypeface call
     * throws. All three views share the one typeface from the TypefaceManager singleton.
     */
    private void initInstances() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setTypeface(TypefaceManager.getInstance().getTypeface());

        tvDateTime = (TextView) findViewById(R.id.tvDateTime);
        tvDateTime.setTypeface(TypefaceManager.getInstance().getTypeface());

        tvMessage = (TextView) findViewById(R.id.tvMessage);
        tvMessage.setTypeface(TypefaceManager.getInstance().getTypeface());
    }

    private void initWithAttrs(AttributeSet attrs) {
    }

    public void setTvTitle(String message) {
        this.tvTitle.setText(message);
    }

    public void setTvDateTime(String dateTime) {
        this.tvDateTime.setText(dateTime);
    }

    public void setTvMessage(String message) {
        this.tvMessage.setText(message);
    }
}
