// Stand-in for CameraX (not served; this host has no camera): the analyzer that would run ML Kit detectors on camera frames; no frame arrives here.
package androidx.camera.mlkit.vision;

import androidx.camera.core.ImageAnalysis;
import androidx.core.util.Consumer;
import com.google.mlkit.vision.interfaces.Detector;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class MlKitAnalyzer implements ImageAnalysis.Analyzer {
    private final List<Detector<?>> detectors;
    private final int coordinateSystem;
    private final Executor executor;
    private final Consumer<Result> consumer;

    public MlKitAnalyzer(List<Detector<?>> detectors, int coordinateSystem, Executor executor, Consumer<Result> consumer) {
        this.detectors = new ArrayList<>(detectors);
        this.coordinateSystem = coordinateSystem;
        this.executor = executor;
        this.consumer = consumer;
    }

    public static final class Result {
        private final Map<Detector<?>, Object> values;

        Result(Map<Detector<?>, Object> values) {
            this.values = new HashMap<>(values);
        }

        @SuppressWarnings("unchecked")
        public <T> T getValue(Detector<T> detector) {
            return (T) values.get(detector);
        }
    }
}
