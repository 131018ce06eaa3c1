// Stand-in for the Carbon widget library (not served): carbon.widget.EditText as a plain androidx.appcompat.widget.AppCompatEditText.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class EditText extends androidx.appcompat.widget.AppCompatEditText {
    public EditText(Context context) {
        super(context);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
