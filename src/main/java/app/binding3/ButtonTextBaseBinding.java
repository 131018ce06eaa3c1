/*
 * Exposes a button and a text view of one layout as public final fields, for a data-binding
 * subclass that locates both views and passes them in.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;
  
  @NonNull
  public final AppCompatTextView labelText;
  
  /**
   * _localFieldCount goes to ViewDataBinding unchanged; it counts the observed fields, not views.
   */
  protected ButtonTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.labelText = labelText;
  }
}
