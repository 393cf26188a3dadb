package crypto.sphincs;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;

import jj.p_2;

import jl.e_2;
import jl.h_2;

import org.bouncycastle.asn1.k_2;
import org.bouncycastle.asn1.q_2;
import org.bouncycastle.asn1.s0_2;

/**
 * Equality, hashing and encoding use only the algorithm identifier and the bytes from
 * keyParams.c(). The fields are transient, so default Java serialization skips them.
 */
public class SphincsPrivateKey
        implements PrivateKey, Key {
    private transient ql.b_2 keyParams;
    private transient k_2 algorithmId;
    private transient q_2 attributes;

    public SphincsPrivateKey(p_2 keyInfo)
            throws IOException {
        parseKeyInfo(keyInfo);
    }

    private void parseKeyInfo(p_2 keyInfo)
            throws IOException {
        this.attributes = keyInfo.k();
        this.algorithmId = h_2.k(keyInfo.o().o()).l().k();
        this.keyParams = ((ql.b_2) rl.a_2.b(keyInfo));
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if ((o instanceof SphincsPrivateKey)) {
            SphincsPrivateKey other = (SphincsPrivateKey) o;
            // Only another SphincsPrivateKey can be equal, and both the algorithm identifier and
            // the c() bytes must match.
            return (this.algorithmId.o(other.algorithmId)) && (em.a_2.c(this.keyParams.c(), other.keyParams.c()));
        }
        return false;
    }

    public final String getAlgorithm() {
        return "SPHINCS-256";
    }

    /**
     * Returns null instead of throwing when encoding fails with an IOException.
     */
    public byte[] getEncoded() {
        try {
            ri.c_2 privateKeyInfo;

            if (this.keyParams.b() != null) {
                privateKeyInfo = rl.b_2.a(this.keyParams, this.attributes);
            } else {
                rj.b_2 algId = new rj.b_2(e_2.r, new h_2(new rj.b_2(this.algorithmId)));

                privateKeyInfo = new p_2(algId, new s0_2(this.keyParams.c()), this.attributes);
            }
            return privateKeyInfo.getEncoded();
        } catch (IOException e) {
        }
        return null;
    }

    public String getFormat() {
        // Matches the PKCS8EncodedKeySpec that the key factory accepts for private keys.
        return "PKCS#8";
    }

    public int hashCode() {
        // Built from the same two parts as equals, so equal keys always hash equally.
        return this.algorithmId.hashCode() + 37 * em.a_2.F(this.keyParams.c());
    }
}
