/*
 * Holds typed references to one AppCompatButton and one AppCompatTextView of a data-binding
 * layout. A concrete subclass passes both views and the root through the protected constructor,
 * and ViewDataBinding keeps the binding state.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton imvBtn01ButtonText;

  @NonNull
  public final AppCompatTextView txtBtn01ButtonText;

  protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton imvBtn01ButtonText, AppCompatTextView txtBtn01ButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBtn01ButtonText = imvBtn01ButtonText;
    this.txtBtn01ButtonText = txtBtn01ButtonText;
  }
}
