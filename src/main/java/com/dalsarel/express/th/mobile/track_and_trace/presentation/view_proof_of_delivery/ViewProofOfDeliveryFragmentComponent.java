/*
 * Injection entry point the Hilt base fragment calls to fill its fields.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.view_proof_of_delivery;

public interface ViewProofOfDeliveryFragmentComponent {
  void injectViewProofOfDeliveryFragment(ViewProofOfDeliveryFragment viewProofOfDeliveryFragment);
}
