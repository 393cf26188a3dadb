/*
 * Static entry point that hands connect calls straight to HttpConnectionImpl.
 */
package app.http;

import httpimpl.HttpConnectionImpl;

public class HttpConnections {

	public static HttpConnection connect(String url) {
		return HttpConnectionImpl.connect(url);
	}
}
