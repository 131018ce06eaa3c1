/*
 * Declares a single callback that hands a HandShakeAccountSummaryFragment to whoever implements
 * it.
 */
package features.billing.labels;

import features.zalberio.presentation.accountsummary.HandShakeAccountSummaryFragment;

public interface AccountSummaryListener {
    void onSummaryLoaded(HandShakeAccountSummaryFragment fragment);
}
