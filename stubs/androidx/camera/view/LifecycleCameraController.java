// Stand-in for CameraX (not served; this host has no camera): the controller that follows a lifecycle.
package androidx.camera.view;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCameraController extends CameraController {
    private LifecycleOwner owner;

    public LifecycleCameraController(Context context) {
        super(context);
    }

    public void bindToLifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void unbind() {
        owner = null;
    }
}
