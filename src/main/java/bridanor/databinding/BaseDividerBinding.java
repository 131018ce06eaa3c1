/*
 * Base binding holding four divider views as public final fields, set once by the subclass
 * constructor; DividerRowBinding fills them from its slots 1 to 4.
 */
package bridanor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDividerBinding extends ViewDataBinding {
  public final View topDivider;

  public final View middleDivider;

  public final View bottomDivider;

  public final View extraDivider;

  protected BaseDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View middleDivider, View bottomDivider, View extraDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.extraDivider = extraDivider;
  }
}
