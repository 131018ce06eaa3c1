// Stand-in for CameraX (not served; this host has no camera): the analysis use case's analyzer type.
package androidx.camera.core;

public final class ImageAnalysis {
    public interface Analyzer {
    }
}
