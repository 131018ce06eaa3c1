/*
 * Base binding type holding the fragment container view of one layout, set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * {@link androidx.databinding.ViewDataBinding ViewDataBinding} for a layout holding a fragment container.
 */
public abstract class FragmentContainerBinding extends ViewDataBinding {

  public final FragmentContainerView container;

  /**
   * The subclass supplies the container after looking it up in the inflated view tree.
   */
  protected FragmentContainerBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
