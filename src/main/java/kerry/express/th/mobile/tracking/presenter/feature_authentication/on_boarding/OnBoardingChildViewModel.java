/*
 * Supplies three parallel lists of resource ids for four onboarding pages: images, titles and
 * descriptions. Index i in each list belongs to the same page, so all three must keep the same
 * length and order. The lists are built once in the constructor and never reassigned.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding;

import app.presentation.BaseViewModel;

import java.util.List;

import kerry.express.th.mobile.tracking.R;

import kotlin.collections.CollectionsKt;

public final class OnBoardingChildViewModel extends BaseViewModel {
    private final List<Integer> images;
    private final List<Integer> titles;
    private final List<Integer> descriptions;

    public OnBoardingChildViewModel() {
        // Drawable ids. Page 0 shows the first entry here along with the first title and the first
        // description.
        images = CollectionsKt.listOf(new Integer[]{
                R.drawable.img_onboarding_01,
                R.drawable.img_onboarding_02,
                R.drawable.img_onboarding_03,
                R.drawable.img_onboarding_04});

        titles = CollectionsKt.listOf(new Integer[]{
                R.string.text_onboarding_title_1,
                R.string.text_onboarding_title_2,
                R.string.text_onboarding_title_3,
                R.string.text_onboarding_title_4});

        descriptions = CollectionsKt.listOf(new Integer[]{
                R.string.text_onboarding_description_1,
                R.string.text_onboarding_description_2,
                R.string.text_onboarding_description_3,
                R.string.text_onboarding_description_4});
    }

    /**
     * Every getter returns the same list instance each time it is called.
     */
    public final List<Integer> getDescriptions() {
        return descriptions;
    }

    public final List<Integer> getImages() {
        return images;
    }

    public final List<Integer> getTitles() {
        return titles;
    }
}
