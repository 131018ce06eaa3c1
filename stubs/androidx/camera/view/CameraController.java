// Stand-in for CameraX (not served; this host has no camera): a camera controller: keeps the analyzer and torch state; no frame ever arrives.
package androidx.camera.view;

import android.content.Context;
import androidx.camera.core.ImageAnalysis;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Executor;

public abstract class CameraController {
    public static final int COORDINATE_SYSTEM_ORIGINAL = 0;
    public static final int COORDINATE_SYSTEM_VIEW_REFERENCED = 1;

    final Context context;
    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(0);
    private ImageAnalysis.Analyzer analyzer;
    private Executor analyzerExecutor;

    CameraController(Context context) {
        this.context = context;
    }

    public void setImageAnalysisAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
        this.analyzerExecutor = executor;
        this.analyzer = analyzer;
    }

    public void clearImageAnalysisAnalyzer() {
        analyzer = null;
        analyzerExecutor = null;
    }

    /** 1 while the torch is on, 0 while off. */
    public LiveData<Integer> getTorchState() {
        return torchState;
    }

    public ListenableFuture<Void> enableTorch(boolean on) {
        torchState.setValue(on ? 1 : 0);
        return Futures.immediateFuture(null);
    }
}
