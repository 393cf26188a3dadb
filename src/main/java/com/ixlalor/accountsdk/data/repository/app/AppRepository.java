package com.ixlalor.accountsdk.data.repository.app;

import android.content.Context;

import com.ixlalor.accountsdk.config.OPAccountConfigProxy;
import com.ixlalor.accountsdk.data.AccountResult;
import com.ixlalor.accountsdk.data.api.AppApi;
import com.ixlalor.accountsdk.data.bean.CheckHepAuthBean;
import com.ixlalor.accountsdk.https.HttpManager;
import com.ixlalor.accountsdk.https.request.RequestParamsUtil;
import com.ixlalor.accountsdk.utils.SPUtils;

/**
 * The SDK's one store of its tokens (in its own preferences file, so they outlive the process) and
 * the gateway calls that are not about the user's account. A token never read back is "".
 * It keeps the members of IAppDataSource as plain Java accessors, since the SDK's Kotlin calls both
 * the property (accountToken) and the accessor (getAccountToken()) forms.
 */
public class AppRepository {
    private static final String KEY_HEP_TOKEN = "hep_token";
    private static final String KEY_ALITA_TOKEN = "alita_token";
    private static final String KEY_ALITA_DOMAIN = "alita_domain";
    private static final String KEY_ACCOUNT_TOKEN = "account_token";

    private static final AppRepository INSTANCE = new AppRepository();

    private IAppRemoteDataSource remoteDataSource;

    private AppRepository() {
    }

    public static AppRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Built on first use, so that the HTTP client is made only after the host has set the config.
     */
    private synchronized IAppRemoteDataSource remote() {
        if (remoteDataSource == null) {
            remoteDataSource = new AppRemoteDataSource(HttpManager.getInstance().create(AppApi.class));
        }
        return remoteDataSource;
    }

    private static Context context() {
        return OPAccountConfigProxy.context();
    }

    private static String read(String key) {
        String value = SPUtils.getString(context(), key, "");
        return value == null ? "" : value;
    }

    private static void write(String key, String value) {
        SPUtils.commitString(context(), key, value == null ? "" : value);
    }

    public String getHepToken() {
        return read(KEY_HEP_TOKEN);
    }

    public void setHepToken(String hepToken) {
        write(KEY_HEP_TOKEN, hepToken);
    }

    public String getAlitaToken() {
        return read(KEY_ALITA_TOKEN);
    }

    public void setAlitaToken(String alitaToken) {
        write(KEY_ALITA_TOKEN, alitaToken);
    }

    public String getAlitaDomain() {
        return read(KEY_ALITA_DOMAIN);
    }

    public void setAlitaDomain(String alitaDomain) {
        write(KEY_ALITA_DOMAIN, alitaDomain);
    }

    public String getAccountToken() {
        return read(KEY_ACCOUNT_TOKEN);
    }

    public void setAccountToken(String accountToken) {
        write(KEY_ACCOUNT_TOKEN, accountToken);
    }

    /**
     * Only the user's tokens go: the gateway's own client token and domain are not the user's.
     */
    public void clearToken() {
        SPUtils.remove(context(), KEY_ACCOUNT_TOKEN);
        SPUtils.remove(context(), KEY_HEP_TOKEN);
    }

    public void requestCheckHepAuth(String token, AccountResult<CheckHepAuthBean> result) {
        remote().requestCheckHepAuth(token, result);
    }

    public void requestHepAuth(RequestParamsUtil.HepAuthData data, AccountResult<String> result) {
        remote().requestHepAuth(data, result);
    }
}
