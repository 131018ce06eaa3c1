/*
 * Declares one method that takes a HandShakeShipmentDetailFragment as the target for dependency
 * injection.
 */
package app.handshake6;

import features.zalberio.presentation.shipment.detail.HandShakeShipmentDetailFragment;

/** Injection surface for {@link HandShakeShipmentDetailFragment}. */
public interface ShipmentDetailInjector {
    void injectHandShakeShipmentDetailFragment(HandShakeShipmentDetailFragment fragment);
}
