/*
 * Stand-in for OkGo (not served on Maven Central): post requests over OkHttp 4, callbacks on the main thread.
 * When the system property "remote.server" holds a base URL, every request goes to that server, path and query kept.
 */
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class OkGo {
    private static OkHttpClient client;

    private OkGo() {
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    /** The URL a request really goes to: the remote.server base with the original path and query. */
    public static HttpUrl target(String url) {
        HttpUrl original = HttpUrl.get(url);
        String server = System.getProperty("remote.server");
        if (server == null || server.isEmpty()) return original;
        return HttpUrl.get(server).newBuilder()
                .encodedPath(original.encodedPath())
                .encodedQuery(original.encodedQuery())
                .build();
    }
}
