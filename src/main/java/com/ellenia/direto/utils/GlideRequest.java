/*
 * Request builder subtype, declared over the raw RequestBuilder, whose overrides call the
 * superclass method and cast the result to GlideRequest so chained calls keep this type.
 * GlideRequests creates it in as, passing the transcode class straight to the superclass
 * constructor. The TranscodeType parameter is not tied to the raw superclass, so it only types the
 * return values of the chain.
 */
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
  /**
   * The transcode class chosen by GlideRequests.as decides what resource type the request finally
   * produces.
   */
  public GlideRequest(Glide glide, RequestManager requestManager,
      Class transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest) super.optionalCenterInside();
  }

  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest) super.optionalFitCenter();
  }

  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    return (GlideRequest) super.override(width, height);
  }

  @Override
  public GlideRequest<TranscodeType> placeholder(int resourceId) {
    return (GlideRequest) super.placeholder(resourceId);
  }

  @Override
  public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
    return (GlideRequest) super.placeholder(drawable);
  }

  @Override
  public GlideRequest<TranscodeType> priority(Priority priority) {
    return (GlideRequest) super.priority(priority);
  }

  @Override
  public GlideRequest<TranscodeType> set(Option option, Object value) {
    return (GlideRequest) super.set(option, value);
  }

  @Override
  public GlideRequest<TranscodeType> signature(Key key) {
    return (GlideRequest) super.signature(key);
  }

  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
    return (GlideRequest) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  public GlideRequest<TranscodeType> transform(Transformation transformation) {
    return (GlideRequest) super.transform(transformation);
  }

  @Override
  public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
    return (GlideRequest) super.useAnimationPool(flag);
  }

  /**
   * The superclass result is not cast; the method returns this builder itself, so the added
   * listener and any later chained calls act on the same object.
   */
  @Override
  public GlideRequest<TranscodeType> addListener(RequestListener listener) {
    super.addListener(listener);
    return this;
  }

  @Override
  public GlideRequest<TranscodeType> apply(BaseRequestOptions requestOptions) {
    return (GlideRequest) super.apply(requestOptions);
  }

  @Override
  public GlideRequest<TranscodeType> listener(RequestListener listener) {
    // Drop the current listeners before adding the new one
    return (GlideRequest) super.listener(listener);
  }

  @Override
  public GlideRequest<TranscodeType> load(Integer resourceId) {
    return (GlideRequest) super.load(resourceId);
  }

  /**
   * Takes any model object; the Integer and String overloads are picked at compile time when the
   * argument has that static type.
   */
  @Override
  public GlideRequest<TranscodeType> load(Object model) {
    return (GlideRequest) super.load(model);
  }

  @Override
  public GlideRequest<TranscodeType> load(String string) {
    return (GlideRequest) super.load(string);
  }

  /**
   * Like addListener, it returns this builder rather than the superclass result, so the transition
   * options land on the builder the caller already holds.
   */
  @Override
  public GlideRequest<TranscodeType> transition(TransitionOptions transitionOptions) {
    super.transition(transitionOptions);
    return this;
  }

  /**
   * The copy keeps GlideRequest as its runtime class, so the cast holds and edits to the copy do
   * not reach this builder.
   */
  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest) super.clone();
  }

  @Override
  public GlideRequest<TranscodeType> decode(Class decodeClass) {
    return (GlideRequest) super.decode(decodeClass);
  }

  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideRequest) super.diskCacheStrategy(strategy);
  }

  /**
   * Rather than calling the superclass dontAnimate, it sets the GIF option that disables animation
   * to true through this class's set, whose result is already a GlideRequest.
   */
  @Override
  public GlideRequest<TranscodeType> dontAnimate() {
    return (GlideRequest) set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
  }

  @Override
  public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
    return (GlideRequest) super.downsample(strategy);
  }

  @Override
  public GlideRequest<TranscodeType> error(Drawable drawable) {
    return (GlideRequest) super.error(drawable);
  }

  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    return (GlideRequest) super.optionalCenterCrop();
  }
}
