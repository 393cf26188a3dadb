package com.ixlalor.accountsdk.base.alitasign;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs the gateway's form requests (sign_type RSA2): the fields sorted by name and joined as
 * key=value&..., signed SHA256withRSA with the client's PKCS#8 private key (Base64), Base64 out.
 */
public class AlitaSignature {

    /**
     * Empty values and the sign field itself are left out, as the gateway checks them.
     */
    public static String getSignContent(Map<String, String> params) {
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getValue() == null || e.getValue().isEmpty() || "sign".equals(e.getKey())) {
                continue;
            }
            if (content.length() > 0) {
                content.append('&');
            }
            content.append(e.getKey()).append('=').append(e.getValue());
        }
        return content.toString();
    }

    /**
     * A key that can't be read fails the request as an I/O error, which the caller reports.
     */
    public static String rsa256Sign(String content, String privateKey, String charset) throws IOException {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(key);
            signature.update(content.getBytes(Charset.forName(charset)));
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IOException("cannot sign the request: " + e.getMessage(), e);
        }
    }

    private AlitaSignature() {
    }
}
