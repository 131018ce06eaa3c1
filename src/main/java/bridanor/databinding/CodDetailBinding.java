/*
 * Base binding for the COD detail screen that keeps its views and the included error card as
 * public final fields. CodDetailFullBinding supplies them from its mapped bindings array and owns
 * all refresh logic, so this class only holds the references.
 */
package bridanor.databinding;

import app.binding2.LinearCardBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class CodDetailBinding extends ViewDataBinding {
  public final AppCompatImageButton backButton;

  public final AppCompatImageView icon;

  /**
   * A nested binding rather than a view. The subclass registers it as contained, so it is
   * invalidated, checked and executed together with the parent.
   */
  public final LinearCardBinding layoutError;

  public final ConstraintLayout contentContainer;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  public final ConstraintLayout bottomContainer;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  protected CodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatImageView icon, LinearCardBinding layoutError,
      ConstraintLayout contentContainer, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout, ConstraintLayout bottomContainer,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.icon = icon;
    this.layoutError = layoutError;
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.bottomContainer = bottomContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
