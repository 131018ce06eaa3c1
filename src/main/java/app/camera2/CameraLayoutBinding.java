/*
 * Holds the views of the QR scanner layout for data binding. The abstract class keeps typed, final
 * references that its constructor receives already resolved, and CameraLayoutBindingImpl fills
 * them from the inflated tree. The loading overlay is a nested view binding of an included layout
 * rather than a plain view.
 */
package app.camera2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_scan_qr_code, the QR scanner screen: toolbar with its close button, camera
 * preview with the scan animation over it, flash button, and the gallery and member-QR panels.
 */
public abstract class CameraLayoutBinding extends ViewDataBinding {
    @NonNull
    public final carbon.widget.ConstraintLayout toolbar;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final PreviewView cameraPreview;
    @NonNull
    public final LoadingOverlayBinding loadingOverlay;
    @NonNull
    public final AppCompatImageView btnFlash;
    @NonNull
    public final View topContainer;
    @NonNull
    public final View bottomContainer;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observed fields. Every view
     * argument is stored as given, so a caller must pass views of the declared types.
     */
    protected CameraLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            carbon.widget.ConstraintLayout toolbar, AppCompatImageView imageView, PreviewView cameraPreview,
            LoadingOverlayBinding loadingOverlay, AppCompatImageView btnFlash, View topContainer, View bottomContainer) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.cameraPreview = cameraPreview;
        this.loadingOverlay = loadingOverlay;
        this.btnFlash = btnFlash;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
    }

    /**
     * Inflates fragment_scan_qr_code through ViewDataBinding with the caller's component and
     * returns the binding made for that layout, typed as this class.
     */
    @Deprecated
    public static CameraLayoutBinding inflateInternal(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CameraLayoutBinding>inflateInternal(inflater, kerry.express.th.mobile.tracking.R.layout.fragment_scan_qr_code, root, attachToRoot, component);
    }
}
