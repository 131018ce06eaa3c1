/*
 * Binds a row with two buttons, an icon and two text views. inflate builds the view tree and hands
 * it to bind, which finds each child by id and either builds the holder or throws. The holder only
 * keeps references, and getRoot returns the root that bind received.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

public final class FancyButtonRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;
  
  @NonNull
  public final FancyButton primaryButton;
  
  @NonNull
  public final FancyButton secondaryButton;
  
  @NonNull
  public final ImageView iconView;
  
  @NonNull
  public final TextView titleText;
  
  @NonNull
  public final TextView subtitleText;
  
  private FancyButtonRowBinding(@NonNull ConstraintLayout rootLayout, 
      @NonNull FancyButton primaryButton, 
      @NonNull FancyButton secondaryButton, 
      @NonNull ImageView iconView, 
      @NonNull TextView titleText, 
      @NonNull TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
  
  @NonNull
  public static FancyButtonRowBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup returns null the chain
    // drops out of the nested ifs with id naming that view; if only the icon is absent, id holds
    // the third id when the exception is built.
    int id;
    id = 2131362129;
    FancyButton primaryButton = (FancyButton)ViewBindings.findChildViewById(rootView, 2131362129);
    if (primaryButton != null) {
      id = 2131362219;
      FancyButton secondaryButton = (FancyButton)ViewBindings.findChildViewById(rootView, 2131362219);
      if (secondaryButton != null) {
        id = 2131363166;
        ImageView iconView = (ImageView)ViewBindings.findChildViewById(rootView, 2131363166);
        if (iconView != null) {
          id = 2131365627;
          TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, 2131365627);
          if (titleText != null) {
            id = 2131365662;
            TextView subtitleText = (TextView)ViewBindings.findChildViewById(rootView, 2131365662);
            if (subtitleText != null)
              return new FancyButtonRowBinding((ConstraintLayout)rootView, primaryButton, secondaryButton, iconView, titleText, subtitleText); 
          } 
        } 
      } 
    }
    // getResourceName turns the failing integer id into its resource name, so the message is
    // readable.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static FancyButtonRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies the root's layout params;
    // attaching is then done by hand, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131558837, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootLayout;
  }
}
