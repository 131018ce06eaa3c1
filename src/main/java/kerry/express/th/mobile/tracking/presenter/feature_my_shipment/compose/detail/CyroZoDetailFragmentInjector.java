/*
 * Lets a component inject the fields of a CyroZoDetailFragment.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.detail;

public interface CyroZoDetailFragmentInjector {

  void injectFragment(CyroZoDetailFragment cyroZoDetailFragment);
}
