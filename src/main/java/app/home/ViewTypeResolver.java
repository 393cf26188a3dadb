/*
 * Lets an item pick its own view type by calling back into a HomeCardAdapterFactory.
 */
package app.home;

public interface ViewTypeResolver {
    int type(HomeCardAdapterFactory factory);
}
