package com.ixlalor.accountsdk.https.interceptor;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.ixlalor.accountsdk.base.alitasign.AlitaSignature;
import com.ixlalor.accountsdk.config.OPAccountConfigProxy;
import com.ixlalor.accountsdk.data.repository.app.AppRepository;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds access_token and a signature to every form-encoded request except the token request itself.
 */
public class FormInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();

        if (body instanceof FormBody) {
            // Any URL containing "oauth/token" passes through unchanged, because that call is what
            // obtains the token.
            if (request.url().toString().contains("oauth/token")) {
                //token request, leave it as it is
            } else {
                //other request, add access_token and sign now.
                String alitaToken = AppRepository.getInstance().getAlitaToken();
                FormBody.Builder newBody = new FormBody.Builder();
                FormBody fBody = (FormBody) body;
                // params mirrors the outgoing fields so the signature covers what is sent. Each
                // value is added and signed as FormBody returns it, already decoded.
                Map<String, String> params = new HashMap<>();
                // access_token goes first. If the form already has a field of that name, both are
                // sent, but the later value wins in params.
                newBody.add("access_token", alitaToken);
                params.put("access_token", alitaToken);
                for (int i = 0; i < fBody.size(); i++) {
                    newBody.add(fBody.name(i), fBody.value(i));
                    params.put(fBody.name(i), fBody.value(i));
                }
                // sign is appended last and is not in params, so it never signs itself.
                newBody.add("sign", AlitaSignature.rsa256Sign(AlitaSignature.getSignContent(params), OPAccountConfigProxy.privateKey(), "UTF-8"));
                request = request.newBuilder()
                        .post(newBody.build())
                        .build();
            }
        }
        // Non-form bodies, including a null body, are sent unchanged.
        return chain.proceed(request);
    }
}
