/*
 * Ordered set of camera configurations that can be copied or turned into a collector. The
 * collector snapshots the configurations when it is created. For each kind of use case, it asks
 * every configuration in order and keeps only the non-null answers, so a configuration that leaves
 * a getter at its default contributes nothing.
 */
package app.camera.config;

import androidx.camera.core.impl.d_2;

import collection.ItemSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CameraConfigSet extends ItemSet<CameraConfig> {

    /**
     * Adds the varargs in the order given; with no arguments the set starts empty, which create
     * relies on.
     */
    public CameraConfigSet(CameraConfig... configs) {
        super();
        addAll(Arrays.asList(configs));
    }


    /**
     * Builds a new empty set and adds every current configuration to it, so both sets hold the
     * same configuration objects.
     */
    @Override
    public ItemSet<CameraConfig> clone() {
        ItemSet<CameraConfig> copy = create();
        copy.addAll(getAll());
        return copy;
    }

    public static CameraConfigSet create() {
        return new CameraConfigSet();
    }

    public UseCaseCollector createCollector() {
        return new UseCaseCollector(getAll());
    }

    /**
     * Collects the non-null values returned by each contained {@link CameraConfig}.
     */
    public static final class UseCaseCollector {
        private final List<CameraConfig> configs = new ArrayList<CameraConfig>();

        /**
         * Copies the entries into its own list, so configurations added to the set afterwards are
         * not seen by this collector.
         */
        UseCaseCollector(List<CameraConfig> configs) {
            for (CameraConfig config : configs) {
                this.configs.add(config);
            }
        }

        /**
         * Example: configuration A returns a preview use case and B returns null, which gives a
         * one-element list; an empty set gives an empty list. The other three getters work the
         * same way.
         */
        public List<d_2> getPreviewUseCases() {
            List<d_2> useCases = new ArrayList<>();
            for (CameraConfig config : configs) {
                d_2 useCase = config.getPreviewUseCase();
                if (useCase != null) {
                    useCases.add(useCase);
                }
            }
            return useCases;
        }

        public List<d_2> getImageCaptureUseCases() {
            List<d_2> useCases = new ArrayList<>();
            for (CameraConfig config : configs) {
                d_2 useCase = config.getImageCaptureUseCase();
                if (useCase != null) {
                    useCases.add(useCase);
                }
            }
            return useCases;
        }

        public List<d_2> getVideoCaptureUseCases() {
            List<d_2> useCases = new ArrayList<>();
            for (CameraConfig config : configs) {
                d_2 useCase = config.getVideoCaptureUseCase();
                if (useCase != null) {
                    useCases.add(useCase);
                }
            }
            return useCases;
        }

        public List<d_2> getImageAnalysisUseCases() {
            List<d_2> useCases = new ArrayList<>();
            for (CameraConfig config : configs) {
                d_2 useCase = config.getImageAnalysisUseCase();
                if (useCase != null) {
                    useCases.add(useCase);
                }
            }
            return useCases;
        }
    }
}
