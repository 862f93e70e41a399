package com.ellenia.direto.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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
  public void r(RequestOptions requestOptions) {
    if (requestOptions instanceof GlideOptions) {
      super.r(requestOptions);
    } else {
      super.r(new GlideOptions().applyOptions(requestOptions));
    }
  }

  @Override
  public RequestBuilder i(Class resourceClass) {
    return new GlideRequest<>(l, this, resourceClass, m);
  }

  @Override
  public RequestBuilder j() {
    return (GlideRequest) super.j();
  }

  @Override
  public RequestBuilder k() {
    return (GlideRequest) i(Drawable.class);
  }

  @Override
  public RequestBuilder l() {
    return (GlideRequest) i(GifDrawable.class).V_2(RequestManager.x);
  }

  @Override
  public RequestBuilder o(String string) {
    RequestBuilder builder = (GlideRequest) k();
    builder.Q = string;
    builder.S = true;
    return builder;
  }
}
