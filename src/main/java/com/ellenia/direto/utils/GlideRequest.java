package com.ellenia.direto.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Application request builder; every override returns the result as GlideRequest.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder {
  public GlideRequest(Glide glide, RequestManager requestManager,
      Class transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public BaseRequestOptions A() {
    return (GlideRequest) super.A();
  }

  @Override
  public BaseRequestOptions B() {
    return (GlideRequest) super.B();
  }

  @Override
  public BaseRequestOptions G(int width, int height) {
    return (GlideRequest) super.G(width, height);
  }

  @Override
  public BaseRequestOptions H(int resourceId) {
    return (GlideRequest) super.H(resourceId);
  }

  @Override
  public BaseRequestOptions I(Drawable drawable) {
    return (GlideRequest) super.I(drawable);
  }

  @Override
  public BaseRequestOptions J(Priority priority) {
    return (GlideRequest) super.J(priority);
  }

  @Override
  public BaseRequestOptions L(Option option, Object value) {
    return (GlideRequest) super.L(option, value);
  }

  @Override
  public BaseRequestOptions M(Key key) {
    return (GlideRequest) super.M(key);
  }

  @Override
  public BaseRequestOptions N(boolean skipMemoryCache) {
    return (GlideRequest) super.N(skipMemoryCache);
  }

  @Override
  public BaseRequestOptions O(Transformation transformation) {
    return (GlideRequest) P(transformation, true);
  }

  @Override
  public BaseRequestOptions T(boolean flag) {
    return (GlideRequest) super.T(flag);
  }

  @Override
  public RequestBuilder U(RequestListener listener) {
    super.U(listener);
    return this;
  }

  @Override
  public RequestBuilder V_2(BaseRequestOptions requestOptions) {
    return (GlideRequest) super.V_2(requestOptions);
  }

  @Override
  public BaseRequestOptions b(BaseRequestOptions other) {
    return (GlideRequest) super.V_2(other);
  }

  @Override
  public RequestBuilder b0(RequestListener listener) {
    // Drop the current listeners before adding the new one
    R = null;
    super.U(listener);
    return this;
  }

  @Override
  public RequestBuilder c0(Integer resourceId) {
    return (GlideRequest) super.c0(resourceId);
  }

  @Override
  public RequestBuilder d0(Object model) {
    Q = model;
    S = true;
    return this;
  }

  @Override
  public RequestBuilder e0(String string) {
    Q = string;
    S = true;
    return this;
  }

  @Override
  public RequestBuilder g0(TransitionOptions transitionOptions) {
    super.g0(transitionOptions);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest) super.clone();
  }

  @Override
  public BaseRequestOptions j_2() {
    return clone();
  }

  @Override
  public BaseRequestOptions k(Class decodeClass) {
    return (GlideRequest) super.k(decodeClass);
  }

  @Override
  public BaseRequestOptions n(DiskCacheStrategy strategy) {
    return (GlideRequest) super.n(strategy);
  }

  @Override
  public BaseRequestOptions o() {
    return (GlideRequest) L(GifOptions.b, Boolean.TRUE);
  }

  @Override
  public BaseRequestOptions r(DownsampleStrategy strategy) {
    return (GlideRequest) super.r(strategy);
  }

  @Override
  public BaseRequestOptions u(Drawable drawable) {
    return (GlideRequest) super.u(drawable);
  }

  @Override
  public BaseRequestOptions z() {
    return (GlideRequest) super.z();
  }
}
