/*
 * Marker type with no methods, for parameters passed to X509StoreSpi.engineInit.
 */
package x509.store;

public interface X509StoreParameters
{
}
