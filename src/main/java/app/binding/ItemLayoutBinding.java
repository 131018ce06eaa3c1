/*
 * Exposes the icon, divider and title views of a list item layout, and offers static helpers that
 * inflate that layout into a binding. inflate fills in the default binding component and delegates
 * to inflateWithComponent. That method calls ViewDataBinding.inflateInternal with the
 * item_shipment_option layout and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kerry.express.th.mobile.tracking.R;

public abstract class ItemLayoutBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final View divider;

  public final AppCompatTextView titleText;

  protected ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, View divider, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.divider = divider;
    this.titleText = titleText;
  }

  /**
   * Uses the default binding component returned by DataBindingUtil.getDefaultComponent.
   */
  public static ItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component.
   */
  @Deprecated
  public static ItemLayoutBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast holds only if the binding created for item_shipment_option is an ItemLayoutBinding;
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return (ItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shipment_option, root, attachToRoot, bindingComponent);
  }
}
