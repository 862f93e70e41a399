/*
 * Request manager subtype that hands out GlideRequest builders and keeps its default options as
 * GlideOptions. The superclass methods reused here build their builders through as, which creates
 * a GlideRequest, and the casts in the other overrides rely on that.
 */
package com.ellenia.direto.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Application request manager that creates GlideRequest builders and
 * stores default options as GlideOptions.
 */
public class GlideRequests extends RequestManager {
  public GlideRequests(Glide glide, Lifecycle lifecycle,
      RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public void setRequestOptions(RequestOptions requestOptions) {
    // Options that are already GlideOptions are stored as given; any other options are copied into
    // a fresh GlideOptions through applyOptions, so the stored defaults are always of that type.
    if (requestOptions instanceof GlideOptions) {
      super.setRequestOptions(requestOptions);
    } else {
      super.setRequestOptions(new GlideOptions().applyOptions(requestOptions));
    }
  }

  @Override
  public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @Override
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest) super.asBitmap();
  }

  @Override
  public GlideRequest<Drawable> asDrawable() {
    // Built through as directly rather than the superclass, so the result is a GlideRequest.
    return (GlideRequest) as(Drawable.class);
  }

  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest) super.asGif();
  }

  @Override
  public GlideRequest<Drawable> load(String string) {
    return (GlideRequest) super.load(string);
  }
}
