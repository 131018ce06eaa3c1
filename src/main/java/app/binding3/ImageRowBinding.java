/*
 * Abstract ViewDataBinding that keeps an image view, a LinearLayoutCompat and a text view as final
 * public fields, each assigned once by a subclass through the constructor.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final LinearLayoutCompat rowLayout;
    public final AppCompatTextView labelText;

    /**
     * boundCount is handed to ViewDataBinding as its count of observed local fields.
     */
    protected ImageRowBinding(Object localField, View view, int boundCount, AppCompatImageView iconImage, LinearLayoutCompat rowLayout, AppCompatTextView labelText) {
        super(localField, view, boundCount);
        this.iconImage = iconImage;
        this.rowLayout = rowLayout;
        this.labelText = labelText;
    }
}
