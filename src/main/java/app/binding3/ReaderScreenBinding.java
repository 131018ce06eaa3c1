package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the reader screen; every child listed is required.
 */
public final class ReaderScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;
  
  @NonNull
  public final ConstraintLayout contentLayout;
  
  @NonNull
  public final ImageView imageView;
  
  @NonNull
  public final RecyclerView listView;
  
  @NonNull
  public final ViewStub emptyStub;
  
  @NonNull
  public final TextView emptyText;
  
  @NonNull
  public final Toolbar toolbar;
  
  private ReaderScreenBinding(@NonNull ConstraintLayout rootLayout, 
      @NonNull ConstraintLayout contentLayout, 
      @NonNull ImageView imageView, 
      @NonNull RecyclerView listView, 
      @NonNull ViewStub emptyStub, 
      @NonNull TextView emptyText, 
      @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.listView = listView;
    this.emptyStub = emptyStub;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
  }
  
  @NonNull
  public static ReaderScreenBinding bind(@NonNull View rootView) {
    int id;
    id = 2131362683;
    ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362683);
    if (contentLayout != null) {
      id = 2131363236;
      ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131363236);
      if (imageView != null) {
        id = 2131364299;
        RecyclerView listView = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131364299);
        if (listView != null) {
          id = 2131364542;
          // The ViewStub must still be in the hierarchy when bind runs; once inflated it leaves
          // the tree, and binding again would fail at this id.
          ViewStub emptyStub = (ViewStub)ViewBindings.findChildViewById(rootView, 2131364542);
          if (emptyStub != null) {
            id = 2131364965;
            TextView emptyText = (TextView)ViewBindings.findChildViewById(rootView, 2131364965);
            if (emptyText != null) {
              // id is set before each lookup so the exception reports the view that was missing.
              id = 2131365049;
              Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, 2131365049);
              if (toolbar != null)
                return new ReaderScreenBinding((ConstraintLayout)rootView, contentLayout, imageView, listView, emptyStub, emptyText, toolbar); 
            } 
          } 
        } 
      } 
    } 
    // Only reached when a lookup fails; the root is never checked, just cast below.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static ReaderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
  
  @NonNull
  public static ReaderScreenBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params.
    View root = inflater.inflate(2131558517, parent, false);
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
