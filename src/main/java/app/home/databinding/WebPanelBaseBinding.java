/*
 * Base binding for a web panel. It holds the buttons, title, animation, web view and four
 * ConstraintLayout sections as public final fields, set once by a subclass.
 */
package app.home.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.th.common.custom_view.ScrollChangeWebView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

public abstract class WebPanelBaseBinding extends ViewDataBinding {

    public final AppCompatButton secondaryButton;
    /**
     * menuButton is an image button. secondaryButton and primaryButton are text buttons of the
     * same type, told apart only by argument position.
     */
    public final AppCompatImageButton menuButton;

    public final AppCompatButton primaryButton;

    public final LottieAnimationView webAnimationView;

    /**
     * webLayout, errorLayout, loadingLayout and contentLayout share one type, so their constructor
     * arguments must stay in the order web, error, loading, content.
     */
    public final ConstraintLayout webLayout;

    public final ConstraintLayout errorLayout;

    public final ConstraintLayout loadingLayout;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView titleText;

    public final ScrollChangeWebView contentWebView;

    /**
     * The parameter order is secondary, menu, primary, animation, the four layouts, title, then
     * web view, and the subclass call lists its slots in exactly this order.
     */
    protected WebPanelBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button_secondary, AppCompatImageButton imageButton_menu, AppCompatButton button_primary, LottieAnimationView lottieAnimationView_web, ConstraintLayout layout_web, ConstraintLayout layout_error, ConstraintLayout layout_loading, ConstraintLayout layout_content, AppCompatTextView textView_title, ScrollChangeWebView scrollChangeWebView_content) {
        super(bindingComponent, root, localFieldCount);
        this.secondaryButton = button_secondary;
        this.menuButton = imageButton_menu;
        this.primaryButton = button_primary;
        this.webAnimationView = lottieAnimationView_web;
        this.webLayout = layout_web;
        this.errorLayout = layout_error;
        this.loadingLayout = layout_loading;
        this.contentLayout = layout_content;
        this.titleText = textView_title;
        this.contentWebView = scrollChangeWebView_content;
    }
}
