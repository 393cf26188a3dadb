/*
 * Refreshes the access token after an authentication failure and returns a re-signed copy of the
 * failed request to retry. It walks the response chain to cap retries and fetches a new token
 * through UserRepository. It stores that token in AppRepository for later FormInterceptor calls,
 * then rebuilds the form body with the new token and a fresh signature.
 */
package com.ixlalor.accountsdk.https.interceptor;

import android.text.TextUtils;

import okhttp3.Authenticator;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

import com.ixlalor.accountsdk.base.alitasign.AlitaSignature;
import com.ixlalor.accountsdk.config.OPAccountConfigProxy;
import com.ixlalor.accountsdk.data.bean.AlitaOauthBean;
import com.ixlalor.accountsdk.data.repository.app.AppRepository;
import com.ixlalor.accountsdk.data.repository.user.UserRepository;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class OauthInterceptor implements Authenticator {

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // The fourth failure of the same request returns null instead of a request, so each
        // request gets three tries of its own.
        int attempts = 1;
        // Each prior response adds one, whether it came from an earlier auth retry or from a
        // redirect. A first 401 gives 1, and a 401 after three retries gives 4.
        Response prior = response.priorResponse();
        while (prior != null) {
            attempts++;
            prior = prior.priorResponse();
        }
        if (attempts > 3) {
            return null;
        }
        final AlitaOauthBean bean = UserRepository.getInstance().requestOauth();
        // A failed token fetch stores an empty token rather than stopping, so the retry still goes
        // out.
        final String token = bean != null ? bean.access_token : "";
        AppRepository.getInstance().setAlitaToken(token);
        Request request = response.request();
        RequestBody body = request.body();
        if (body instanceof FormBody) {
            if (request.url().toString().contains("oauth/token")) {
                //token request, leave it as it is
            } else {
                //other request, add the new access_token and sign now.
                String alitaToken = AppRepository.getInstance().getAlitaToken();
                FormBody.Builder newBody = new FormBody.Builder();
                FormBody fBody = (FormBody) body;
                Map<String, String> params = new HashMap<>();
                newBody.add("access_token", alitaToken);
                params.put("access_token", alitaToken);
                for (int i = 0; i < fBody.size(); i++) {
                    // The failed request already carries both fields from FormInterceptor. Keeping
                    // them would send them twice, and the old token would overwrite the new one in
                    // params, so the signature would cover the stale value.
                    if (TextUtils.equals("access_token", fBody.name(i)) || TextUtils.equals("sign", fBody.name(i))) {
                        //drop the outdated token and its signature
                        continue;
                    }
                    newBody.add(fBody.name(i), fBody.value(i));
                    params.put(fBody.name(i), fBody.value(i));
                }
                newBody.add("sign", AlitaSignature.rsa256Sign(AlitaSignature.getSignContent(params), OPAccountConfigProxy.privateKey(), "UTF-8"));
                // The retry does not pass back through the application interceptors, so this
                // rebuild is the only signing it gets.
                request = request.newBuilder()
                        .post(newBody.build())
                        .build();
            }
        }
        return request;
    }
}
