/*
 * Declares a fluent HTTP client contract in which url(String) sets the target and get() fetches it
 * as a jsoup Document. The nested types describe requests. HttpMethod records which verbs carry a
 * body: POST, PUT and PATCH do. HttpRequestBase takes a self type, so header and url return the
 * concrete request type for chaining. FormPart models one form field or one file upload with its
 * content type.
 */
package app.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.Map;

import javax.annotation.Nullable;

import org.jsoup.nodes.Document;

public interface HttpConnection {

	HttpConnection url(String url);

	Document get() throws IOException;

	enum HttpMethod {
		GET(false),
		POST(true),
		PUT(true),
		DELETE(false),
		PATCH(true),
		HEAD(false),
		OPTIONS(false),
		TRACE(false);

		private final boolean hasBody;

		HttpMethod(boolean hasBody) {
			this.hasBody = hasBody;
		}

		public final boolean hasBody() {
			return hasBody;
		}
	}

	interface HttpRequestBase<T extends HttpRequestBase<T>> {

		T header(String name, String value);

		URL getUrl();

		Map<String, String> getHeaders();

		@Nullable
		String getHeader(String key);

		T url(URL url);
	}

	interface HttpRequest extends HttpRequestBase<HttpRequest> {
		String getName();

		Collection<FormPart> getFormData();

		@Nullable
		String getFormDataType();
	}

	interface HttpRequestUpdate extends HttpRequestBase<HttpRequestUpdate> {

		Document execute() throws IOException;
	}

	interface FormPart {

		@Nullable
		String getKey();

		String value();

		boolean isFile();

		@Nullable
		InputStream getInputStream();

		String getContentType();
	}
}
