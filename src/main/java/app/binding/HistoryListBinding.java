/*
 * Gives typed access to a RecyclerView and to an image and a text view named for an empty state. A
 * concrete subclass finds the views and passes them to the constructor, which only stores them
 * after initialising ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HistoryListBinding extends ViewDataBinding {
  public final AppCompatImageView emptyIcon;

  public final RecyclerView historyList;

  public final AppCompatTextView emptyText;

  protected HistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView emptyIcon, RecyclerView historyList, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.historyList = historyList;
    this.emptyText = emptyText;
  }
}
