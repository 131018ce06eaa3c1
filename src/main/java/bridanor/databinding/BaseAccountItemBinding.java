/*
 * Base binding for the item_cod_account layout that exposes its ten views as public final fields
 * and offers static inflate entry points. A subclass fills the fields once from its mapped
 * bindings array. Both inflate overloads end in ViewDataBinding.inflateInternal and cast the
 * binding it returns to this type.
 */
package bridanor.databinding;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;


public abstract class BaseAccountItemBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView footerText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView amountText;

  public final View divider;

  public final ConstraintLayout container;

  protected BaseAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, ConstraintLayout rootLayout, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView footerText,
      AppCompatTextView statusText, AppCompatTextView amountText, View divider,
      ConstraintLayout container) {
    // _localFieldCount is the number of observed fields the subclass tracks; AccountItemBinding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerText = footerText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.divider = divider;
    this.container = container;
  }

  public static BaseAccountItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Takes the app-wide default component, which is null when none has been set, and passes it
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** This method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @Deprecated
  public static BaseAccountItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot true the inflated tree is added to root. The cast holds only if the
    // binding created for item_cod_account extends this class.
    return (BaseAccountItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cod_account, root, attachToRoot, component);
  }
}
