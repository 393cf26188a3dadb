/*
 * Converts between encoded key specs and the SPHINCS-256 key wrappers, using PKCS#8 for private
 * keys and X.509 for public keys. The engine methods parse the spec bytes into Bouncy Castle
 * key-info structures and then delegate to generatePrivate or generatePublic. Those two methods
 * also serve as the converter interface that builds the wrappers from already-parsed structures.
 */
package crypto.sphincs;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.jcajce.provider.util.AsymmetricKeyInfoConverter;

public class SphincsKeyFactory
        extends KeyFactorySpi
        implements AsymmetricKeyInfoConverter {
    public PrivateKey generatePrivate(PrivateKeyInfo keyInfo)
            throws IOException {
        return new SphincsPrivateKey(keyInfo);
    }

    public PublicKey generatePublic(SubjectPublicKeyInfo keyInfo)
            throws IOException {
        return new SphincsPublicKey(keyInfo);
    }

    /**
     * Exports a key as PKCS#8 for a private key or X.509 for a public key, when the requested
     * class is that spec type or a subtype of it. A known key paired with any other class falls
     * through to the final exception; for example, a private key asked for X509EncodedKeySpec ends
     * up there.
     */
    public final KeySpec engineGetKeySpec(Key key, Class keySpec)
            throws InvalidKeySpecException {
        if ((key instanceof SphincsPrivateKey)) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if ((key instanceof SphincsPublicKey)) {
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        }
        throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
    }

    /**
     * Keys that are already these wrappers are returned as the same instance. Keys from any other
     * implementation are rejected rather than converted.
     */
    public final Key engineTranslateKey(Key key)
            throws InvalidKeyException {
        if (((key instanceof SphincsPrivateKey)) || ((key instanceof SphincsPublicKey))) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }

    /**
     * Accepts only PKCS#8 specs. The bytes are read as an ASN.1 primitive, then as PrivateKeyInfo.
     * Any parse or construction failure is rethrown as InvalidKeySpecException carrying the
     * original exception's text.
     */
    public PrivateKey engineGeneratePrivate(KeySpec keySpec)
            throws InvalidKeySpecException {
        if ((keySpec instanceof PKCS8EncodedKeySpec)) {
            byte[] enc = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
            try {
                return generatePrivate(PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(enc)));
            } catch (Exception t) {
                throw new InvalidKeySpecException(t.toString());
            }
        }
        throw new InvalidKeySpecException("Unsupported key specification: " + keySpec.getClass() + ".");
    }

    /**
     * Accepts only X.509 specs. SubjectPublicKeyInfo.getInstance reads the raw bytes directly, and
     * failures are rethrown as in engineGeneratePrivate.
     */
    public PublicKey engineGeneratePublic(KeySpec keySpec)
            throws InvalidKeySpecException {
        if ((keySpec instanceof X509EncodedKeySpec)) {
            byte[] enc = ((X509EncodedKeySpec) keySpec).getEncoded();
            try {
                return generatePublic(SubjectPublicKeyInfo.getInstance(enc));
            } catch (Exception t) {
                throw new InvalidKeySpecException(t.toString());
            }
        }
        throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
    }
}
