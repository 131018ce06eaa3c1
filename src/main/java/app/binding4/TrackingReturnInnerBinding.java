/*
 * Declares final references to every view of the return inner layout: three buttons, a scan image,
 * an action row, three icons and ten text views. It matches the detail inner binding without the
 * manual button. A subclass passes the located views to the constructor, which stores each one
 * unchanged. The constructor also gives the component, the root and the observed-field count to
 * the base class.
 */
package app.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import carbon.widget.Button;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

public abstract class TrackingReturnInnerBinding extends ViewDataBinding {

    /**
     * Public and final, so callers read each view directly and no reference changes after
     * construction.
     */
    public final Button buttonCancel;
    public final Button buttonConfirm;
    public final ImageView imageScan;
    public final Button buttonScan;
    public final LinearLayout layoutActions;
    public final AppCompatImageView imageIcon1;
    public final AppCompatImageView imageIcon2;
    public final AppCompatImageView imageIcon3;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textSubtitle;
    public final AppCompatTextView textStatus;
    public final AppCompatTextView textDate;
    public final AppCompatTextView textCode;
    public final AppCompatTextView textCount;
    public final AppCompatTextView textNote;
    public final AppCompatTextView textAmount;
    public final AppCompatTextView textTime;
    public final AppCompatTextView textLocation;

    /**
     * The third argument is ViewDataBinding's count of observed local fields. The view arguments
     * come in field order, so a subclass must reorder its mapped slots to match.
     */
    protected TrackingReturnInnerBinding(Object component, View root, int useless, Button buttonCancel, Button buttonConfirm,
                                         ImageView imageScan, Button buttonScan, LinearLayout layoutActions,
                                         AppCompatImageView imageIcon1, AppCompatImageView imageIcon2, AppCompatImageView imageIcon3,
                                         AppCompatTextView textTitle, AppCompatTextView textSubtitle, AppCompatTextView textStatus,
                                         AppCompatTextView textDate, AppCompatTextView textCode, AppCompatTextView textCount,
                                         AppCompatTextView textNote, AppCompatTextView textAmount, AppCompatTextView textTime,
                                         AppCompatTextView textLocation) {
        super(component, root, useless);
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.imageScan = imageScan;
        this.buttonScan = buttonScan;
        this.layoutActions = layoutActions;
        this.imageIcon1 = imageIcon1;
        this.imageIcon2 = imageIcon2;
        this.imageIcon3 = imageIcon3;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textStatus = textStatus;
        this.textDate = textDate;
        this.textCode = textCode;
        this.textCount = textCount;
        this.textNote = textNote;
        this.textAmount = textAmount;
        this.textTime = textTime;
        this.textLocation = textLocation;
    }
}
