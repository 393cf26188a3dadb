/*
 * Builds the dependency graph for the shared-data provider: the builder takes a required
 * SharedDataModule, and the component it returns hands out ChildComponent instances made by that
 * module with one cached SchedulerProvider. The module must be set before build, or build throws.
 */
package alrelio.android.consumer.data.provider;

import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.base.schedulers.SchedulerProvider_Factory;

import app.component.ApplicationComponent;

import component.ChildComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class SharedDataComponentFactory {

    public static SharedDataComponentFactory.SharedDataComponentBuilder builder() {
        return new SharedDataComponentFactory.SharedDataComponentBuilder();
    }


    public static final class SharedDataComponentBuilder {
        private SharedDataModule module;

        private SharedDataComponentBuilder() {
        }

        public alrelio.android.consumer.data.provider.SharedDataComponentFactory.SharedDataComponentBuilder setModule(SharedDataModule module) {
            // Rejects null at once, so a null module fails here rather than later in build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }


        public ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(this.module,(Class)SharedDataModule.class);
            return new alrelio.android.consumer.data.provider.SharedDataComponentFactory.SharedDataComponentImpl(this.module);
        }
    }

    private static final class SharedDataComponentImpl implements ApplicationComponent {
        private final alrelio.android.consumer.data.provider.SharedDataModule module;
        private Provider<SchedulerProvider> schedulerProvider;
        private final alrelio.android.consumer.data.provider.SharedDataComponentFactory.SharedDataComponentImpl self = this;


        private SharedDataComponentImpl(alrelio.android.consumer.data.provider.SharedDataModule module) {
            this.module = module;
            this.initialize(module);
        }

        private void initialize(alrelio.android.consumer.data.provider.SharedDataModule module) {
            // DoubleCheck caches the first SchedulerProvider created, so every getSubcomponent
            // call shares one scheduler instance.
            this.schedulerProvider = DoubleCheck.provider(SchedulerProvider_Factory.create());
        }

        @Override
        public ChildComponent getSubcomponent() {
            // Each call asks the module for a new ChildComponent; only the scheduler is shared
            // between them.
            return SharedDataModuleDaoFactory.provideDao(this.module, this.schedulerProvider.get());
        }
    }
}
