package com.ellenia.direto.utils;

import app.listeners.TokenTaskListener;

import com.ellenia.direto.base.AppPreferences;
import com.ellenia.direto.base.AutoValueGson_DeliveryAdapterFactory;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base retrofit service.
 *
 * Base url is bound to retrofit.
 */
public abstract class BaseRetrofitService<T> {

    public final String baseUrl;

    /**
     * Null until first needed; getService creates the default retrofit on first use and keeps it
     * from then on.
     */
    public Retrofit retrofit;
    public T service;

    /**
     * Constructor.
     */
    public BaseRetrofitService(String baseUrl) {
        this.baseUrl = baseUrl;
        // Starts an asynchronous lookup from the constructor, so the listeners get this instance
        // before any subclass constructor body has run.
        fetchInstallationId();
    }

    /**
     * Creates the retrofit instance for the given client.
     * @return - retrofit instance
     */
    public final Retrofit createRetrofit(OkHttpClient client) {

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        // Fails at once with the message "client == null" rather than later inside the builder.
        Objects.requireNonNull(client, "client == null");
        builder.client(client);

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.disableHtmlEscaping();
        AutoValueGson_DeliveryAdapterFactory adapterFactory = new AutoValueGson_DeliveryAdapterFactory();
        gsonBuilder.registerTypeAdapterFactory(adapterFactory);
        // Dates must carry a numeric zone offset such as +0100. Text with fractional seconds does
        // not match this pattern.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        Gson gson = gsonBuilder.create();

        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
        RxJavaCallAdapterFactory callAdapterFactory = RxJavaCallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        // Service interfaces are checked when one of their methods is first called, not when
        // create() runs.
        builder.validateEagerly(false);

        return builder.build();
    }

    /**
     * Factory method for creating default retrofit client.
     * @return - default retrofit client
     */
    public final Retrofit createDefaultRetrofit() {

        final AppPreferences appPreferences = AppPreferences.Companion.getInstance();

        // No installation id is known at this point, so the interceptor is built with null.
        final Interceptor interceptor = createInterceptor(appPreferences, null);
        return createRetrofit(createClient(interceptor));
    }

    /**
     * Queries Firebase installations; the listener handles both success and failure.
     */
    public final void fetchInstallationId() {
        Task task = FirebaseInstallations.getInstance().getId();

        // OnComplete also fires when the task fails, so a failure reaches a TokenTaskListener
        // through both registrations.
        task.addOnCompleteListener(new TokenTaskListener(this));
        task.addOnFailureListener(new TokenTaskListener(this));
    }


    /**
     * The service of the current retrofit, creating the default retrofit until the installation id is known.
     */
    public final T getService(Class<T> type) {
        if (retrofit == null) {
            retrofit = createDefaultRetrofit();
        }
        // Each call builds a new service proxy from the current retrofit.
        return retrofit.create(type);
    }

    /**
     * Factory method for creating the OkHttpClient
     * @return - OkHttpClient
     */
    public abstract OkHttpClient createClient(Interceptor interceptor);

    /**
     * Factory method for creating interceptor
     * @return - http inteceptor
     */
    public abstract Interceptor createInterceptor(AppPreferences appPreferences, String installationId);

}
