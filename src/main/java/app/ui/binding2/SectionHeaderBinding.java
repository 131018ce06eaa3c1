/*
 * Binds a section-header layout, a LinearLayoutCompat root with a title and a subtitle text view,
 * to typed fields. inflate builds the view tree and passes it to bind. bind looks up both children
 * in turn and throws if either is absent, so a returned binding has both text views non-null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

public final class SectionHeaderBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat root;

    @NonNull
    public final LinearLayoutCompat sectionContainer;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    private SectionHeaderBinding(
            @NonNull LinearLayoutCompat root,
            @NonNull LinearLayoutCompat sectionContainer,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.root = root;
        // sectionContainer and root refer to the same view object.
        this.sectionContainer = sectionContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static SectionHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView keeps parent's layout params on the inflated
        // root. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionHeaderBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, used in the error message when a view is missing
        int id;

        LinearLayoutCompat sectionContainer = (LinearLayoutCompat) rootView;

        missingId: {
                id = R.id.sectionTitle;
                // Searches only among rootView's children for the id.
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText == null) {
                    break missingId;
                }

                // id is reassigned before each lookup. If the title is found but the subtitle is
                // not, the message names R.id.sectionSubtitle.
                id = R.id.sectionSubtitle;
                AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText == null) {
                    break missingId;
                }

                return new SectionHeaderBinding((LinearLayoutCompat) rootView, sectionContainer, titleText,
                        subtitleText);
            }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
