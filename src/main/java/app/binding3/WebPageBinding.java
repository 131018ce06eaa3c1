/*
 * Base data-binding type for a page with a WebView, a bar of buttons and a content area. It only
 * stores the six views handed to its constructor, and it adds no state or behaviour beyond
 * ViewDataBinding.
 */
package app.binding3;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatImageButton iconButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final LinearLayoutCompat buttonBar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final WebView webView;

    /**
     * Each argument goes to its field in the order given. The two AppCompatButton parameters sit
     * apart, primary first and secondary third, and swapping them still compiles but exchanges the
     * two fields.
     */
    protected WebPageBinding(Object obj, View view, int i, AppCompatButton appCompatButton, AppCompatImageButton appCompatImageButton, AppCompatButton appCompatButton2, LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout, WebView webView) {
        super(obj, view, i);
        this.primaryButton = appCompatButton;
        this.iconButton = appCompatImageButton;
        this.secondaryButton = appCompatButton2;
        this.buttonBar = linearLayoutCompat;
        this.contentLayout = constraintLayout;
        this.webView = webView;
    }
}
