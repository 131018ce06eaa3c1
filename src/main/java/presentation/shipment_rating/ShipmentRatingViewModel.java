package presentation.shipment_rating;

import app.navigation.navigation_manager.NavigationManager;


import java.util.ArrayList;
import java.util.List;

import rp.PendingSingle;

import u30.RatingTopic;

import x00.Intrinsics;

public final class ShipmentRatingViewModel extends app.presentation.BaseViewModel {

    private final NavigationManager navigationManager;

    public ShipmentRatingViewModel(NavigationManager navigationManager) {
        Intrinsics.checkNotNullParameter(navigationManager, "navigationManager");
        this.navigationManager = navigationManager;
    }

    /**
     * Builds a new list of six topics on every call, ids 0 to 5 in order, each paired with the
     * icon and title of the same index. All start with the last flag false, so changes to one list
     * never reach the next call's list.
     */
    public final List<RatingTopic> getRatingItems() {
        List<RatingTopic> list = new ArrayList<>();
        list.add(new RatingTopic(0, app.mvp.BasePresenter.topicIcon0, PendingSingle.topicTitle0, false));
        list.add(new RatingTopic(1, app.mvp.BasePresenter.topicIcon1, PendingSingle.topicTitle1, false));
        list.add(new RatingTopic(2, app.mvp.BasePresenter.topicIcon2, PendingSingle.topicTitle2, false));
        list.add(new RatingTopic(3, app.mvp.BasePresenter.topicIcon3, PendingSingle.topicTitle3, false));
        list.add(new RatingTopic(4, app.mvp.BasePresenter.topicIcon4, PendingSingle.topicTitle4, false));
        list.add(new RatingTopic(5, app.mvp.BasePresenter.topicIcon5, PendingSingle.topicTitle5, false));
        return list;
    }
}
