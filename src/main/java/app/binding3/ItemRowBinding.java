/*
 * Declares the five views that a row layout exposes through data binding: a ConstraintLayout, an
 * image view and three text views. Variable handling and rebinding are left to a concrete
 * subclass, which must hand these views to the protected constructor.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout imgLayoutItemRow;

  @NonNull
  public final AppCompatImageView imvIconItemRow;

  @NonNull
  public final AppCompatTextView txtIconItemRow;

  @NonNull
  public final AppCompatTextView txtIconItemRowDate;

  @NonNull
  public final AppCompatTextView txtIconItemRowMessage;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
   * it.
   */
  protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout imgLayoutItemRow, AppCompatImageView imvIconItemRow,
      AppCompatTextView txtIconItemRow, AppCompatTextView txtIconItemRowDate,
      AppCompatTextView txtIconItemRowMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLayoutItemRow = imgLayoutItemRow;
    this.imvIconItemRow = imvIconItemRow;
    this.txtIconItemRow = txtIconItemRow;
    this.txtIconItemRowDate = txtIconItemRowDate;
    this.txtIconItemRowMessage = txtIconItemRowMessage;
  }
}
