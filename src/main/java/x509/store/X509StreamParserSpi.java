/*
 * Stream-parser provider contract: engineInit supplies the InputStream, engineRead returns one
 * object, engineReadAll returns a collection, and both reads may throw StreamParsingException.
 */
package x509.store;

import java.io.InputStream;
import java.util.Collection;

import org.bouncycastle.x509.util.StreamParsingException;

public abstract class X509StreamParserSpi
{
    public abstract void engineInit(InputStream input);

    public abstract Object engineRead()
        throws StreamParsingException;
    
    public abstract Collection engineReadAll()
        throws StreamParsingException;
}
