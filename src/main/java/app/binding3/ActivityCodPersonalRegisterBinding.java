/*
 * Binds the activity_cod_personal_register layout: a LinearLayout root with a Toolbar, three step
 * groups that each have an ImageView and two TextViews, two connecting line Views, and an included
 * block bound through LoadingOverlayBinding. inflate creates the tree and delegates to bind. bind
 * resolves the fourteen children in declaration order and throws on the first that is absent,
 * naming it by resource name. A returned instance therefore holds a reference to every listed
 * view, and the views stay owned by the tree under the root.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.camera2.LoadingOverlayBinding;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_cod_personal_register layout (the personal COD register-with-billing steps: toolbar, step indicator, step container and loading overlay), in the form that the build tools generate.
 */
public final class ActivityCodPersonalRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1Title;

  @NonNull
  public final View lineStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2Title;

  @NonNull
  public final View lineStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep3Title;

  /**
   * Holds the binding of the included layout rather than the included View itself, so its children
   * are reached through layoutLoading's own fields.
   */
  @NonNull
  public final LoadingOverlayBinding layoutLoading;

  /**
   * Reached only from bind, after every view has been found. Parameter order must match the
   * constructor call at the end of bind, or views of the same type, such as the TextViews, would
   * end up in the wrong fields without any error.
   */
  private ActivityCodPersonalRegisterBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView ivStep1, @NonNull TextView tvStep1, @NonNull TextView tvStep1Title, @NonNull View lineStep1, @NonNull ImageView ivStep2, @NonNull TextView tvStep2, @NonNull TextView tvStep2Title, @NonNull View lineStep2, @NonNull ImageView ivStep3, @NonNull TextView tvStep3, @NonNull TextView tvStep3Title, @NonNull LoadingOverlayBinding layoutLoading) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivStep1 = ivStep1;
    this.tvStep1 = tvStep1;
    this.tvStep1Title = tvStep1Title;
    this.lineStep1 = lineStep1;
    this.ivStep2 = ivStep2;
    this.tvStep2 = tvStep2;
    this.tvStep2Title = tvStep2Title;
    this.lineStep2 = lineStep2;
    this.ivStep3 = ivStep3;
    this.tvStep3 = tvStep3;
    this.tvStep3Title = tvStep3Title;
    this.layoutLoading = layoutLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodPersonalRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodPersonalRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only so the inflater can create matching layout params; attaching is left
    // to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cod_personal_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodPersonalRegisterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so at any break it identifies the view that was not
    // found; lookups stop at the first miss.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ivStep1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep1Title;
      TextView tvStep1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Title == null) {
        break missingId;
      }

      id = R.id.lineStep1;
      View lineStep1 = ViewBindings.findChildViewById(rootView, id);
      if (lineStep1 == null) {
        break missingId;
      }

      id = R.id.ivStep2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep2Title;
      TextView tvStep2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Title == null) {
        break missingId;
      }

      id = R.id.lineStep2;
      View lineStep2 = ViewBindings.findChildViewById(rootView, id);
      if (lineStep2 == null) {
        break missingId;
      }

      id = R.id.ivStep3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep3Title;
      TextView tvStep3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Title == null) {
        break missingId;
      }

      // Required like the other children: if this view is missing, bind throws before
      // LoadingOverlayBinding.bind is ever called.
      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // The included view is passed to the overlay binding's own bind, which resolves the views
      // inside it.
      LoadingOverlayBinding binding_layoutLoading = LoadingOverlayBinding.bind(layoutLoading);

      // Reached only when all fourteen lookups returned non-null. The cast assumes the layout root
      // is a LinearLayout and throws a ClassCastException if it is not.
      return new ActivityCodPersonalRegisterBinding((LinearLayout) rootView, toolbar, ivStep1, tvStep1, tvStep1Title, lineStep1, ivStep2, tvStep2, tvStep2Title, lineStep2, ivStep3, tvStep3, tvStep3Title, binding_layoutLoading);
    }
    // Turns the numeric id into its resource name, such as <package>:id/tvStep2Title when that
    // view is absent, so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
