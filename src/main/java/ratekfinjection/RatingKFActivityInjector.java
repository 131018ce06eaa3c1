package ratekfinjection;

import kerry.express.th.mobile.tracking.presenter.feature_shake_hand.rate_kf.RatingKFActivity;

/**
 * Injector of RatingKFActivity: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface RatingKFActivityInjector {
    void inject(RatingKFActivity ratingKFActivity);
}
