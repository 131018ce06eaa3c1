/*
 * Inflates or wraps the booking receipt layout and collects its six required child views into
 * final fields, one of them a nested loading-overlay binding. Both inflate overloads produce a
 * root view and pass it to bind. bind looks up each id in a fixed order and either builds the
 * binding or throws an exception naming the first id it could not find. getRoot returns the
 * LinearLayout root that the fields were found under.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.camera2.LoadingOverlayBinding;
import com.github.barteksc.pdfviewer.PDFView;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_booking_receipt layout.
 */
public final class ActivityBookingReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by LoadingOverlayBinding.bind from the view found under R.id.included, so callers reach
   * that included layout's views through this nested binding rather than through a plain View.
   */
  @NonNull
  public final LoadingOverlayBinding included;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final Button button;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final WebView webView;

  private ActivityBookingReceiptBinding(@NonNull LinearLayout rootView, @NonNull LoadingOverlayBinding included, @NonNull Toolbar toolbar, @NonNull TextView infoText, @NonNull Button button, @NonNull PDFView pdfView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.included = included;
    this.toolbar = toolbar;
    this.infoText = infoText;
    this.button = button;
    this.pdfView = pdfView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a non-null parent only supplies layout parameters
    // for the root and the returned view is the layout's own top view; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_booking_receipt, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingReceiptBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so when a lookup returns null the break leaves id pointing at
    // the missing view and the code after the block can name it.
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The nested overlay is bound only after all six lookups succeed. The root is cast to
      // LinearLayout, so a layout with a different top-level type fails here with
      // ClassCastException.
      return new ActivityBookingReceiptBinding((LinearLayout) rootView, LoadingOverlayBinding.bind(included), toolbar, infoText, button, pdfView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
