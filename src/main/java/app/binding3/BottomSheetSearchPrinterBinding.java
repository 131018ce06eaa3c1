/*
 * Binds the printer-search sheet. inflate builds bottom_sheet_search_printer detached, optionally
 * adds it to a parent, and calls bind. bind resolves the connect button, the loading and content
 * layouts and the printer list by id and returns them with the root. bind stops at the first
 * absent view and throws a NullPointerException naming it, so every field of a returned binding is
 * set.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the bottom_sheet_search_printer layout.
 */
public final class BottomSheetSearchPrinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerViewPrinters;

  private BottomSheetSearchPrinterBinding(@NonNull LinearLayout rootView, @NonNull Button btnConnect, @NonNull LinearLayout layoutLoading, @NonNull LinearLayout layoutContent, @NonNull RecyclerView recyclerViewPrinters) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.layoutLoading = layoutLoading;
    this.layoutContent = layoutContent;
    this.recyclerViewPrinters = recyclerViewPrinters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSearchPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container LayoutParams and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSearchPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means bind sees the sheet root even when a parent is given.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_search_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSearchPrinterBinding bind(@NonNull View rootView) {
    // id holds whichever lookup ran last. If only the printer list is absent, the first three
    // lookups pass and the message ends with that id's resource name, in the form
    // <package>:id/recyclerViewPrinters.
    int id;
    missingId: {
      id = R.id.btnConnect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recyclerViewPrinters;
      RecyclerView recyclerViewPrinters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrinters == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new BottomSheetSearchPrinterBinding((LinearLayout) rootView, btnConnect, layoutLoading, layoutContent, recyclerViewPrinters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
