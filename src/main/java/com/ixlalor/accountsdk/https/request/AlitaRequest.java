/*
 * Builds two parameter sets for requests: gateway fields that name the method, format and signing
 * scheme, and device and app fields. Each call returns a fresh object.
 */
package com.ixlalor.accountsdk.https.request;

import com.ixlalor.accountsdk.config.OPAccountConfigProxy;
import com.ixlalor.accountsdk.utils.OPUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import yc.CommonParams;

public class AlitaRequest {

    public static Map<String, String> addAlitaParams(String method) {
        HashMap<String, String> params = new HashMap<>();
        params.put("method", method);
        params.put("format", "json");
        params.put("charset", "UTF-8");
        params.put("sign_type", "RSA2");
        params.put("version", "1.0");
        // The timestamp is taken at call time, so a map built early carries an older time.
        params.put("timestamp", getFormattedTimestamp());
        params.put("client_id", OPAccountConfigProxy.clientId());

        return params;
    }

    public static CommonParams addCommonParams() {
        CommonParams params = new CommonParams();

        // These values are fixed. The version field here is the SDK version string from OPUtils,
        // unlike the fixed 1.0 in addAlitaParams.
        params.put("client", "3");
        params.put("deviceType", "3");
        params.put("app", "40");
        params.put("deviceName", OPUtils.getSystemModel());
        params.put("deviceId", OPUtils.getDeviceId(OPAccountConfigProxy.context()));
        params.put("lang", OPUtils.getLanguage());
        params.put("version", OPUtils.getSDKVersion());
        params.put("packageName", OPAccountConfigProxy.context().getPackageName());

        return params;
    }

    /**
     * Formats the current time in UTC as yyyy-MM-dd HH:mm:ss. A new formatter is made on each call
     * because SimpleDateFormat keeps mutable state.
     */
    private static String getFormattedTimestamp() {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(new Date());
    }
}
