/*
 * Presents a SPHINCS-256 private key as a JCA PrivateKey, built from a PKCS#8 PrivateKeyInfo.
 * parseKeyInfo fills every field, and both the constructor and readObject go through it, so a
 * deserialized key is rebuilt the same way as a fresh one. getEncoded produces the PrivateKeyInfo
 * bytes that writeObject stores.
 */
package crypto.sphincs;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.util.Arrays;

/**
 * Equality, hashing and encoding use only the algorithm identifier and the bytes from
 * keyParams.getKeyData(). The fields are transient; serialization writes the encoded key and
 * reads it back.
 */
public class SphincsPrivateKey
        implements PrivateKey, Key {
    /**
     * The parsed key material. Its getKeyData bytes feed equality, hashing and encoding.
     */
    private transient SPHINCSPrivateKeyParameters keyParams;
    /**
     * Holds the tree digest algorithm OID read from the SPHINCS-256 parameters, not the
     * SPHINCS-256 OID itself. getEncoded writes it back when keyParams has no tree digest.
     */
    private transient ASN1ObjectIdentifier algorithmId;
    /**
     * Optional PKCS#8 attributes, which may be null; they are passed back into the encoding.
     */
    private transient ASN1Set attributes;

    public SphincsPrivateKey(PrivateKeyInfo keyInfo)
            throws IOException {
        parseKeyInfo(keyInfo);
    }

    /**
     * Throws if the algorithm parameters are not SPHINCS-256 key parameters. It also throws
     * ClassCastException if the factory returns a different parameter type.
     */
    private void parseKeyInfo(PrivateKeyInfo keyInfo)
            throws IOException {
        this.attributes = keyInfo.getAttributes();
        this.algorithmId = SPHINCS256KeyParams.getInstance(keyInfo.getPrivateKeyAlgorithm().getParameters()).getTreeDigest().getAlgorithm();
        this.keyParams = ((SPHINCSPrivateKeyParameters) PrivateKeyFactory.createKey(keyInfo));
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if ((o instanceof SphincsPrivateKey)) {
            SphincsPrivateKey other = (SphincsPrivateKey) o;
            // Only another SphincsPrivateKey can be equal, and both the algorithm identifier and
            // the key bytes must match.
            return (this.algorithmId.equals(other.algorithmId)) && (Arrays.areEqual(this.keyParams.getKeyData(), other.keyParams.getKeyData()));
        }
        return false;
    }

    public final String getAlgorithm() {
        return "SPHINCS-256";
    }

    /**
     * When keyParams knows its tree digest, the library factory builds the structure. Otherwise
     * one is assembled from the sphincs256 OID, the stored tree digest OID and the raw key bytes
     * in an octet string. An IOException produces null.
     */
    public byte[] getEncoded() {
        try {
            ASN1Object privateKeyInfo;

            if (this.keyParams.getTreeDigest() != null) {
                privateKeyInfo = PrivateKeyInfoFactory.createPrivateKeyInfo(this.keyParams, this.attributes);
            } else {
                AlgorithmIdentifier algId = new AlgorithmIdentifier(PQCObjectIdentifiers.sphincs256, new SPHINCS256KeyParams(new AlgorithmIdentifier(this.algorithmId)));

                privateKeyInfo = new PrivateKeyInfo(algId, new DEROctetString(this.keyParams.getKeyData()), this.attributes);
            }
            return privateKeyInfo.getEncoded();
        } catch (IOException e) {
        }
        return null;
    }

    public String getFormat() {
        return "PKCS#8";
    }

    /**
     * Combines the same two values that equals compares, so equal keys get equal hashes. For
     * example, an OID hash h and a key-bytes hash k give h + 37 * k, with int overflow wrapping
     * around.
     */
    public int hashCode() {
        return this.algorithmId.hashCode() + 37 * Arrays.hashCode(this.keyParams.getKeyData());
    }

    /**
     * Must mirror writeObject: default data first, then one byte array. The transient fields are
     * rebuilt from that array.
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        byte[] enc = (byte[]) in.readObject();
        parseKeyInfo(PrivateKeyInfo.getInstance(enc));
    }

    private void writeObject(ObjectOutputStream out)
            throws IOException {
        // Writes no field data, since every field is transient, but keeps the order that
        // readObject expects.
        out.defaultWriteObject();
        out.writeObject(this.getEncoded());
    }
}
