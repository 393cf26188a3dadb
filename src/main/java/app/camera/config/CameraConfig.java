/*
 * Base for camera setups; every getter returns null by default, which CameraConfigSet's collector
 * treats as no use case.
 */
package app.camera.config;

import androidx.camera.core.impl.d_2;

public abstract class CameraConfig {
    public d_2 getPreviewUseCase() {
        return null;
    }

    public d_2 getImageCaptureUseCase() {
        return null;
    }

    public d_2 getVideoCaptureUseCase() {
        return null;
    }

    public d_2 getImageAnalysisUseCase() {
        return null;
    }
}
