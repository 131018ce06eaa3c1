// Stand-in for ML Kit barcode scanning (not served): a detector that an analyzer runs on camera frames.
package com.google.mlkit.vision.interfaces;

import java.io.Closeable;

public interface Detector<T> extends Closeable {
    @Override
    void close();
}
