/*
 * Injection entry point for EstimatePriceFragment, used by the fragment's Hilt base class.
 */
package features.estimate_price.presentation;

public interface EstimatePriceFragmentInjector {
  void injectEstimatePriceFragment(EstimatePriceFragment estimatePriceFragment);
}
