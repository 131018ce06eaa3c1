/*
 * Callback contract that passes a HandShakeTransferFragment to its implementer through
 * onTransferShown.
 */
package app.handshake3;

import features.zalberio.presentation.transfer.HandShakeTransferFragment;

public interface HandShakeTransferCallback {
    void onTransferShown(HandShakeTransferFragment fragment);
}
