// Stand-in for the Carbon widget library (not served): carbon.widget.Button as a plain androidx.appcompat.widget.AppCompatButton.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Button extends androidx.appcompat.widget.AppCompatButton {
    public Button(Context context) {
        super(context);
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
