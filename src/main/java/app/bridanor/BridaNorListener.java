/*
 * Callback contract through which an implementer is handed a BridaNorActivity instance via
 * attachBridaNor.
 */
package app.bridanor;

import kerry.express.th.mobile.tracking.presenter.feature_cod_account.BridaNorActivity;

public interface BridaNorListener {
    void attachBridaNor(BridaNorActivity activity);
}
