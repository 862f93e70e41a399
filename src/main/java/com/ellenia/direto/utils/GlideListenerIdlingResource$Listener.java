/*
 * Glide request listener for any resource type whose two callbacks do nothing and both return
 * false, so Glide goes on to deliver the loaded resource or the failure to the target as usual.
 */
package com.ellenia.direto.utils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideListenerIdlingResource$Listener<T> implements RequestListener<T> {
  @Override
  public boolean onResourceReady(T resource, Object model, Target<T> target,
      DataSource dataSource, boolean isFirstResource) {
    return false;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<T> target,
      boolean isFirstResource) {
    return false;
  }

}
