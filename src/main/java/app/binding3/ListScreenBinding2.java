/*
 * Binds a screen layout with a body container, a RecyclerView and a toolbar. inflate is the
 * shortcut for inflateWithParent with no parent, which inflates the layout and passes its root to
 * bind; bind checks the three children in order and throws on the first one that is absent.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;
  
  @NonNull
  public final ConstraintLayout bodyLayout;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final Toolbar toolbar;
  
  private ListScreenBinding2(@NonNull ConstraintLayout rootLayout, 
      @NonNull ConstraintLayout bodyLayout, 
      @NonNull RecyclerView recyclerView, 
      @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.bodyLayout = bodyLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
  
  @NonNull
  public static ListScreenBinding2 bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a null result leaves id pointing at the
    // failing view; a null RecyclerView, for example, leaves the second id for the message.
    id = 2131363948;
    ConstraintLayout bodyLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131363948);
    if (bodyLayout != null) {
      id = 2131364351;
      RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131364351);
      if (recyclerView != null) {
        id = 2131365049;
        Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, 2131365049);
        if (toolbar != null)
          return new ListScreenBinding2((ConstraintLayout)rootView, bodyLayout, recyclerView, toolbar); 
      } 
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static ListScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflateWithParent(inflater, null, false);
  }
  
  @NonNull
  public static ListScreenBinding2 inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the attach happens once below; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(2131558458, parent, false);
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
