/*
 * Base binding with no view fields that only forwards the component, root and observed-field count
 * to ViewDataBinding.
 */
package bridanor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLoadingBinding extends ViewDataBinding {
  protected BaseLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
