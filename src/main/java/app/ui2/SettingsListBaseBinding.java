/*
 * Holds the views of a screen with a scroll container, two RecyclerViews, a switch, several images
 * and labels, and an included AnimationBinding, as final fields set once by a subclass
 * constructor.
 */
package app.ui2;

import app.binding2.AnimationBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.Button;
import carbon.widget.ImageView;

public abstract class SettingsListBaseBinding extends ViewDataBinding {

    public final Button actionButton;

    public final ImageView avatarImage;

    /**
     * A binding for an included layout rather than a view.
     */
    public final AnimationBinding animation;

    public final ConstraintLayout bodyLayout;

    /**
     * Two ConstraintLayout types are used: bodyLayout is the androidx one, while contentLayout and
     * footerLayout are the carbon one, so a subclass cast to the wrong type fails at construction.
     */
    public final carbon.widget.ConstraintLayout contentLayout;

    public final ImageView closeImage;

    public final carbon.widget.ConstraintLayout footerLayout;

    public final ImageView leftIcon;

    public final AppCompatTextView label1;

    public final AppCompatTextView label2;

    public final AppCompatTextView label3;

    public final NestedScrollView scrollContainer;

    public final RecyclerView primaryList;

    public final RecyclerView secondaryList;

    public final SwitchCompat toggleSwitch;

    public final ImageView rightIcon;

    public final AppCompatImageView titleImage;

    /**
     * Parameters come in a different order from the fields and are matched by position;
     * listViewOne is stored as primaryList and listViewTwo as secondaryList. Among arguments of
     * the same type, such as the ImageViews or the three labels, a swap compiles but binds the
     * wrong views.
     */
    protected SettingsListBaseBinding(Object component, View root, int localFieldCount,
                                      ImageView leftIcon, ImageView rightIcon, Button actionButton,
                                      ImageView avatarImage, ImageView closeImage, AppCompatImageView titleImage,
                                      AnimationBinding animation, ConstraintLayout bodyLayout,
                                      carbon.widget.ConstraintLayout contentLayout, NestedScrollView scrollContainer,
                                      RecyclerView listViewOne, RecyclerView listViewTwo,
                                      SwitchCompat toggleSwitch, carbon.widget.ConstraintLayout footerLayout,
                                      AppCompatTextView label1, AppCompatTextView label2,
                                      AppCompatTextView label3) {
        super(component, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.closeImage = closeImage;
        this.titleImage = titleImage;
        this.animation = animation;
        this.bodyLayout = bodyLayout;
        this.contentLayout = contentLayout;
        this.scrollContainer = scrollContainer;
        this.primaryList = listViewOne;
        this.secondaryList = listViewTwo;
        this.toggleSwitch = toggleSwitch;
        this.footerLayout = footerLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }
}
