/*
 * Gives data-binding subclasses a public final reference to one fragment container view, which the
 * subclass finds and passes in through the constructor.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBaseBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;
  
  protected FragmentContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
