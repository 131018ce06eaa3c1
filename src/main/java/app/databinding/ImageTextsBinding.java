/*
 * Base binding type holding one icon, one avatar image and five text views of a layout, each
 * stored once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

/**
 * {@link androidx.databinding.ViewDataBinding ViewDataBinding} for a layout with images and texts.
 */
public abstract class ImageTextsBinding extends ViewDataBinding {

  /**
   * This is the carbon library ImageView, not the android.widget class, so callers work with that
   * library's API on it.
   */
  public final ImageView icon;

  public final AppCompatImageView avatar;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView caption;

  public final AppCompatTextView action;

  public final AppCompatTextView footer;

  /**
   * The parameters are positional and five of them share the AppCompatTextView type. A subclass
   * passing them in the wrong order still compiles but wires the wrong views.
   */
  protected ImageTextsBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView icon, final AppCompatImageView avatar,
      final AppCompatTextView title, final AppCompatTextView subtitle,
      final AppCompatTextView caption, final AppCompatTextView action,
      final AppCompatTextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.avatar = avatar;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
    this.action = action;
    this.footer = footer;
  }
}
