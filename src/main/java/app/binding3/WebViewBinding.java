/*
 * Binds a web screen rooted in a RelativeLayout with a ConstraintLayout container, a ProgressBar,
 * a title TextView, a Toolbar and a WebView. inflate delegates to inflateWithParent with no
 * parent. inflateWithParent inflates R.layout.activity_web_view, attaches it if asked, and calls
 * bind. bind resolves the five children in order and returns the binding, or throws a
 * NullPointerException naming the first missing ID.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Resolved from R.id.conteinerWebView.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Resolved from R.id.progressBarWebView. bind only locates it and never changes its
     * visibility.
     */
    public final ProgressBar progressBar;

    public final TextView titleView;

    public final Toolbar toolbar;

    public final WebView webView;

    private WebViewBinding(
            RelativeLayout rootView,
            ConstraintLayout contentLayout,
            ProgressBar progressBar,
            TextView titleView,
            Toolbar toolbar,
            WebView webView
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Each lookup runs only after the previous one succeeded, so viewId names the earliest gap.
     * For example, a layout with a toolbar but no webView reports R.id.webView, while one missing
     * the progress bar stops there and reports R.id.progressBarWebView.
     */
    public static WebViewBinding bind(View rootView) {
        int viewId = R.id.conteinerWebView;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (contentLayout != null) {
            viewId = R.id.progressBarWebView;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, viewId);
            if (progressBar != null) {
                viewId = R.id.tvWebViewTitle;
                TextView titleView = ViewBindings.findChildViewById(rootView, viewId);
                if (titleView != null) {
                    viewId = R.id.toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
                    if (toolbar != null) {
                        viewId = R.id.webView;
                        WebView webView = ViewBindings.findChildViewById(rootView, viewId);
                        if (webView != null) {
                            // The root cast assumes a RelativeLayout; any other root type throws
                            // ClassCastException.
                            return new WebViewBinding((RelativeLayout) rootView, contentLayout, progressBar, titleView, toolbar, webView);
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates without a parent, so the root's layout params are not tied to any container.
     */
    public static WebViewBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static WebViewBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
