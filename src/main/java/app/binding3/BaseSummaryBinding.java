/*
 * Base for data-binding classes of a summary layout. A subclass finds the nine views and passes
 * them to the constructor, which stores each in a public final field so callers can reach them
 * directly.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat summaryLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView captionText;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding, where the count sets how
   * many observable fields the binding can track. The view arguments are stored exactly as given,
   * without any checks.
   */
  protected BaseSummaryBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatButton actionButton,
      final AppCompatImageView imageLeft, final AppCompatImageView imageRight, final View divider,
      final LinearLayoutCompat summaryLayout, final AppCompatTextView titleText,
      final AppCompatTextView subtitleText, final AppCompatTextView valueText,
      final AppCompatTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.divider = divider;
    this.summaryLayout = summaryLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.captionText = captionText;
  }
}
