/*
 * Binds a header layout whose root is a LinearLayout holding a RelativeLayout and a title text
 * view; inflate builds the tree and bind checks both children before constructing the holder.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;
  
  @NonNull
  public final LinearLayout contentLayout;
  
  @NonNull
  public final RelativeLayout headerLayout;
  
  @NonNull
  public final TextView titleText;
  
  private HeaderRowBinding(@NonNull LinearLayout rootLayout, 
      @NonNull LinearLayout contentLayout, 
      @NonNull RelativeLayout headerLayout, 
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
  }
  
  @NonNull
  public static HeaderRowBinding bind(@NonNull View rootView) {
    int id;
    // contentLayout is the root view itself, cast rather than looked up, so it and getRoot refer
    // to the same object; a root of any other type throws ClassCastException here.
    LinearLayout contentLayout = (LinearLayout)rootView;
    id = 2131364336;
    RelativeLayout headerLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, 2131364336);
    if (headerLayout != null) {
      id = 2131364840;
      TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, 2131364840);
      if (titleText != null)
        return new HeaderRowBinding((LinearLayout)rootView, contentLayout, headerLayout, titleText); 
    }
    // Reached when either lookup returns null; id still holds that lookup's id, so the message
    // names the first absent view.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static HeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(2131558987, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootLayout;
  }
}
