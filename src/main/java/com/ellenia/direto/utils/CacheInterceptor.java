package com.ellenia.direto.utils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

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
        if (NetworkStatus.instance == null) {
            NetworkStatus.instance = new NetworkStatus();
        }
        this.networkStatus = NetworkStatus.instance;
    }

    @Override
    public Response a(Interceptor.Chain chain) throws IOException {

        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.f;
        Request.Builder requestBuilder = new Request.Builder(request);
        if (request.c.c("fresh") != null) {
            String cacheControl = CacheControl.n.toString();
            if (cacheControl.isEmpty()) {
                requestBuilder.c.e("Cache-Control");
            } else {
                requestBuilder.b("Cache-Control", cacheControl);
            }
        }


        Response originalResponse = realChain.b(requestBuilder.a(), realChain.b, realChain.c, realChain.d);
        Response.Builder builder = new Response.Builder(originalResponse);
        builder.f.e("Pragma");
        builder.f.e("Cache-Control");

        if (networkStatus.isNetworkAvailable()) {
            builder.d("Cache-Control", "public, max-age=20");
        } else {
            builder.d("Cache-Control", "public, only-if-cached, max-stale=604800");
        }

        return builder.a();
    }

}
