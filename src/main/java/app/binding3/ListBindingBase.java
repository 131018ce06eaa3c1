/*
 * Base for data bindings of layouts with a list. It stores the views a subclass pulls from its
 * bindings array and forwards the binding component, root and observable-field count to
 * ViewDataBinding. Fields marked Nullable may be passed as null by a subclass, so callers must
 * check them before use; the NonNull ones are expected to be present.
 */
package app.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.AnimationBinding;

public abstract class ListBindingBase extends ViewDataBinding {

    @Nullable
    public final AppCompatImageButton imageButton;
    @NonNull
    public final Button primaryButton;
    @Nullable
    public final AppCompatButton secondaryButton;
    @Nullable
    public final Button tertiaryButton;
    @Nullable
    public final AppCompatButton footerButton;
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView imageView;
    /**
     * Held as a binding object rather than a View, so code that needs its views goes through this
     * object.
     */
    @NonNull
    public final AnimationBinding infoLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleText;
    @Nullable
    public final TextView subtitleText;
    @Nullable
    public final TextView descriptionText;
    @NonNull
    public final TextView footerText;

    /**
     * Arguments are positional, so a subclass must pass them in exactly this order; swapping two
     * TextView arguments still compiles but points titleText at the wrong view. localFieldCount
     * sizes the observable-field slots that ViewDataBinding keeps for onFieldChange.
     */
    protected ListBindingBase(Object bindingComponent, View root, int localFieldCount,
                              AppCompatImageButton imageButton,
                              Button primaryButton, AppCompatButton secondaryButton,
                              Button tertiaryButton, AppCompatButton footerButton,
                              CardView card, ImageView imageView, AnimationBinding infoLayout,
                              RecyclerView recyclerView, NestedScrollView scrollView,
                              ConstraintLayout container,
                              TextView titleText, TextView subtitleText, TextView descriptionText,
                              TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.imageButton = imageButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.footerButton = footerButton;
        this.card = card;
        this.imageView = imageView;
        this.infoLayout = infoLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }
}
