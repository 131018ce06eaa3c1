/*
 * Abstract data-binding base holding the FragmentContainerView of its layout; the constructor
 * forwards the binding component, root view and local field count to ViewDataBinding and stores
 * the container.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityViewProofOfDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected ActivityViewProofOfDeliveryBinding(Object bindingComponent, View root, int localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(bindingComponent, root, localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
