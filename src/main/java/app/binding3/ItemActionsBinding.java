/*
 * Declares the views of the activity_temporary_receipt data-binding layout as public fields, plus
 * an abstract setter for its BillingViewModel. Pushing model values into the views is left to a
 * concrete subclass. Both inflate methods go through ViewDataBinding.inflateInternal, which
 * creates the layout and returns the binding produced for it, cast to this type.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import booking.receipt.BillingViewModel;

import com.google.android.material.button.MaterialButton;

import kerry.express.th.mobile.tracking.R;

/**
 * Base data binding for R.layout.activity_temporary_receipt; the concrete subclass applies viewModel to the
 * views.
 */
public abstract class ItemActionsBinding extends ViewDataBinding {
  /**
   * Model for the layout; null until assigned, and setViewModel accepts null.
   */
  @Nullable
  protected BillingViewModel viewModel;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View divider;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to track. Every view
   * argument is stored unchanged in a final field.
   */
  protected ItemActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, CardView card,
      LinearLayout detailsLayout, AppCompatTextView titleView, TextView subtitleView,
      AppCompatTextView labelView, TextView valueView, AppCompatTextView firstTextView,
      AppCompatTextView secondTextView, AppCompatTextView thirdTextView, Toolbar toolbar,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.card = card;
    this.detailsLayout = detailsLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  @Deprecated
  @NonNull
  public static ItemActionsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attaching, using the given binding component. The cast relies
    // on the binding produced for this layout extending this class.
    return (ItemActionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_temporary_receipt, null, false, component);
  }

  @NonNull
  public static ItemActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload, but uses the default component from DataBindingUtil, which
    // can be null if none was set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable BillingViewModel viewModel);
}
