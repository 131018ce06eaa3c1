// Stand-in for the Carbon widget library (not served): carbon.widget.InputLayout, a field box with a label and an error line.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class InputLayout extends android.widget.LinearLayout {
    private final android.widget.TextView labelView;
    private final android.widget.TextView errorView;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        labelView = new android.widget.TextView(context);
        labelView.setVisibility(GONE);
        errorView = new android.widget.TextView(context);
        errorView.setVisibility(GONE);
        super.addView(labelView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        super.addView(errorView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // children from the layout go between the label and the error line
        super.addView(child, index < 0 ? getChildCount() - 1 : index + 1, params);
    }

    public void setLabel(CharSequence label) {
        labelView.setText(label);
        labelView.setVisibility(label == null || label.length() == 0 ? GONE : VISIBLE);
    }

    public CharSequence getLabel() {
        return labelView.getText();
    }

    public void setErrorText(CharSequence error) {
        errorView.setText(error);
        errorView.setVisibility(error == null || error.length() == 0 ? GONE : VISIBLE);
    }

    public CharSequence getErrorText() {
        return errorView.getText();
    }
}
