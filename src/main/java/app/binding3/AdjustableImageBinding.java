/*
 * Gives typed access to the views of one inflated layout whose root is a ConstraintLayout. inflate
 * builds the view tree, optionally attaches it to a parent, and passes it to bind. bind looks up
 * six required children in a fixed order and throws, naming the first one that is absent. The
 * constructor is private and only bind calls it, so every field of an instance is non-null.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.inthecheesefactory.thecheeselibrary.widget.AdjustableImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class AdjustableImageBinding implements ViewBinding {
  public final FancyButton button;

  public final LinearLayout container;

  public final AdjustableImageView image;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  private final ConstraintLayout root;

  private AdjustableImageBinding(ConstraintLayout root, FancyButton button,
      AdjustableImageView image, LinearLayout container,
      TextView label1, TextView label2, TextView label3) {
    this.root = root;
    this.button = button;
    this.image = image;
    this.container = container;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must itself be a ConstraintLayout. Otherwise the cast on return throws
   * ClassCastException, even after every child lookup has succeeded.
   */
  public static AdjustableImageBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path with id still
    // holding the lookup that failed.
    missingId: {
      id = 2131362216;
      FancyButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131363190;
      AdjustableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131363902;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131365606;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = 2131365607;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = 2131365739;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      return new AdjustableImageBinding((ConstraintLayout) rootView, button, image, container,
          label1, label2, label3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The view is inflated with no parent, so it gets no parent layout params and stays detached.
   */
  public static AdjustableImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdjustableImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. Attaching
    // separately keeps bind working on that root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(2131558437, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
