/*
 * Binds a large screen layout with nineteen required children: a back button, a toolbar, image
 * views, nested layouts and several text views. inflate and inflateWithParent create the tree and
 * pass its root to bind. bind looks each child up in a fixed order and constructs the holder only
 * when all are found. The holder never changes after construction, and getRoot returns the
 * ConstraintLayout that bind received.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.inthecheesefactory.thecheeselibrary.widget.AdjustableImageView;

public final class MainScreenBinding implements ViewBinding {
  /**
   * Not looked up by id: it is the view passed to bind, cast to ConstraintLayout and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;
  
  @NonNull
  public final ImageButton backButton;
  
  @NonNull
  public final RelativeLayout headerLayout;
  
  @NonNull
  public final RelativeLayout footerLayout;
  
  /**
   * The four ImageView fields differ only by id; each is checked on its own, so any one being
   * absent fails the whole bind.
   */
  @NonNull
  public final ImageView imageLeft;
  
  @NonNull
  public final ImageView imageRight;
  
  @NonNull
  public final ImageView imageTop;
  
  /**
   * The only field of the AdjustableImageView type, so a view of any other class under this id
   * throws ClassCastException in bind.
   */
  @NonNull
  public final AdjustableImageView coverImage;
  
  @NonNull
  public final ImageView imageBottom;
  
  @NonNull
  public final ConstraintLayout contentLayout;
  
  @NonNull
  public final ConstraintLayout detailLayout;
  
  @NonNull
  public final RelativeLayout leftPanel;
  
  @NonNull
  public final RelativeLayout rightPanel;
  
  @NonNull
  public final ConstraintLayout bottomPanel;
  
  @NonNull
  public final ConstraintLayout emptyPanel;
  
  /**
   * titleText and subtitleText, like captionText and summaryText, are plain TextView references;
   * nothing in this class sets their text.
   */
  @NonNull
  public final TextView titleText;
  
  @NonNull
  public final TextView subtitleText;
  
  @NonNull
  public final Toolbar mainToolbar;
  
  @NonNull
  public final TextView captionText;
  
  @NonNull
  public final TextView summaryText;
  
  /**
   * Parameters follow the lookup order in bind, one per field; the constructor only stores them
   * and checks nothing, so they are non-null only because bind checks them.
   */
  private MainScreenBinding(@NonNull ConstraintLayout rootLayout, 
      @NonNull ImageButton backButton, 
      @NonNull RelativeLayout headerLayout, 
      @NonNull RelativeLayout footerLayout, 
      @NonNull ImageView imageLeft, 
      @NonNull ImageView imageRight, 
      @NonNull ImageView imageTop, 
      @NonNull AdjustableImageView coverImage, 
      @NonNull ImageView imageBottom, 
      @NonNull ConstraintLayout contentLayout, 
      @NonNull ConstraintLayout detailLayout, 
      @NonNull RelativeLayout leftPanel, 
      @NonNull RelativeLayout rightPanel, 
      @NonNull ConstraintLayout bottomPanel, 
      @NonNull ConstraintLayout emptyPanel, 
      @NonNull TextView titleText, 
      @NonNull TextView subtitleText, 
      @NonNull Toolbar mainToolbar, 
      @NonNull TextView captionText, 
      @NonNull TextView summaryText) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imageTop = imageTop;
    this.coverImage = coverImage;
    this.imageBottom = imageBottom;
    this.contentLayout = contentLayout;
    this.detailLayout = detailLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.bottomPanel = bottomPanel;
    this.emptyPanel = emptyPanel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.mainToolbar = mainToolbar;
    this.captionText = captionText;
    this.summaryText = summaryText;
  }
  
  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; it is the only state carried out of the nesting, and it
    // names the failing view.
    int id;
    id = 2131362147;
    // Each lookup searches below rootView and yields null when no view has the id, which stops the
    // chain at that level.
    ImageButton backButton = (ImageButton)ViewBindings.findChildViewById(rootView, 2131362147);
    if (backButton != null) {
      id = 2131362153;
      RelativeLayout headerLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, 2131362153);
      if (headerLayout != null) {
        id = 2131362228;
        RelativeLayout footerLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, 2131362228);
        if (footerLayout != null) {
          id = 2131363115;
          ImageView imageLeft = (ImageView)ViewBindings.findChildViewById(rootView, 2131363115);
          if (imageLeft != null) {
            id = 2131363116;
            ImageView imageRight = (ImageView)ViewBindings.findChildViewById(rootView, 2131363116);
            if (imageRight != null) {
              id = 2131363180;
              ImageView imageTop = (ImageView)ViewBindings.findChildViewById(rootView, 2131363180);
              if (imageTop != null) {
                id = 2131363190;
                // The cast is checked only at runtime; a view of another class under this id
                // throws ClassCastException instead of the readable error below.
                AdjustableImageView coverImage = (AdjustableImageView)ViewBindings.findChildViewById(rootView, 2131363190);
                if (coverImage != null) {
                  id = 2131363196;
                  ImageView imageBottom = (ImageView)ViewBindings.findChildViewById(rootView, 2131363196);
                  if (imageBottom != null) {
                    id = 2131363428;
                    ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131363428);
                    if (contentLayout != null) {
                      id = 2131363429;
                      ConstraintLayout detailLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131363429);
                      if (detailLayout != null) {
                        id = 2131363895;
                        RelativeLayout leftPanel = (RelativeLayout)ViewBindings.findChildViewById(rootView, 2131363895);
                        if (leftPanel != null) {
                          id = 2131363925;
                          RelativeLayout rightPanel = (RelativeLayout)ViewBindings.findChildViewById(rootView, 2131363925);
                          if (rightPanel != null) {
                            id = 2131363948;
                            // Lookups go strictly one after another; a null at the thirteenth
                            // lookup, this one, skips the remaining six and leaves id set to the
                            // thirteenth id.
                            ConstraintLayout bottomPanel = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131363948);
                            if (bottomPanel != null) {
                              id = 2131364203;
                              ConstraintLayout emptyPanel = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131364203);
                              if (emptyPanel != null) {
                                id = 2131364720;
                                TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, 2131364720);
                                if (titleText != null) {
                                  id = 2131364725;
                                  TextView subtitleText = (TextView)ViewBindings.findChildViewById(rootView, 2131364725);
                                  if (subtitleText != null) {
                                    id = 2131365049;
                                    Toolbar mainToolbar = (Toolbar)ViewBindings.findChildViewById(rootView, 2131365049);
                                    if (mainToolbar != null) {
                                      id = 2131365606;
                                      TextView captionText = (TextView)ViewBindings.findChildViewById(rootView, 2131365606);
                                      if (captionText != null) {
                                        id = 2131365739;
                                        TextView summaryText = (TextView)ViewBindings.findChildViewById(rootView, 2131365739);
                                        // Reached only after all nineteen checks pass; the root
                                        // cast assumes the layout's root element is a
                                        // ConstraintLayout.
                                        if (summaryText != null)
                                          return new MainScreenBinding((ConstraintLayout)rootView, backButton, headerLayout, footerLayout, imageLeft, imageRight, imageTop, coverImage, imageBottom, contentLayout, detailLayout, leftPanel, rightPanel, bottomPanel, emptyPanel, titleText, subtitleText, mainToolbar, captionText, summaryText); 
                                      } 
                                    } 
                                  } 
                                } 
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    }
    // Reached whenever any lookup returns null; only the first absent view is reported, even if
    // later ones are absent too.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflateWithParent(inflater, null, false);
  }
  
  @NonNull
  public static MainScreenBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the attach is done once here; a non-null parent still
    // supplies layout params for the root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131558457, parent, false);
    if (attachToParent)
      parent.addView(root); 
    // bind runs after any attach, so a failed lookup throws while the root is already in the
    // parent.
    return bind(root);
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootLayout;
  }
}
