/*
 * Exposes a checkbox and a description text view of one layout as public final fields, for a
 * subclass that finds both views and passes them up.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;
  
  @NonNull
  public final AppCompatTextView descriptionText;
  
  /**
   * Nothing is checked here, so a null view passed in stays null despite the annotation.
   */
  protected CheckBoxBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBox, AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.descriptionText = descriptionText;
  }
}
