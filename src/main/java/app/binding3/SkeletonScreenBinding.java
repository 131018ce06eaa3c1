/*
 * Binds a screen with a ConstraintLayout root that mixes plain views with five nested sections,
 * each wrapped by its own binding class. bind looks the children up in a fixed order and turns
 * each section view into its binding as soon as it is found. The object is built only after every
 * lookup succeeds. A failed lookup records that child's id and falls to a single throw naming it,
 * so only the first missing view is reported.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.faltenreich.skeletonlayout.SkeletonLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkeletonScreenBinding implements ViewBinding {

    /**
     * Both this field and searchSection use LinearRootBinding, each bound to a different child
     * view.
     */
    public final LinearRootBinding toolbarSection;

    public final LinearRootBinding searchSection;

    public final BlurTabsBinding filterSection;

    public final SegmentedButton tabOne;

    public final SegmentedButton tabTwo;

    public final NestedScrollView scrollContent;

    public final SegmentedButtonGroup segmentGroup;

    public final ChartPanelBinding footerSection;
    /**
     * getRoot and leftPanel return one object, so a change through either affects the same view.
     */
    public final ConstraintLayout leftPanel;

    public final TextView emptyText;

    public final ConstraintLayout rightPanel;

    public final SkeletonLayout skeletonOne;

    public final SkeletonLayout skeletonTwo;

    public final SkeletonLayout skeletonFour;
    public final SkeletonLayout skeletonFive;

    public final SkeletonLayout skeletonThree;

    public final ListScreenBinding5 placeholderSection;

    public final SegmentedButton tabThree;

    private final ConstraintLayout rootLayout;

    /**
     * left and right sit between the two linear sections and the filter section in this signature,
     * unlike the field order; leftPanel gets whatever bind passes as left.
     */
    private SkeletonScreenBinding(ConstraintLayout rootView, LinearRootBinding toolbarSection, LinearRootBinding searchSection, ConstraintLayout left, ConstraintLayout right, BlurTabsBinding filterSection, SegmentedButton tabOne, SegmentedButton tabTwo, NestedScrollView scrollContent, SegmentedButtonGroup segmentGroup, ListScreenBinding5 placeholderSection, SkeletonLayout skeletonOne, SkeletonLayout skeletonTwo, SkeletonLayout skeletonThree, SkeletonLayout skeletonFour, SkeletonLayout skeletonFive, TextView emptyText, SegmentedButton tabThree, ChartPanelBinding footerSection) {
        this.rootLayout = rootView;
        this.toolbarSection = toolbarSection;
        this.searchSection = searchSection;
        this.leftPanel = left;
        this.rightPanel = right;
        this.filterSection = filterSection;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.scrollContent = scrollContent;
        this.segmentGroup = segmentGroup;
        this.placeholderSection = placeholderSection;
        this.skeletonOne = skeletonOne;
        this.skeletonTwo = skeletonTwo;
        this.skeletonThree = skeletonThree;
        this.skeletonFour = skeletonFour;
        this.skeletonFive = skeletonFive;
        this.emptyText = emptyText;
        this.tabThree = tabThree;
        this.footerSection = footerSection;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static SkeletonScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand when attachToParent is true, which requires a
        // non-null parent in that case.
        View root = inflater.inflate(2131558925, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SkeletonScreenBinding bind(View rootView) {
        View view = rootView;
        // Set to the footer section's id because the footer check is the only lookup without an
        // else branch; a null footer view reaches the throw with this value.
        int i = 2131365063;
        int tabThreeId = 2131365040;
        int emptyTextId = 2131364981;
        int skeletonFiveId = 2131364478;
        int skeletonFourId = 2131364476;
        int skeletonThreeId = 2131364474;
        int skeletonTwoId = 2131364472;
        int skeletonOneId = 2131364470;
        int placeholderSectionId = 2131364456;
        int segmentGroupId = 2131364404;
        int scrollContentId = 2131364383;
        int tabTwoId = 2131364212;
        int tabOneId = 2131363391;
        // Section lookups fetch a plain View and hand it at once to that section's own bind,
        // before any later lookup in this method runs.
        View toolbarSectionView = ViewBindings.findChildViewById(view, 2131362602);
        // Declared after the lookup that uses the same literal; only the outermost else branch
        // reads it.
        int toolbarSectionId = 2131362602;
        if (toolbarSectionView != null) {
            LinearRootBinding toolbarSection = LinearRootBinding.bind(toolbarSectionView);
            int searchSectionId = 2131362607;
            View searchSectionView = ViewBindings.findChildViewById(view, 2131362607);
            if (searchSectionView != null) {
                LinearRootBinding searchSection = LinearRootBinding.bind(searchSectionView);
                // The root layout also serves as the left panel.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                // The root was cast to ConstraintLayout just above, mid-chain. A root of another
                // type therefore throws ClassCastException once both linear sections are found,
                // even if later children are missing.
                int rightPanelId = 2131362668;
                // Unlike the left panel, the right panel must be a separate descendant of the
                // root.
                ConstraintLayout rightPanel = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362668);
                if (rightPanel != null) {
                    View filterSectionView = ViewBindings.findChildViewById(view, 2131362712);
                    int filterSectionId = 2131362712;
                    if (filterSectionView != null) {
                        // filterSection is bound before tabOne is checked, so a missing tab throws
                        // after that section binding has already been built.
                        BlurTabsBinding filterSection = BlurTabsBinding.bind(filterSectionView);
                        SegmentedButton tabOne = (SegmentedButton) ViewBindings.findChildViewById(view, 2131363391);
                        if (tabOne != null) {
                            SegmentedButton tabTwo = (SegmentedButton) ViewBindings.findChildViewById(view, 2131364212);
                            if (tabTwo != null) {
                                NestedScrollView scrollContent = (NestedScrollView) ViewBindings.findChildViewById(view, 2131364383);
                                if (scrollContent != null) {
                                    // tabOne, tabTwo and tabThree are separate lookups by id, not
                                    // read from this group's children, so each needs its own id in
                                    // the layout.
                                    SegmentedButtonGroup segmentGroup = (SegmentedButtonGroup) ViewBindings.findChildViewById(view, 2131364404);
                                    if (segmentGroup != null) {
                                        // The placeholder section is turned into a
                                        // ListScreenBinding5 right after its view is found, before
                                        // the skeleton lookups begin.
                                        View placeholderSectionView = ViewBindings.findChildViewById(view, 2131364456);
                                        if (placeholderSectionView != null) {
                                            ListScreenBinding5 placeholderSection = ListScreenBinding5.bind(placeholderSectionView);
                                            // The five skeleton layouts are checked in order from
                                            // one to five; if two are missing, the lower-numbered
                                            // one is reported.
                                            SkeletonLayout skeletonOne = (SkeletonLayout) ViewBindings.findChildViewById(view, 2131364470);
                                            if (skeletonOne != null) {
                                                SkeletonLayout skeletonTwo = (SkeletonLayout) ViewBindings.findChildViewById(view, 2131364472);
                                                if (skeletonTwo != null) {
                                                    SkeletonLayout skeletonThree = (SkeletonLayout) ViewBindings.findChildViewById(view, 2131364474);
                                                    if (skeletonThree != null) {
                                                        SkeletonLayout skeletonFour = (SkeletonLayout) ViewBindings.findChildViewById(view, 2131364476);
                                                        if (skeletonFour != null) {
                                                            SkeletonLayout skeletonFive = (SkeletonLayout) ViewBindings.findChildViewById(view, 2131364478);
                                                            if (skeletonFive != null) {
                                                                TextView emptyText = (TextView) ViewBindings.findChildViewById(view, 2131364981);
                                                                if (emptyText != null) {
                                                                    // tabThree is checked after the text view, well
                                                                    // after the other two tabs, so its absence is
                                                                    // reported only if everything before it exists.
                                                                    SegmentedButton tabThree = (SegmentedButton) ViewBindings.findChildViewById(view, 2131365040);
                                                                    if (tabThree != null) {
                                                                        View footerSectionView = ViewBindings.findChildViewById(view, 2131365063);
                                                                        if (footerSectionView != null) {
                                                                            // The root fills both the rootView and left
                                                                            // arguments. The footer's ChartPanelBinding is
                                                                            // created inline as the last argument, after every
                                                                            // other lookup has succeeded.
                                                                            return new SkeletonScreenBinding(constraintLayout, toolbarSection, searchSection, constraintLayout, rightPanel, filterSection, tabOne, tabTwo, scrollContent, segmentGroup, placeholderSection, skeletonOne, skeletonTwo, skeletonThree, skeletonFour, skeletonFive, emptyText, tabThree, ChartPanelBinding.bind(footerSectionView));
                                                                        }
                                                                    } else {
                                                                        // The else branches are listed innermost first: this
                                                                        // one handles the last lookup before the footer, and
                                                                        // the bottom one handles the first lookup.
                                                                        i = tabThreeId;
                                                                    }
                                                                } else {
                                                                    i = emptyTextId;
                                                                }
                                                            } else {
                                                                i = skeletonFiveId;
                                                            }
                                                        } else {
                                                            i = skeletonFourId;
                                                        }
                                                    } else {
                                                        i = skeletonThreeId;
                                                    }
                                                } else {
                                                    i = skeletonTwoId;
                                                }
                                            } else {
                                                i = skeletonOneId;
                                            }
                                        } else {
                                            i = placeholderSectionId;
                                        }
                                    } else {
                                        i = segmentGroupId;
                                    }
                                } else {
                                    i = scrollContentId;
                                }
                            } else {
                                i = tabTwoId;
                            }
                        } else {
                            i = tabOneId;
                        }
                    } else {
                        i = filterSectionId;
                    }
                } else {
                    i = rightPanelId;
                }
            } else {
                i = searchSectionId;
            }
        } else {
            // Reached when the very first lookup fails, before anything else in the layout has
            // been checked.
            i = toolbarSectionId;
        }
        // Exactly one id reaches here for each failure; getResourceName turns it into a readable
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
