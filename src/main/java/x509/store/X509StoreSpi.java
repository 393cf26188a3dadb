/*
 * Provider contract: engineInit receives the parameters, and engineGetMatches returns the entries
 * a Selector accepts.
 */
package x509.store;

import java.util.Collection;

import org.bouncycastle.util.Selector;

public abstract class X509StoreSpi
{
    public abstract void engineInit(X509StoreParameters parameters);

    public abstract Collection engineGetMatches(Selector selector);
}
