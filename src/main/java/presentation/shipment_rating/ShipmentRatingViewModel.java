/*
 * Keeps the NavigationManager given at construction and builds the rating topics for the shipment
 * rating screen. Each call to getRatingItems yields a new six-item list in a fixed order.
 */
package presentation.shipment_rating;

import app.navigation.navigation_manager.NavigationManager;

import app.presentation.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import kerry.express.th.mobile.tracking.R;
import kotlin.jvm.internal.Intrinsics;
import ratingmodel.RatingTopic;

public final class ShipmentRatingViewModel extends BaseViewModel {

    private final NavigationManager navigationManager;

    public ShipmentRatingViewModel(NavigationManager navigationManager) {
        // A null navigation manager fails here at construction instead of later at first use.
        Intrinsics.checkNotNullParameter(navigationManager, "navigationManager");
        this.navigationManager = navigationManager;
    }

    /**
     * Each call builds a new mutable list of new topics, so a caller's changes to it never carry
     * into later calls. Topic ids run 0 to 5 in list order, each paired with its own icon and
     * title resource and the last argument false.
     */
    public final List<RatingTopic> getRatingItems() {
        List<RatingTopic> list = new ArrayList<>();
        list.add(new RatingTopic(0, R.drawable.topicIcon0, R.string.topicTitle0, false));
        list.add(new RatingTopic(1, R.drawable.topicIcon1, R.string.topicTitle1, false));
        list.add(new RatingTopic(2, R.drawable.topicIcon2, R.string.topicTitle2, false));
        list.add(new RatingTopic(3, R.drawable.topicIcon3, R.string.topicTitle3, false));
        list.add(new RatingTopic(4, R.drawable.topicIcon4, R.string.topicTitle4, false));
        list.add(new RatingTopic(5, R.drawable.topicIcon5, R.string.topicTitle5, false));
        return list;
    }
}
