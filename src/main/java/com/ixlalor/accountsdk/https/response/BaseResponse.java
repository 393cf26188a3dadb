/*
 * Holds the server's reply envelope and turns replies or errors into AccountResult callbacks.
 */
package com.ixlalor.accountsdk.https.response;

import android.text.TextUtils;

import com.ixlalor.accountsdk.data.AccountResult;

import java.io.IOException;

import retrofit2.HttpException;

public class BaseResponse<T> {
    public String ret;
    public String errCode;
    public String errMsg;
    public T data;

    public boolean isSuccess() {
        // Only a ret of exactly "1" counts as success; null or any other text fails.
        return TextUtils.equals(ret, "1");
    }

    public static void onError(Throwable e, AccountResult accountResult) {
        String errCode;
        String errMsg;

        // The checks run in order and the first match wins. An HTTP 404 gives code "404", a socket
        // timeout is an IOException and gives "600", and anything else gives "700".
        if (e instanceof BusinessException) {
            errCode = ((BusinessException) e).getCode();
            errMsg = ((BusinessException) e).getMsg();
        } else if (e instanceof HttpException) {
            errCode = "" + ((HttpException) e).code();
            errMsg = ((HttpException) e).message();
        } else if (e instanceof IOException) {
            errCode = "600";
            errMsg = "Net error:" + e.getMessage();
        } else {
            errCode = "700";
            errMsg = "Unknown error:" + e.getMessage();
        }

        accountResult.onFailure(errCode, errMsg);
    }

    public static void onNext(BaseResponse beanBaseResponse, AccountResult accountResult) {
        if (beanBaseResponse.isSuccess()) {
            // data may be null even on success, and it is passed on as is.
            accountResult.onSuccess(beanBaseResponse.data);
        } else {
            accountResult.onFailure(beanBaseResponse.errCode, beanBaseResponse.errMsg);
        }
    }
}
