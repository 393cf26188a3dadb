package crypto.sphincs;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;

import jl.e_2;
import jl.h_2;

import org.bouncycastle.asn1.k_2;

import rj.m0_2;

import rl.d_2;

/**
 * Equality, hashing and encoding use only the algorithm identifier and the bytes from
 * keyParams.c(). The fields are transient.
 */
public class SphincsPublicKey
        implements PublicKey, Key {
    private transient ql.c_2 keyParams;
    private transient k_2 algorithmId;

    public SphincsPublicKey(m0_2 keyInfo)
            throws IOException {
        parseKeyInfo(keyInfo);
    }

    private void parseKeyInfo(m0_2 keyInfo)
            throws IOException {
        this.algorithmId = h_2.k(keyInfo.k().o()).l().k();
        this.keyParams = ((ql.c_2) rl.c_2.a(keyInfo));
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if ((o instanceof SphincsPublicKey)) {
            SphincsPublicKey other = (SphincsPublicKey) o;
            // Only another SphincsPublicKey can be equal, so a public key never equals a private
            // key.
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
            ri.c_2 pubKeyInfo;
            if (this.keyParams.b() != null) {
                pubKeyInfo = d_2.a(this.keyParams);
            } else {
                rj.b_2 algId = new rj.b_2(e_2.r, new h_2(new rj.b_2(this.algorithmId)));

                pubKeyInfo = new m0_2(algId, this.keyParams.c());
            }
            return pubKeyInfo.getEncoded();
        } catch (IOException e) {
        }
        return null;
    }

    public String getFormat() {
        // Matches the X509EncodedKeySpec that the key factory accepts for public keys.
        return "X.509";
    }

    public int hashCode() {
        // Uses the same parts as equals, so equal keys hash equally.
        return this.algorithmId.hashCode() + 37 * em.a_2.F(this.keyParams.c());
    }
}
