// Stand-in for the Carbon widget library (not served): carbon.widget.FloatingActionButton as a plain androidx.appcompat.widget.AppCompatImageButton.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class FloatingActionButton extends androidx.appcompat.widget.AppCompatImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
