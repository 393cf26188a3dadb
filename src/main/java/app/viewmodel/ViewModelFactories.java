/*
 * Builds the list of model factories, adding PrimaryModelFactory then SecondaryModelFactory only
 * when each reports support, so the list may hold zero, one or two entries.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.List;

import models.ModelFactory;

public class ViewModelFactories {
    static List<ModelFactory> createFactories() {
        final List<ModelFactory> factories = new ArrayList<>();
        if (PrimaryModelFactory.isSupported()) {
            factories.add(new PrimaryModelFactory());
        }

        if (SecondaryModelFactory.isSupported()) {
            factories.add(new SecondaryModelFactory());
        }

        return factories;
    }


}
