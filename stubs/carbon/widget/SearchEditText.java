// Stand-in for the Carbon widget library (not served): carbon.widget.SearchEditText as a plain androidx.appcompat.widget.AppCompatEditText.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchEditText extends androidx.appcompat.widget.AppCompatEditText {
    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
