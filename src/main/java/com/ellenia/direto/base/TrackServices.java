/*
 * Retrofit service that posts an arbitrary event body to /track and emits the wrapped response.
 */
package com.ellenia.direto.base;

import com.ellenia.direto.model.wrapper.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface TrackServices {
    @POST("/track")
    Observable<BaseResponse<Object>> sendEvent(@Body Object request);
}
