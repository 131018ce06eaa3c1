package consignmentinject;

import features.zalberio.presentation.shipment.consignment.HandShakeConsignmentDetailFragment;

/**
 * Injector of HandShakeConsignmentDetailFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface ConsignmentDetailInjector {
    void injectHandShakeConsignmentDetailFragment(HandShakeConsignmentDetailFragment handShakeConsignmentDetailFragment);
}
