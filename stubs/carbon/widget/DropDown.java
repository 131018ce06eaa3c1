// Stand-in for the Carbon widget library (not served): carbon.widget.DropDown, a text field that shows the chosen value.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class DropDown extends androidx.appcompat.widget.AppCompatEditText {
    public enum Mode { Over, Fit }

    public enum Style { SingleSelect, MultiSelect, Editable }

    public DropDown(Context context) {
        super(context);
    }

    public DropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropDown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
