package com.ellenia.direto.utils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network cache.
 *
 * Requests carrying a "fresh" header get their Cache-Control header replaced.
 * While the network is available, responses may be cached for 20 seconds; otherwise
 * cached responses up to a week old are served.
 */
public class CacheInterceptor implements Interceptor {

    public final NetworkStatus networkStatus;

    /**
     * Constructor.
     */
    public CacheInterceptor() {
        // Creates the shared NetworkStatus on first use; later interceptors reuse the same
        // instance.
        if (NetworkStatus.instance == null) {
            NetworkStatus.instance = new NetworkStatus();
        }
        this.networkStatus = NetworkStatus.instance;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // Only the presence of the header matters. Its value is ignored, and the "fresh" header
        // itself is still sent.
        if (request.header("fresh") != null) {
            String cacheControl = CacheControl.FORCE_NETWORK.toString();
            // FORCE_NETWORK renders as "no-cache", so the request header is set to that.
            if (cacheControl.isEmpty()) {
                requestBuilder.removeHeader("Cache-Control");
            } else {
                requestBuilder.header("Cache-Control", cacheControl);
            }
        }


        Response originalResponse = chain.proceed(requestBuilder.build());
        Response.Builder builder = originalResponse.newBuilder();
        // The server's caching headers are dropped so that only the values set below decide
        // caching.
        builder.removeHeader("Pragma");
        builder.removeHeader("Cache-Control");

        if (networkStatus.isNetworkAvailable()) {
            builder.header("Cache-Control", "public, max-age=20");
        } else {
            // 604800 seconds is one week (7 × 24 × 3600).
            builder.header("Cache-Control", "public, only-if-cached, max-stale=604800");
        }

        return builder.build();
    }

}
