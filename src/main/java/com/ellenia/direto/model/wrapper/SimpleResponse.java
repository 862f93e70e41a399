package com.ellenia.direto.model.wrapper;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Wrapper class for GenericResponse with a data attribute.
 */
@AutoValue
public abstract class SimpleResponse extends GenericResponse {

    /**
     * Gets the response data.
     * @return - data
     */
    public abstract Object data();

    /**
     * Use @AutoValue and Auto GSON Generated class for
     * implementation.
     * @param gson
     * @return - type adapter
     */
    public static TypeAdapter<SimpleResponse> typeAdapter(Gson gson) {
        // Gson cannot instantiate this abstract class, so reading and writing go through the
        // generated AutoValue_SimpleResponse class.
        return new AutoValueGsonTypeAdapter<SimpleResponse>(gson, AutoValue_SimpleResponse.class);
    }
}
