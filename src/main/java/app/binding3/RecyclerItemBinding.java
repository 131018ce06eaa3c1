/*
 * Abstract data-binding base that holds four views of a list layout as final fields: a button, a
 * divider, a RecyclerView and a title. A subclass constructor sets them once.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  protected RecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, View divider, RecyclerView recyclerView,
      AppCompatTextView titleText) {
    // The binding component, root and local field count are handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
