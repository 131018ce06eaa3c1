// Stand-in for the Carbon widget library (not served): carbon.widget.ImageView as a plain androidx.appcompat.widget.AppCompatImageView.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ImageView extends androidx.appcompat.widget.AppCompatImageView {
    public ImageView(Context context) {
        super(context);
    }

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
