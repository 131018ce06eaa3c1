package presentation.shipment_rating;

import app.navigation.navigation_manager.NavigationManager;

import app.presentation.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.mvp.BasePresenter;
import rp.PendingSingle;

import u30.RatingTopic;

import x00.Intrinsics;

public final class ShipmentRatingViewModel extends BaseViewModel {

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
        list.add(new RatingTopic(0, BasePresenter.topicIcon0, PendingSingle.topicTitle0, false));
        list.add(new RatingTopic(1, BasePresenter.topicIcon1, PendingSingle.topicTitle1, false));
        list.add(new RatingTopic(2, BasePresenter.topicIcon2, PendingSingle.topicTitle2, false));
        list.add(new RatingTopic(3, BasePresenter.topicIcon3, PendingSingle.topicTitle3, false));
        list.add(new RatingTopic(4, BasePresenter.topicIcon4, PendingSingle.topicTitle4, false));
        list.add(new RatingTopic(5, BasePresenter.topicIcon5, PendingSingle.topicTitle5, false));
        return list;
    }
}
