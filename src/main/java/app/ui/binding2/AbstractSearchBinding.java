/*
 * Data-binding base class for a search screen that exposes its views as public final fields:
 * submit and back buttons, a search input and its layout, a result list, a shimmer loading view,
 * several containers and two text labels. Three fields hold bindings of included layouts instead
 * of plain views, so their inner views are reached through those binding objects. A subclass
 * supplies every reference once through the constructor, and the references never change
 * afterwards.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractSearchBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialButton submitButton;

    public final AppCompatImageButton backButton;

    public final TextInputEditText searchInput;

    /**
     * An included layout's binding, like filterSection and resultSection below; its own views are
     * accessed through this object.
     */
    public final ViewEmptyStateBinding headerSection;

    public final NotFoundStateBinding filterSection;

    public final CardBinding resultSection;

    public final ConstraintLayout contentContainer;

    public final LinearLayoutCompat chipRow;

    public final ConstraintLayout emptyState;

    public final TextInputLayout searchLayout;

    public final ConstraintLayout toolbar;

    public final RecyclerView resultList;

    public final ShimmerFrameLayout loadingShimmer;

    public final ConstraintLayout bottomBar;

    public final ConstraintLayout overlay;

    public final AppCompatTextView countLabel;

    public final AppCompatTextView statusLabel;

    /**
     * Arguments after localFieldCount follow the field declaration order and are stored as given,
     * so a null argument stays null in its field.
     */
    protected AbstractSearchBinding(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    MaterialButton submitButton,
                                    AppCompatImageButton backButton,
                                    TextInputEditText searchInput,
                                    ViewEmptyStateBinding headerSection,
                                    NotFoundStateBinding filterSection,
                                    CardBinding resultSection,
                                    ConstraintLayout contentContainer,
                                    LinearLayoutCompat chipRow,
                                    ConstraintLayout emptyState,
                                    TextInputLayout searchLayout,
                                    ConstraintLayout toolbar,
                                    RecyclerView resultList,
                                    ShimmerFrameLayout loadingShimmer,
                                    ConstraintLayout bottomBar,
                                    ConstraintLayout overlay,
                                    AppCompatTextView countLabel,
                                    AppCompatTextView statusLabel) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.headerSection = headerSection;
        this.filterSection = filterSection;
        this.resultSection = resultSection;
        this.contentContainer = contentContainer;
        this.chipRow = chipRow;
        this.emptyState = emptyState;
        this.searchLayout = searchLayout;
        this.toolbar = toolbar;
        this.resultList = resultList;
        this.loadingShimmer = loadingShimmer;
        this.bottomBar = bottomBar;
        this.overlay = overlay;
        this.countLabel = countLabel;
        this.statusLabel = statusLabel;
    }
}
