package com.ixlalor.accountsdk.https.parser;

import okhttp3.HttpUrl;

public interface UrlParser {

    /**
     * Setup hook. DomainUrlParser does nothing here.
     */
    void init();

    /**
     * you can replace the domain or path to another.
     * @param domain url that supplies the scheme, host, port and leading path
     * @param url the original url
     * @return the rebuilt url
     */
    HttpUrl parseUrl(HttpUrl domain, HttpUrl url);

}
