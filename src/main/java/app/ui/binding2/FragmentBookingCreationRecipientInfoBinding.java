/*
 * Holds the view references for a form screen made of buttons, text inputs with their
 * TextInputLayouts, labels and value texts, section containers, a scroll view and a shimmer
 * layout. It has no binding logic of its own. A subclass resolves each view from the layout and
 * passes all of them through the single constructor, which stores them in final fields. Callers
 * then reach the views through these fields instead of looking them up by id.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract because executeBindings and the other ViewDataBinding hooks must come from a subclass;
 * this type only fixes the set of view fields.
 */
public abstract class FragmentBookingCreationRecipientInfoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so a
     * visibility set on one of those views directly can be overridden by the group.
     */
    @NonNull
    public final Group detailsGroup;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The inputs are TextInputEditText, so their content is read through getText(), which returns
     * an Editable rather than a String.
     */
    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final TextInputEditText addressInput;

    @NonNull
    public final TextInputEditText cityInput;

    @NonNull
    public final TextInputEditText districtInput;

    @NonNull
    public final TextInputEditText postalCodeInput;

    @NonNull
    public final TextInputEditText provinceInput;

    @NonNull
    public final TextInputEditText streetInput;

    @NonNull
    public final TextInputEditText buildingInput;

    @NonNull
    public final TextInputEditText noteInput;

    @NonNull
    public final TextInputEditText landmarkInput;

    /**
     * Also a ConstraintLayout Group, so the same group-wide visibility rule applies to the views
     * it references.
     */
    @NonNull
    public final Group optionsGroup;

    @NonNull
    public final AppCompatImageButton moreButton;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatImageButton editButton;

    @NonNull
    public final AppCompatImageView pinImage;

    @NonNull
    public final AppCompatImageButton locateButton;

    @NonNull
    public final AppCompatImageView arrowImage;

    /**
     * ImageView here is carbon.widget.ImageView from the import, not android.widget.ImageView.
     */
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final AppCompatImageView checkImage;

    /**
     * Unqualified ConstraintLayout is the androidx class from the imports; the carbon variant is
     * always written with its full name below.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayoutCompat formContainer;

    /**
     * Fully qualified because the simple name ConstraintLayout already refers to the androidx
     * class in this file.
     */
    @NonNull
    public final carbon.widget.ConstraintLayout nameCard;

    /**
     * Error and helper text set on a TextInputLayout is drawn by the layout itself, so set it on
     * these fields rather than on an edit text.
     */
    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final ConstraintLayout addressSection;

    @NonNull
    public final LinearLayoutCompat addressContainer;

    @NonNull
    public final carbon.widget.ConstraintLayout addressCard;

    @NonNull
    public final TextInputLayout addressLayout;

    @NonNull
    public final TextInputLayout cityLayout;

    @NonNull
    public final ConstraintLayout locationSection;

    @NonNull
    public final TextInputLayout districtLayout;

    @NonNull
    public final TextInputLayout postalCodeLayout;

    @NonNull
    public final carbon.widget.ConstraintLayout locationCard;

    @NonNull
    public final TextInputLayout provinceLayout;

    @NonNull
    public final TextInputLayout streetLayout;

    @NonNull
    public final TextInputLayout buildingLayout;

    @NonNull
    public final LinearLayoutCompat detailContainer;

    @NonNull
    public final ConstraintLayout detailSection;

    @NonNull
    public final ConstraintLayout mapSection;

    @NonNull
    public final ConstraintLayout noteSection;

    @NonNull
    public final ConstraintLayout summarySection;

    @NonNull
    public final ConstraintLayout footerSection;

    @NonNull
    public final TextInputLayout noteLayout;

    @NonNull
    public final carbon.widget.ConstraintLayout noteCard;

    @NonNull
    public final TextInputLayout landmarkLayout;

    @NonNull
    public final TextInputLayout searchLayout;

    /**
     * A NestedScrollView accepts only one direct child, so any further scrolling content must go
     * inside that child.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Its shimmer animation is driven with startShimmer and stopShimmer on this layout.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Labels are MaterialTextView and most value texts are AppCompatTextView. Both are TextView
     * subclasses, so code that only sets text can treat them alike.
     */
    @NonNull
    public final MaterialTextView addressLabel;

    @NonNull
    public final MaterialTextView buildingLabel;

    @NonNull
    public final AppCompatTextView addressText;

    @NonNull
    public final MaterialTextView cityLabel;

    @NonNull
    public final AppCompatTextView cityText;

    @NonNull
    public final MaterialTextView contactLabel;

    @NonNull
    public final MaterialTextView detailLabel;

    @NonNull
    public final MaterialTextView districtLabel;

    @NonNull
    public final AppCompatTextView counterText;

    @NonNull
    public final MaterialTextView emailLabel;

    @NonNull
    public final MaterialTextView landmarkLabel;

    @NonNull
    public final MaterialTextView locationLabel;

    @NonNull
    public final MaterialTextView mapLabel;

    @NonNull
    public final MaterialTextView nameLabel;

    @NonNull
    public final MaterialTextView noteLabel;

    @NonNull
    public final MaterialTextView phoneLabel;

    @NonNull
    public final MaterialTextView postalCodeLabel;

    @NonNull
    public final MaterialTextView provinceLabel;

    @NonNull
    public final MaterialTextView sectionLabel;

    @NonNull
    public final AppCompatTextView districtText;

    @NonNull
    public final AppCompatTextView emailText;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final AppCompatTextView landmarkText;

    @NonNull
    public final AppCompatTextView locationText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final AppCompatTextView phoneText;

    @NonNull
    public final AppCompatTextView postalCodeText;

    @NonNull
    public final AppCompatTextView provinceText;

    @NonNull
    public final AppCompatTextView saveText;

    @NonNull
    public final AppCompatTextView searchText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView streetText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView summaryText;

    @NonNull
    public final MaterialTextView streetLabel;

    @NonNull
    public final MaterialTextView subtitleLabel;

    @NonNull
    public final MaterialTextView summaryLabel;

    @NonNull
    public final AppCompatTextView typeText;

    @NonNull
    public final AppCompatTextView warningText;

    @NonNull
    public final MaterialTextView typeLabel;

    @NonNull
    public final AppCompatTextView infoText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final MaterialTextView warningLabel;

    @NonNull
    public final MaterialTextView hintLabel;

    @NonNull
    public final MaterialTextView infoLabel;

    @NonNull
    public final MaterialTextView footerLabel;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View bottomDivider;

    /**
     * Parameter order is the contract with the subclass, which passes views by position. Swapping
     * two parameters of the same type still compiles but wires the wrong view to the field.
     */
    protected FragmentBookingCreationRecipientInfoBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            AppCompatImageButton backButton,
            AppCompatButton primaryButton,
            AppCompatButton secondaryButton,
            Group detailsGroup,
            AppCompatTextView titleText,
            TextInputEditText nameInput,
            TextInputEditText phoneInput,
            TextInputEditText emailInput,
            AppCompatTextView errorText,
            TextInputEditText addressInput,
            TextInputEditText cityInput,
            TextInputEditText districtInput,
            TextInputEditText postalCodeInput,
            TextInputEditText provinceInput,
            TextInputEditText streetInput,
            TextInputEditText buildingInput,
            TextInputEditText noteInput,
            TextInputEditText landmarkInput,
            Group optionsGroup,
            AppCompatImageButton moreButton,
            AppCompatImageView logoImage,
            AppCompatImageButton closeButton,
            AppCompatImageButton editButton,
            AppCompatImageView pinImage,
            AppCompatImageButton locateButton,
            AppCompatImageView arrowImage,
            ImageView avatarImage,
            ImageView bannerImage,
            AppCompatImageView checkImage,
            ConstraintLayout headerLayout,
            ConstraintLayout contentLayout,
            View dividerView,
            LinearLayoutCompat formContainer,
            carbon.widget.ConstraintLayout nameCard,
            TextInputLayout nameLayout,
            TextInputLayout phoneLayout,
            TextInputLayout emailLayout,
            ConstraintLayout addressSection,
            LinearLayoutCompat addressContainer,
            carbon.widget.ConstraintLayout addressCard,
            TextInputLayout addressLayout,
            TextInputLayout cityLayout,
            ConstraintLayout locationSection,
            TextInputLayout districtLayout,
            TextInputLayout postalCodeLayout,
            carbon.widget.ConstraintLayout locationCard,
            TextInputLayout provinceLayout,
            TextInputLayout streetLayout,
            TextInputLayout buildingLayout,
            LinearLayoutCompat detailContainer,
            ConstraintLayout detailSection,
            ConstraintLayout mapSection,
            ConstraintLayout noteSection,
            ConstraintLayout summarySection,
            ConstraintLayout footerSection,
            TextInputLayout noteLayout,
            carbon.widget.ConstraintLayout noteCard,
            TextInputLayout landmarkLayout,
            TextInputLayout searchLayout,
            NestedScrollView scrollView,
            ShimmerFrameLayout shimmerLayout,
            ConstraintLayout bottomLayout,
            MaterialTextView addressLabel,
            MaterialTextView buildingLabel,
            AppCompatTextView addressText,
            MaterialTextView cityLabel,
            AppCompatTextView cityText,
            MaterialTextView contactLabel,
            MaterialTextView detailLabel,
            MaterialTextView districtLabel,
            AppCompatTextView counterText,
            MaterialTextView emailLabel,
            MaterialTextView landmarkLabel,
            MaterialTextView locationLabel,
            MaterialTextView mapLabel,
            MaterialTextView nameLabel,
            MaterialTextView noteLabel,
            MaterialTextView phoneLabel,
            MaterialTextView postalCodeLabel,
            MaterialTextView provinceLabel,
            MaterialTextView sectionLabel,
            AppCompatTextView districtText,
            AppCompatTextView emailText,
            AppCompatTextView emptyText,
            AppCompatTextView headerText,
            AppCompatTextView landmarkText,
            AppCompatTextView locationText,
            AppCompatTextView nameText,
            AppCompatTextView noteText,
            AppCompatTextView phoneText,
            AppCompatTextView postalCodeText,
            AppCompatTextView provinceText,
            AppCompatTextView saveText,
            AppCompatTextView searchText,
            AppCompatTextView statusText,
            AppCompatTextView streetText,
            AppCompatTextView subtitleText,
            AppCompatTextView summaryText,
            MaterialTextView streetLabel,
            MaterialTextView subtitleLabel,
            MaterialTextView summaryLabel,
            AppCompatTextView typeText,
            AppCompatTextView warningText,
            MaterialTextView typeLabel,
            AppCompatTextView infoText,
            AppCompatTextView footerText,
            MaterialTextView warningLabel,
            MaterialTextView hintLabel,
            MaterialTextView infoLabel,
            MaterialTextView footerLabel,
            View bottomDivider) {
        // localFieldCount sizes the base class's table of observed fields and bounds the
        // localFieldId values that a subclass's onFieldChange can receive.
        super(bindingComponent, view, localFieldCount);
        // The assignments only store references and change no view, so they follow field order one
        // to one with the parameters.
        this.backButton = backButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.detailsGroup = detailsGroup;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.errorText = errorText;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.districtInput = districtInput;
        this.postalCodeInput = postalCodeInput;
        this.provinceInput = provinceInput;
        this.streetInput = streetInput;
        this.buildingInput = buildingInput;
        this.noteInput = noteInput;
        this.landmarkInput = landmarkInput;
        this.optionsGroup = optionsGroup;
        this.moreButton = moreButton;
        this.logoImage = logoImage;
        this.closeButton = closeButton;
        this.editButton = editButton;
        this.pinImage = pinImage;
        this.locateButton = locateButton;
        this.arrowImage = arrowImage;
        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.checkImage = checkImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.formContainer = formContainer;
        this.nameCard = nameCard;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.addressSection = addressSection;
        this.addressContainer = addressContainer;
        this.addressCard = addressCard;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.locationSection = locationSection;
        this.districtLayout = districtLayout;
        this.postalCodeLayout = postalCodeLayout;
        this.locationCard = locationCard;
        this.provinceLayout = provinceLayout;
        this.streetLayout = streetLayout;
        this.buildingLayout = buildingLayout;
        this.detailContainer = detailContainer;
        this.detailSection = detailSection;
        this.mapSection = mapSection;
        this.noteSection = noteSection;
        this.summarySection = summarySection;
        this.footerSection = footerSection;
        this.noteLayout = noteLayout;
        this.noteCard = noteCard;
        this.landmarkLayout = landmarkLayout;
        this.searchLayout = searchLayout;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerLayout;
        this.bottomLayout = bottomLayout;
        this.addressLabel = addressLabel;
        this.buildingLabel = buildingLabel;
        this.addressText = addressText;
        this.cityLabel = cityLabel;
        this.cityText = cityText;
        this.contactLabel = contactLabel;
        this.detailLabel = detailLabel;
        this.districtLabel = districtLabel;
        this.counterText = counterText;
        this.emailLabel = emailLabel;
        this.landmarkLabel = landmarkLabel;
        this.locationLabel = locationLabel;
        this.mapLabel = mapLabel;
        this.nameLabel = nameLabel;
        this.noteLabel = noteLabel;
        this.phoneLabel = phoneLabel;
        this.postalCodeLabel = postalCodeLabel;
        this.provinceLabel = provinceLabel;
        this.sectionLabel = sectionLabel;
        this.districtText = districtText;
        this.emailText = emailText;
        this.emptyText = emptyText;
        this.headerText = headerText;
        this.landmarkText = landmarkText;
        this.locationText = locationText;
        this.nameText = nameText;
        this.noteText = noteText;
        this.phoneText = phoneText;
        this.postalCodeText = postalCodeText;
        this.provinceText = provinceText;
        this.saveText = saveText;
        this.searchText = searchText;
        this.statusText = statusText;
        this.streetText = streetText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.streetLabel = streetLabel;
        this.subtitleLabel = subtitleLabel;
        this.summaryLabel = summaryLabel;
        this.typeText = typeText;
        this.warningText = warningText;
        this.typeLabel = typeLabel;
        this.infoText = infoText;
        this.footerText = footerText;
        this.warningLabel = warningLabel;
        this.hintLabel = hintLabel;
        this.infoLabel = infoLabel;
        this.footerLabel = footerLabel;
        this.bottomDivider = bottomDivider;
    }

}
