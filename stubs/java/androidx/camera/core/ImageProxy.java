package androidx.camera.core;

/**
 * STAND-IN for CameraX's ImageProxy (androidx.camera:camera-core; CameraX is not in this build and
 * cameras are not rebuilt): the frame type the two-device check's capture hands around. No camera
 * produces one here. Only the members the app calls.
 */
public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    @Override
    void close();
}
