/*
 * Base binding for a layout with a header image, a container, four text views, a
 * VerificationCodeView and a close image, all supplied by a subclass. The constructor sets up
 * ViewDataBinding with the component, root and field count first, then stores each view in a final
 * field, so every field is set once during construction.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import custom_view.verification_code_view.VerificationCodeView;

public abstract class VerificationBinding extends ViewDataBinding {

    @NonNull public final AppCompatImageView imageView;

    /**
     * Holds whichever ConstraintLayout the subclass passes; VerificationContentBinding passes the
     * root itself.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull public final AppCompatTextView titleView;

    @NonNull public final AppCompatTextView subtitleView;

    @NonNull public final AppCompatTextView hintView;

    /**
     * In VerificationContentBinding, counterView is filled from the messageText view and hintView
     * from hintText.
     */
    @NonNull public final AppCompatTextView counterView;

    @NonNull public final VerificationCodeView codeView;

    @NonNull public final AppCompatImageView btnClose;

    protected VerificationBinding(Object bindingComponent,
                                  View root,
                                  int bindingFieldCount,
                                  AppCompatImageView imageView,
                                  ConstraintLayout layout,
                                  AppCompatTextView titleView,
                                  AppCompatTextView subtitleView,
                                  AppCompatTextView hintView,
                                  AppCompatTextView counterView,
                                  VerificationCodeView codeView,
                                  AppCompatImageView btnClose) {

        super(bindingComponent, root, bindingFieldCount);

        this.imageView = imageView;
        this.layout = layout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.counterView = counterView;
        this.codeView = codeView;
        this.btnClose = btnClose;
    }
}
