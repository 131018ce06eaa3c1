/*
 * Base binding type exposing the compose view and pager of one layout. The constructor assigns
 * both references once and they stay fixed afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * {@link androidx.databinding.ViewDataBinding ViewDataBinding} for a layout with a compose view and a pager.
 */
public abstract class ComposePagerBinding extends ViewDataBinding {

  public final ComposeView compose;

  public final ViewPager pager;

  /**
   * Subclasses pass in the two views they have already found in the inflated hierarchy, and this
   * base class only stores them.
   */
  protected ComposePagerBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ComposeView compose, final ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compose = compose;
    this.pager = pager;
  }
}
