/*
 * Holds final references to a dialog layout's positive and negative buttons and its message and
 * subtitle texts, so callers reach them as fields instead of looking views up. A subclass supplies
 * the views, and the base ViewDataBinding owns the binding lifecycle.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  public final AppCompatButton positiveButton;

  public final AppCompatButton negativeButton;

  public final AppCompatTextView messageText;

  public final AppCompatTextView subtitleText;

  protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton positiveButton, AppCompatButton negativeButton, AppCompatTextView messageText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
  }
}
