/*
 * Declares the fields of a data-binding layout holding a camera PreviewView, a toolbar, a title,
 * three captions, an image and a nested LoadingOverlayBinding. Concrete subclasses fill these
 * fields through the protected constructor. Inflation goes through
 * ViewDataBinding.inflateInternal, and the one-argument inflate delegates to the two-argument form
 * with the default binding component.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.camera2.LoadingOverlayBinding;

public abstract class CameraPreviewBinding extends ViewDataBinding {
    public final AppCompatTextView captionOne;
    public final AppCompatTextView captionThree;
    public final AppCompatTextView captionTwo;
    public final LoadingOverlayBinding footerView;
    public final AppCompatImageView imageView;
    public final PreviewView previewView;
    public final TextView titleText;
    public final Toolbar toolbar;

    /**
     * _localFieldCount is handed to ViewDataBinding to size its table of observed fields, and the
     * view arguments are stored as given.
     */
    protected CameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, PreviewView previewView2, LoadingOverlayBinding footerView2, TextView titleText2, Toolbar toolbar2, AppCompatTextView captionOne2, AppCompatTextView captionTwo2, AppCompatTextView captionThree2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.previewView = previewView2;
        this.footerView = footerView2;
        this.titleText = titleText2;
        this.toolbar = toolbar2;
        this.captionOne = captionOne2;
        this.captionTwo = captionTwo2;
        this.captionThree = captionThree2;
    }

    @Deprecated
    public static CameraPreviewBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToParent false, so the returned root is detached and
        // the caller must add it to a hierarchy.
        return (CameraPreviewBinding) ViewDataBinding.inflateInternal(inflater, 2131558550, (ViewGroup) null, false, component);
    }

    public static CameraPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
