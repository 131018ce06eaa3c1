/*
 * Gives typed access to a form layout rooted in a FrameLayout: a submit button, title, separator,
 * footer, four edit fields, four input layouts, a field container and eight labels. inflate
 * creates the view tree and optionally attaches it, then calls bind. bind resolves nineteen
 * children one after another and builds the binding only when all are present. The first absent
 * view aborts the whole bind with a NullPointerException naming its resource.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Public fields are final and set once by the private constructor, which only bind calls, so none
 * of them is ever null on a live instance.
 */
public final class FormBinding3 implements ViewBinding {
  public final EditText field1;

  public final EditText field2;

  public final EditText field3;

  public final EditText field4;

  public final LinearLayout fieldContainer;

  public final TextInputLayout inputLayout1;

  public final TextInputLayout inputLayout2;

  public final TextInputLayout inputLayout3;

  public final TextInputLayout inputLayout4;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final TextView label6;

  public final TextView label7;

  public final TextView label8;

  private final FrameLayout root;

  public final View separator;

  public final MaterialButton submitButton;

  public final View footer;

  public final TextView title;

  /**
   * The parameter order differs from the field declaration order, and bind passes arguments by
   * position. Because many parameters share a type, eight TextViews and four EditTexts among them,
   * swapping two same-typed arguments still compiles but binds the wrong views. Keep the call in
   * bind and this signature in step.
   */
  private FormBinding3(FrameLayout root, MaterialButton submitButton,
      View separator, TextView title, EditText field1,
      EditText field2, EditText field3, EditText field4,
      LinearLayout fieldContainer, TextInputLayout inputLayout1,
      TextInputLayout inputLayout2, TextInputLayout inputLayout3,
      TextInputLayout inputLayout4, TextView label1, TextView label2,
      TextView label3, TextView label4, TextView label5,
      TextView label6, TextView label7, TextView label8,
      View footer) {
    this.root = root;
    this.submitButton = submitButton;
    this.separator = separator;
    this.title = title;
    this.field1 = field1;
    this.field2 = field2;
    this.field3 = field3;
    this.field4 = field4;
    this.fieldContainer = fieldContainer;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.footer = footer;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Nineteen lookups run in sequence under rootView; the loop stops at the first null. For
   * example, if all views exist except label5, the sixteenth lookup fails and the message names
   * label5's resource, whatever happens to label6 through footer.
   */
  public static FormBinding3 bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362378;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131362403;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = 2131362404;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362771;
      EditText field1 = ViewBindings.findChildViewById(rootView, id);
      if (field1 == null) {
        break missingId;
      }

      id = 2131362773;
      EditText field2 = ViewBindings.findChildViewById(rootView, id);
      if (field2 == null) {
        break missingId;
      }

      id = 2131362777;
      EditText field3 = ViewBindings.findChildViewById(rootView, id);
      if (field3 == null) {
        break missingId;
      }

      id = 2131362784;
      EditText field4 = ViewBindings.findChildViewById(rootView, id);
      if (field4 == null) {
        break missingId;
      }

      // fieldContainer is looked up as a child rather than taken from the root, so it is a
      // different view from getRoot.
      id = 2131363469;
      LinearLayout fieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldContainer == null) {
        break missingId;
      }

      id = 2131364598;
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = 2131364599;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = 2131364601;
      TextInputLayout inputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout3 == null) {
        break missingId;
      }

      id = 2131364607;
      TextInputLayout inputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout4 == null) {
        break missingId;
      }

      id = 2131364647;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = 2131364650;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = 2131364671;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = 2131364701;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = 2131364750;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = 2131364751;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = 2131364784;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = 2131364952;
      TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      // footer is the last lookup, so reaching the return means every earlier child was found.
      id = 2131365804;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list, not the field list; a root that
      // is not a FrameLayout throws ClassCastException here.
      return new FormBinding3((FrameLayout) rootView, submitButton, separator, title, field1, field2,
          field3, field4, fieldContainer, inputLayout1, inputLayout2, inputLayout3, inputLayout4,
          label1, label2, label3, label4, label5, label6, label7, label8, footer);
    }
    // getResourceName gives the textual resource name for id, so the exception identifies the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FormBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the inflated FrameLayout rather than the parent while still using
    // parent for layout params. The optional addView then attaches it. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(2131558934, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
