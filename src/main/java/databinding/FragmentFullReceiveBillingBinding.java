/*
 * Gathers the views of the full receive billing screen: a loading layout, a view under the id add,
 * a footer with a tap-select text and a select button, and a RecyclerView. Both inflate overloads
 * hand the inflated root to bind. bind checks the six ids in order and throws on the first one it
 * cannot find, so a returned binding never holds a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the fragment_full_receive_billing layout.
 */
public final class FragmentFullReceiveBillingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLoading;

  /**
   * Declared as plain View, so any widget type may carry this id; callers cannot use
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View add;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final TextView textViewTapSelect;

  @NonNull
  public final Button buttonSelect;

  /**
   * bind casts whatever view carries R.id.recycleView to RecyclerView, so the layout must declare
   * that class or a subclass there.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentFullReceiveBillingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutLoading, @NonNull View add, @NonNull LinearLayout layoutFooter, @NonNull TextView textViewTapSelect, @NonNull Button buttonSelect, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.add = add;
    this.layoutFooter = layoutFooter;
    this.textViewTapSelect = textViewTapSelect;
    this.buttonSelect = buttonSelect;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullReceiveBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // The form for a caller that attaches the root itself; no parent is used during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullReceiveBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root and not the parent, even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_full_receive_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullReceiveBillingBinding bind(@NonNull View rootView) {
    // Holds the id being searched; the throw after the block reads it.
    int id;
    missingId: {
      id = R.id.layoutLoading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.add;
      View add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.textViewTapSelect;
      TextView textViewTapSelect = ViewBindings.findChildViewById(rootView, id);
      if (textViewTapSelect == null) {
        break missingId;
      }

      id = R.id.buttonSelect;
      Button buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout.
      return new FragmentFullReceiveBillingBinding((LinearLayout) rootView, layoutLoading, add, layoutFooter, textViewTapSelect, buttonSelect, recycleView);
    }
    // For example, if the layout lacks R.id.buttonSelect, the fifth check breaks with id equal to
    // it, recycleView is never searched, and the message names buttonSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
