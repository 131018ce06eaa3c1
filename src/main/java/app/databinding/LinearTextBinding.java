/*
 * Base binding type holding an icon, a row container and a label from one layout, each stored once
 * by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

/**
 * {@link androidx.databinding.ViewDataBinding ViewDataBinding} for a layout with an icon, a row and a label.
 */
public abstract class LinearTextBinding extends ViewDataBinding {

  /**
   * Carbon library ImageView rather than the android.widget class.
   */
  public final ImageView icon;

  public final LinearLayoutCompat row;

  public final AppCompatTextView label;

  /**
   * The views arrive already looked up by the subclass, in the order icon, row, label.
   */
  protected LinearTextBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView icon, final LinearLayoutCompat row,
      final AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.row = row;
    this.label = label;
  }
}
