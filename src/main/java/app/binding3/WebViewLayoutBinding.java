/*
 * Gives typed access to a RelativeLayout holding an action bar container, a toolbar with a title,
 * a WebView and an included content layout. inflate creates the layout, attaches it to a parent if
 * asked, and calls bind, which finds each child by ID and fails with the name of the first missing
 * one. The content view is not kept as a raw view: it is wrapped in its own AnimationBinding.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.AnimationBinding;

import kerry.express.th.mobile.tracking.R;

public final class WebViewLayoutBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * Nested binding for the view with ID R.id.content, created by AnimationBinding.bind during
     * this binding's bind.
     */
    public final AnimationBinding contentBinding;
    public final RelativeLayout container;
    public final Toolbar toolbar;
    public final TextView label;
    public final WebView webView;

    private WebViewLayoutBinding(
            RelativeLayout rootView,
            AnimationBinding contentBinding,
            RelativeLayout container,
            Toolbar toolbar,
            TextView label,
            WebView webView
    ) {
        this.rootView = rootView;
        this.contentBinding = contentBinding;
        this.container = container;
        this.toolbar = toolbar;
        this.label = label;
        this.webView = webView;
        return;
    }

    /**
     * Follows the same lookup chain as other view bindings: viewId is updated before each lookup
     * so the exception names the first view that is missing.
     */
    public static WebViewLayoutBinding bind(View view) {
        int viewId = R.id.content;
        View contentView = ViewBindings.findChildViewById(view, R.id.content);
        if (contentView != null) {
            // The nested bind runs before the remaining children are checked, so a fault inside
            // the content layout surfaces from AnimationBinding.bind before this method can report
            // its own missing views.
            AnimationBinding contentBinding = AnimationBinding.bind(contentView);
            viewId = R.id.rl_action_bar_container;
            RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(view,
                    R.id.rl_action_bar_container);
            if (container != null) {
                viewId = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    viewId = R.id.toolbar_title;
                    TextView label = (TextView) ViewBindings.findChildViewById(view,
                            R.id.toolbar_title);
                    if (label != null) {
                        viewId = R.id.web_view_layout_wv;
                        WebView webView = (WebView) ViewBindings.findChildViewById(view,
                                R.id.web_view_layout_wv);
                        if (webView != null) {
                            // The root cast comes after all lookups; a root that is not a
                            // RelativeLayout throws ClassCastException.
                            RelativeLayout root = (RelativeLayout) view;
                            return new WebViewLayoutBinding(root, contentBinding,
                                    container, toolbar, label, webView);
                        }
                    }
                }
            }
        }
        // Reached whenever a lookup returned null; the message uses the resource name of the ID
        // stored in viewId.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(
                        viewId));
    }

    /**
     * With no parent the root is neither attached nor given parent-based layout params.
     */
    public static WebViewLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done separately below; with attachToParent true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.web_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

}
