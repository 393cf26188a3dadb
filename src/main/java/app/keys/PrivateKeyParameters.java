/*
 * Holds a private key byte array together with its security category, rejecting arrays whose
 * length differs from KeySizes.privateKeySize for that category.
 */
package app.keys;

import arrays.ByteArrays;
import keyparams.KeyParameterBase;

public final class PrivateKeyParameters
        extends KeyParameterBase
{
    private int securityCategory;
    private byte[] key;

    public PrivateKeyParameters(int securityCategory, byte[] key)
    {
        super(true);

        // A null key throws NullPointerException at this length check.
        if (key.length != KeySizes.privateKeySize(securityCategory))
        {
            throw new IllegalArgumentException("invalid key size for security category");
        }

        this.securityCategory = securityCategory;

        this.key = ByteArrays.copy(key);
    }

    public byte[] getKey()
    {
        return ByteArrays.copy(key);
    }

    public int getSecurityCategory()
    {
        return securityCategory;
    }
}
