/*
 * Holds the five views of an image-and-text screen: a back button, a next button, an icon and two
 * texts. Each is a public final field set once by the constructor.
 */
package app.consignment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final AppCompatButton nextButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Callers pass views found by mapBindings. ImageTextContentBinding passes 0 for
     * localFieldCount because it observes nothing.
     */
    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount,
        @NonNull AppCompatImageButton backButton, @NonNull AppCompatButton nextButton,
        @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
