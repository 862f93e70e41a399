/*
 * Gson type-adapter factory that maps fourteen response and wrapper model classes to the adapters
 * built by each model's own static typeAdapter(gson) method. Gson calls create for each type it
 * has to read or write. The raw class is tested against each model in turn with isAssignableFrom,
 * so a subclass of a listed model also gets that model's adapter, and the first match wins. Any
 * other type yields null, so Gson moves on to its next factory.
 */
package com.ellenia.direto.base;

import com.ellenia.direto.model.wrapper.AutoCompleteDetailResponse;
import com.ellenia.direto.model.wrapper.AutoCompleteDetailWrapper;
import com.ellenia.direto.model.wrapper.DeliveryFeeByLatLngResponse;
import com.ellenia.direto.model.wrapper.DeliveryFeeByLatLngWrapper;
import com.ellenia.direto.model.wrapper.DeliveryFeesList;
import com.ellenia.direto.model.wrapper.DeliveryFeesResponse;
import com.ellenia.direto.model.wrapper.GeocodingAddressComponent;
import com.ellenia.direto.model.wrapper.GeocodingAddressWrapper;
import com.ellenia.direto.model.wrapper.GeocodingGeometryWrapper;
import com.ellenia.direto.model.wrapper.GeocodingLocation;
import com.ellenia.direto.model.wrapper.GeocodingResponse;
import com.ellenia.direto.model.wrapper.ItemsList;
import com.ellenia.direto.model.wrapper.LogoutResponse;
import com.ellenia.direto.model.wrapper.SimpleResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Extends the member-less DeliveryAdapterFactory, so it can be passed wherever that factory type
 * is expected.
 */
public final class AutoValueGson_DeliveryAdapterFactory extends DeliveryAdapterFactory {

    /**
     * Each cast from a model's adapter to TypeAdapter<T> is unchecked; it relies on rawType being
     * that model or a subclass of it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Only the erased class is compared: a request for List<ItemsList> has raw type List and
        // matches nothing here, while ItemsList itself matches.
        Class<? super T> rawType = type.getRawType();
        // The order of these checks matters only if one listed model extends another; in that case
        // the earlier check takes the type.
        if (DeliveryFeeByLatLngResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) DeliveryFeeByLatLngResponse.typeAdapter(gson);
        }
        if (GeocodingGeometryWrapper.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) GeocodingGeometryWrapper.typeAdapter(gson);
        }
        if (GeocodingAddressComponent.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) GeocodingAddressComponent.typeAdapter(gson);
        }
        if (GeocodingAddressWrapper.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) GeocodingAddressWrapper.typeAdapter(gson);
        }
        if (AutoCompleteDetailWrapper.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AutoCompleteDetailWrapper.typeAdapter(gson);
        }
        if (DeliveryFeeByLatLngWrapper.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) DeliveryFeeByLatLngWrapper.typeAdapter(gson);
        }
        if (SimpleResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SimpleResponse.typeAdapter(gson);
        }
        if (DeliveryFeesResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) DeliveryFeesResponse.typeAdapter(gson);
        }
        if (GeocodingResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) GeocodingResponse.typeAdapter(gson);
        }
        if (DeliveryFeesList.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) DeliveryFeesList.typeAdapter(gson);
        }
        if (GeocodingLocation.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) GeocodingLocation.typeAdapter(gson);
        }
        if (LogoutResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) LogoutResponse.typeAdapter(gson);
        }
        if (ItemsList.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ItemsList.typeAdapter(gson);
        }
        if (AutoCompleteDetailResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AutoCompleteDetailResponse.typeAdapter(gson);
        }
        // Returning null means this factory does not handle the type, such as String or an
        // unlisted model, and Gson tries its other factories.
        return null;
    }
}
