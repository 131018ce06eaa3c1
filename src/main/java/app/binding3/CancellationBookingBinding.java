/*
 * Holds fixed references to nine views of one layout: back and action buttons, an icon, a title, a
 * list inside a scroll view, and header, footer and bottom containers. The class is abstract, so a
 * subclass must call the protected constructor with views that have already been found. The
 * superclass receives the binding component, the root and the local field count, and each view is
 * then stored once in a final field.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class CancellationBookingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * The three leading arguments go unchanged to ViewDataBinding. Each view argument is stored in
   * the field of the same name, so callers must pass them in this order.
   */
  protected CancellationBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatButton actionButton, AppCompatImageView iconView,
      ConstraintLayout headerLayout, ConstraintLayout footerLayout, RecyclerView recyclerView,
      NestedScrollView scrollView, ConstraintLayout bottomLayout, AppCompatTextView titleView) {
    // Java requires super to run first, so the superclass is set up before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.bottomLayout = bottomLayout;
    this.titleView = titleView;
  }
}
