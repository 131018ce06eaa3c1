/*
 * Declares the two AppCompatTextView fields of a data-binding layout. A concrete subclass passes
 * them in through the protected constructor, which forwards the root and the field count to
 * ViewDataBinding.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView text01TextPair;

  @NonNull
  public final AppCompatTextView text02TextPair;

  protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView text01TextPair, AppCompatTextView text02TextPair) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text01TextPair = text01TextPair;
    this.text02TextPair = text02TextPair;
  }
}
