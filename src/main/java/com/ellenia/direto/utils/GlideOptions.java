package com.ellenia.direto.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Application request options; every override returns the result as GlideOptions.
 */
public final class GlideOptions extends RequestOptions {
  @Override
  public BaseRequestOptions G(int overrideWidth, int overrideHeight) {
    return (GlideOptions) super.G(overrideWidth, overrideHeight);
  }

  @Override
  public BaseRequestOptions H(int placeholderId) {
    return (GlideOptions) super.H(placeholderId);
  }

  @Override
  public BaseRequestOptions I(Drawable placeholderDrawable) {
    return (GlideOptions) super.I(placeholderDrawable);
  }

  @Override
  public BaseRequestOptions J(Priority priority) {
    return (GlideOptions) super.J(priority);
  }

  @Override
  public BaseRequestOptions L(Option option, Object value) {
    return (GlideOptions) super.L(option, value);
  }

  @Override
  public BaseRequestOptions M(Key key) {
    return (GlideOptions) super.M(key);
  }

  @Override
  public BaseRequestOptions N(boolean skipMemoryCache) {
    return (GlideOptions) super.N(skipMemoryCache);
  }

  /**
   * Applies the given options to this instance.
   */
  public GlideOptions applyOptions(BaseRequestOptions<?> other) {
    return (GlideOptions) super.b(other);
  }

  @Override
  public BaseRequestOptions O(Transformation transformation) {
    return (GlideOptions) P(transformation, true);
  }

  @Override
  @SafeVarargs
  @Deprecated
  public final BaseRequestOptions S(Transformation... transformations) {
    return (GlideOptions) super.S(transformations);
  }

  @Override
  public BaseRequestOptions T(boolean flag) {
    return (GlideOptions) super.T(flag);
  }

  @Override
  public BaseRequestOptions j_2() {
    return (GlideOptions) super.j_2();
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return (GlideOptions) super.j_2();
  }

  @Override
  public BaseRequestOptions e() {
    return (GlideOptions) super.e();
  }

  @Override
  public BaseRequestOptions d() {
    return (GlideOptions) super.d();
  }

  @Override
  public BaseRequestOptions z() {
    return (GlideOptions) super.z();
  }

  @Override
  public BaseRequestOptions b(BaseRequestOptions other) {
    return (GlideOptions) super.b(other);
  }

  @Override
  public BaseRequestOptions x() {
    E = true;
    return this;
  }

  @Override
  public BaseRequestOptions B() {
    return (GlideOptions) super.B();
  }

  @Override
  public BaseRequestOptions A() {
    return (GlideOptions) super.A();
  }

  @Override
  public BaseRequestOptions u(Drawable drawable) {
    return (GlideOptions) super.u(drawable);
  }

  @Override
  public BaseRequestOptions r(DownsampleStrategy strategy) {
    return (GlideOptions) super.r(strategy);
  }

  @Override
  public BaseRequestOptions n(DiskCacheStrategy diskCacheStrategy) {
    return (GlideOptions) super.n(diskCacheStrategy);
  }

  @Override
  public BaseRequestOptions k(Class transcodeClass) {
    return (GlideOptions) super.k(transcodeClass);
  }
}
