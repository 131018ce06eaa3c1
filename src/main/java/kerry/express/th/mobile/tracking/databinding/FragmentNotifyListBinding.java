/*
 * Turns the fragment_notify_list layout into a typed holder. inflate builds the view tree and
 * hands it to bind, which looks up the list and the included loading section by ID and throws if
 * either is absent. The included section is wrapped in its own EmptyLinearBinding, so callers
 * reach its views through that nested binding rather than a raw view.
 */
package kerry.express.th.mobile.tracking.databinding;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding3.EmptyLinearBinding;

/**
 * View binding for the fragment_notify_list layout, in the form that the build tools generate.
 */
public final class FragmentNotifyListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvNotify;

  @NonNull
  public final EmptyLinearBinding loadingInclude;

  private FragmentNotifyListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvNotify, @NonNull EmptyLinearBinding loadingInclude) {
    this.rootView = rootView;
    this.rvNotify = rvNotify;
    this.loadingInclude = loadingInclude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_notify_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on the first null the break leaves it naming that view. For
    // example, if rvNotify is found but loadingInclude is not, the error message names
    // loadingInclude.
    missingId: {
      id = R.id.rvNotify;
      RecyclerView rvNotify = ViewBindings.findChildViewById(rootView, id);
      if (rvNotify == null) {
        break missingId;
      }

      id = R.id.loadingInclude;
      View loadingInclude = ViewBindings.findChildViewById(rootView, id);
      if (loadingInclude == null) {
        break missingId;
      }
      EmptyLinearBinding binding_loadingInclude = EmptyLinearBinding.bind(loadingInclude);

      return new FragmentNotifyListBinding((FrameLayout) rootView, rvNotify, binding_loadingInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
