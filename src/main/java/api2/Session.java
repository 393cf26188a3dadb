package api2;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import alrelio.base.sdk.data.AlrelioPref;

/**
 * The consumer's session as every request carries it: the signed-in consumer's access token, or
 * the guest's temporary auth until the consumer signs in, in the "authorization" header.
 */
public class Session implements Interceptor {
    private final Context context;
    private final AlrelioPref pref;

    public Session(Context context, AlrelioPref pref) {
        this.context = context;
        this.pref = pref;
    }

    /** The token to send, or "" when there is no session yet. */
    public String getAuthorization() {
        String token = pref.getString("AccessToken");
        if (TextUtils.isEmpty(token)) {
            token = pref.getString("TempAuth");
        }
        return token == null ? "" : token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = getAuthorization();
        if (!token.isEmpty() && request.header("authorization") == null) {
            request = request.newBuilder().header("authorization", token).build();
        }
        return chain.proceed(request);
    }
}
