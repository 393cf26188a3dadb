package com.google.android.gms.vision;

import android.util.SparseArray;

/**
 * STAND-IN for Google Mobile Vision's Detector (play-services-vision, served only by Google's Maven).
 * There is no camera here, so no frame ever reaches a detector: the processor is kept and never
 * called. Only the members the app calls.
 */
public abstract class Detector<T> {
    private Processor<T> processor;

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    public void release() {
        if (processor != null) {
            processor.release();
        }
        processor = null;
    }

    public static class Detections<T> {
        private final SparseArray<T> items;

        public Detections(SparseArray<T> items) {
            this.items = items;
        }

        public SparseArray<T> getDetectedItems() {
            return items;
        }
    }

    public interface Processor<T> {
        void receiveDetections(Detections<T> detections);

        void release();
    }
}
