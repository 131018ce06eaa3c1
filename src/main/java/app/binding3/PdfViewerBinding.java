/*
 * Binds the fragment_pdf_viewer layout under a ConstraintLayout root: a button, two
 * ConstraintLayout sections, an included layout bound as AnimationBinding, a PDFView, an info
 * text, a Toolbar and a WebView. inflate creates the tree and passes it to bind. bind checks eight
 * IDs in a fixed order and throws with the resource name of the first one not found; otherwise it
 * builds the binding in a single constructor call.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;

import app.binding2.AnimationBinding;
import kerry.express.th.mobile.tracking.R;

public final class PdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AnimationBinding included;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private PdfViewerBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button,
      @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull AnimationBinding included, @NonNull PDFView pdfView, @NonNull TextView infoText,
      @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.root = root;
    this.button = button;
    // bind() holds cl_top in a local named bottomLayout and cl_bottom in one named topLayout, but
    // passes them in parameter order, so cl_top ends up in topLayout and cl_bottom in
    // bottomLayout.
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.included = included;
    this.pdfView = pdfView;
    this.infoText = infoText;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup breaks out of this block with id naming the view that was missing.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // AnimationBinding.bind runs on the included root only after that root is found, so a
      // missing include is reported under the included ID.
      AnimationBinding includedBinding = AnimationBinding.bind(included);

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order: button, then the views found at cl_top
      // and cl_bottom, then the included binding and the remaining views in lookup order.
      return new PdfViewerBinding((ConstraintLayout) rootView, button, bottomLayout, topLayout,
          includedBinding, pdfView, infoText, toolbar, webView);
    }
    // For example, if pdfView is absent, id was set to R.id.pdfView just before the break, so that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
