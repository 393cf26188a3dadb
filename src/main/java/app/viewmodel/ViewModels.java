package app.viewmodel;

import models.ModelFactory;
import models.ModelRegistry;

/**
 * Global accessor to the entries loaded by {@link ViewModelFactories}.
 */
public class ViewModels {
    /**
     * Built once when the class initializes, so the set of factories is fixed from then on.
     */
    private static final ModelRegistry viewModelProvider = new ModelRegistry(ViewModelFactories.createFactories());

    public static <T extends ModelFactory> T getViewModel(Class<T> viewModelClass) {
        return viewModelProvider.get(viewModelClass);
    }
}
