/*
 * Binds the activity_scan_qr_code_tracking layout to four required views: a toolbar, a
 * CodeScannerView from the codescanner library, and two buttons. inflate creates the tree and
 * passes its root to bind; the single-argument form uses no parent and no attaching. bind resolves
 * the four views in order and constructs the binding only when all are present; otherwise it
 * throws with the name of the first absent id. The result exposes the views as final fields, with
 * the LinearLayout root available through getRoot.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.budiyev.android.codescanner.CodeScannerView;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_scan_qr_code_tracking layout, in the form that the build tools generate.
 */
public final class ActivityScanQrCodeTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  private ActivityScanQrCodeTrackingBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull CodeScannerView scannerView, @NonNull Button firstButton, @NonNull Button secondButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scannerView = scannerView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrCodeTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrCodeTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached with parent supplying layout params. addView runs only when attachToParent
    // is true, and it needs parent to be non-null then.
    View root = inflater.inflate(R.layout.activity_scan_qr_code_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrCodeTrackingBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is toolbar, scannerView, firstButton, secondButton. A break leaves id at
    // the failing entry, so a layout lacking scannerView and secondButton reports scannerView.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.scannerView;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after all four views were found.
      return new ActivityScanQrCodeTrackingBinding((LinearLayout) rootView, toolbar, scannerView, firstButton, secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
