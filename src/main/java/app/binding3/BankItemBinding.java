/*
 * Turns an inflated bank row into a typed holder. inflate builds bank_item_kui1 and passes the
 * view to bind. bind looks up three required children by id and wraps them, together with the
 * root, in a new instance. A missing child makes bind throw a NullPointerException naming that id,
 * so a row either has every view or gets no binding at all.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the bank_item_kui1 layout (the bank list rows of PelleTraSelectActivity).
 */
public final class BankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bankItem;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final TextView bankName;

  private BankItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bankItem, @NonNull ImageView bankLogo, @NonNull TextView bankName) {
    this.rootView = rootView;
    this.bankItem = bankItem;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so no container generates LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind receives the row itself and not the parent; parent only
    // shapes LayoutParams. Attaching happens next and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bank_item_kui1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankItemBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the first view the layout lacks.
    int id;
    missingId: {
      id = R.id.bankItem;
      LinearLayout bankItem = ViewBindings.findChildViewById(rootView, id);
      if (bankItem == null) {
        break missingId;
      }

      id = R.id.bankLogo;
      ImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BankItemBinding((LinearLayout) rootView, bankItem, bankLogo, bankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
