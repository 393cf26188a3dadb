/*
 * Moves a URL onto another base. The scheme, host and port come from the domain URL, and the
 * domain's path segments go in front of the original path, while the query is kept. Built paths
 * are stored in a small LRU cache keyed by both paths.
 */
package com.ixlalor.accountsdk.https.parser;

import android.text.TextUtils;
import android.util.LruCache;

import okhttp3.HttpUrl;

import java.util.ArrayList;
import java.util.List;

public class DomainUrlParser implements UrlParser {

    private LruCache<String, String> mCache = new LruCache<>(8);

    @Override
    public void init() {

    }

    @Override
    public HttpUrl parseUrl(HttpUrl domainUrl, HttpUrl url) {
        if (domainUrl == null) {
            return url;
        }
        HttpUrl.Builder builder = url.newBuilder();
        if (mCache == null) {
            mCache = new LruCache<>(10);
        }
        if (TextUtils.isEmpty(mCache.get(getKey(domainUrl, url)))) {
            for (int i = 0; i < url.pathSize(); i++) {
                builder.removePathSegment(0);
            }
            List<String> newPathSegments = new ArrayList<>();
            newPathSegments.addAll(domainUrl.pathSegments());
            newPathSegments.addAll(url.pathSegments());
            for (String pathSegment : newPathSegments) {
                builder.addPathSegment(pathSegment);
            }
        } else {
            // A hit reuses the stored encoded path, which depends only on the two paths that make
            // up the key.
            builder.encodedPath(mCache.get(getKey(domainUrl, url)));
        }
        HttpUrl newUrl = builder
                .host(domainUrl.host())
                .port(domainUrl.port())
                .scheme(domainUrl.scheme())
                .build();
        if (TextUtils.isEmpty(mCache.get(getKey(domainUrl, url)))) {
            mCache.put(getKey(domainUrl, url), newUrl.encodedPath());
        }
        return newUrl;
    }

    private String getKey(HttpUrl domainUrl, HttpUrl url) {
        return domainUrl.encodedPath() + url.encodedPath();
    }
}
