/*
 * Request options subtype whose overrides each call the RequestOptions method of the same name and
 * cast the result back to GlideOptions, so a chain of option calls keeps the GlideOptions type.
 * The casts rely on the superclass handing back this object or a copy made by clone, which keeps
 * the runtime class. GlideRequests relies on applyOptions to turn plain RequestOptions into this
 * type.
 */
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
  public GlideOptions override(int overrideWidth, int overrideHeight) {
    return (GlideOptions) super.override(overrideWidth, overrideHeight);
  }

  @Override
  public GlideOptions placeholder(int placeholderId) {
    return (GlideOptions) super.placeholder(placeholderId);
  }

  @Override
  public GlideOptions placeholder(Drawable placeholderDrawable) {
    return (GlideOptions) super.placeholder(placeholderDrawable);
  }

  @Override
  public GlideOptions priority(Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  public GlideOptions set(Option option, Object value) {
    return (GlideOptions) super.set(option, value);
  }

  @Override
  public GlideOptions signature(Key key) {
    return (GlideOptions) super.signature(key);
  }

  @Override
  public GlideOptions skipMemoryCache(boolean skipMemoryCache) {
    return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
  }

  /**
   * Applies the given options to this instance.
   */
  public GlideOptions applyOptions(BaseRequestOptions<?> other) {
    // Takes any BaseRequestOptions, wildcard or not, and merges it through the same superclass
    // apply that the raw-typed apply override below uses; GlideRequests calls it to copy plain
    // default options into a new GlideOptions.
    return (GlideOptions) super.apply(other);
  }

  @Override
  public GlideOptions transform(Transformation transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  /**
   * SafeVarargs is allowed on this instance method only because it is final, and the Deprecated
   * mark makes callers get a warning.
   */
  @Override
  @SafeVarargs
  @Deprecated
  public final GlideOptions transforms(Transformation... transformations) {
    return (GlideOptions) super.transforms(transformations);
  }

  @Override
  public GlideOptions useAnimationPool(boolean flag) {
    return (GlideOptions) super.useAnimationPool(flag);
  }

  /**
   * Returns a copy whose runtime class is still GlideOptions, so the cast holds and later changes
   * to the copy leave this instance as it is.
   */
  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @Override
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @Override
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @Override
  public GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  public GlideOptions apply(BaseRequestOptions other) {
    return (GlideOptions) super.apply(other);
  }

  /**
   * Locking returns this same instance cast to GlideOptions; whatever the superclass does once
   * options are locked applies here unchanged.
   */
  @Override
  public GlideOptions lock() {
    return (GlideOptions) super.lock();
  }

  @Override
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @Override
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  public GlideOptions error(Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @Override
  public GlideOptions downsample(DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  @Override
  public GlideOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
    return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  public GlideOptions decode(Class transcodeClass) {
    return (GlideOptions) super.decode(transcodeClass);
  }
}
