/*
 * Wraps a non-null Collection as X509StoreParameters so it can be handed to a store's engineInit.
 */
package x509.store;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public class X509CollectionStoreParameters
    implements X509StoreParameters
{
    private Collection    collection;

    public X509CollectionStoreParameters(
        Collection     collection)
    {
        Objects.requireNonNull(collection, "collection cannot be null");
        // Stores the reference itself, so later changes to the caller's collection show up here.
        this.collection = collection;
    }

    /**
     * Returns a copy of the collection that was used for construction.
     */
    public Collection getCollection()
    {
        return new ArrayList<>(collection);
    }

    @Override
    public Object clone()
    {
        // The clone shares the same underlying collection object as this instance.
        return new X509CollectionStoreParameters(collection);
    }

    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        sb.append("X509CollectionStoreParameters: [\n");
        sb.append("  collection: " + collection + "\n");
        sb.append("]");

        return sb.toString();
    }
}
