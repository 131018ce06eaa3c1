/*
 * Injection entry point for EstimatePriceActivity, called once by its Hilt base class.
 */
package features.estimate_price.presentation;

public interface EstimatePriceActivityInjector {
  void injectEstimatePriceActivity(EstimatePriceActivity estimatePriceActivity);
}
