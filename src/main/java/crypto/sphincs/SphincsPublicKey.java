/*
 * Presents a SPHINCS-256 public key as a JCA PublicKey, built from an X.509 SubjectPublicKeyInfo.
 * parseKeyInfo is shared by the constructor and readObject, so both paths set the same two fields.
 * getEncoded produces the SubjectPublicKeyInfo bytes that writeObject stores.
 */
package crypto.sphincs;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PublicKey;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.bouncycastle.util.Arrays;

/**
 * Equality, hashing and encoding use only the algorithm identifier and the bytes from
 * keyParams.getKeyData(). The fields are transient; serialization writes the encoded key and
 * reads it back.
 */
public class SphincsPublicKey
        implements PublicKey, Key {
    /**
     * The parsed key material. Its getKeyData bytes drive equals, hashCode and the fallback
     * encoding.
     */
    private transient SPHINCSPublicKeyParameters keyParams;
    /**
     * Holds the tree digest OID from the SPHINCS-256 parameters, which is reused when keyParams
     * lacks a tree digest.
     */
    private transient ASN1ObjectIdentifier algorithmId;

    public SphincsPublicKey(SubjectPublicKeyInfo keyInfo)
            throws IOException {
        parseKeyInfo(keyInfo);
    }

    /**
     * Throws if the algorithm parameters are not SPHINCS-256 key parameters, or ClassCastException
     * if the factory returns another parameter type.
     */
    private void parseKeyInfo(SubjectPublicKeyInfo keyInfo)
            throws IOException {
        this.algorithmId = SPHINCS256KeyParams.getInstance(keyInfo.getAlgorithm().getParameters()).getTreeDigest().getAlgorithm();
        this.keyParams = ((SPHINCSPublicKeyParameters) PublicKeyFactory.createKey(keyInfo));
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if ((o instanceof SphincsPublicKey)) {
            SphincsPublicKey other = (SphincsPublicKey) o;
            // Both the tree digest OID and the key bytes must match; a key of any other class is
            // never equal.
            return (this.algorithmId.equals(other.algorithmId)) && (Arrays.areEqual(this.keyParams.getKeyData(), other.keyParams.getKeyData()));
        }
        return false;
    }

    public final String getAlgorithm() {
        return "SPHINCS-256";
    }

    /**
     * Prefers the library factory when keyParams carries its tree digest. Otherwise it builds the
     * structure from the sphincs256 OID, the stored digest OID and the key bytes as the bit
     * string. An IOException produces null.
     */
    public byte[] getEncoded() {
        try {
            ASN1Object pubKeyInfo;
            if (this.keyParams.getTreeDigest() != null) {
                pubKeyInfo = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(this.keyParams);
            } else {
                AlgorithmIdentifier algId = new AlgorithmIdentifier(PQCObjectIdentifiers.sphincs256, new SPHINCS256KeyParams(new AlgorithmIdentifier(this.algorithmId)));

                pubKeyInfo = new SubjectPublicKeyInfo(algId, this.keyParams.getKeyData());
            }
            return pubKeyInfo.getEncoded();
        } catch (IOException e) {
        }
        return null;
    }

    public String getFormat() {
        return "X.509";
    }

    public int hashCode() {
        // Consistent with equals: OID hash h and key-bytes hash k give h + 37 * k, with int
        // overflow wrapping around.
        return this.algorithmId.hashCode() + 37 * Arrays.hashCode(this.keyParams.getKeyData());
    }

    /**
     * Reads in the same order writeObject writes: default data, then the encoded byte array, which
     * is parsed to restore the transient fields.
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        byte[] enc = (byte[]) in.readObject();
        parseKeyInfo(SubjectPublicKeyInfo.getInstance(enc));
    }

    private void writeObject(ObjectOutputStream out)
            throws IOException {
        out.defaultWriteObject();
        out.writeObject(this.getEncoded());
    }
}
