/*
 * Abstract binding for a layout with a single title: it holds the title TextView and the LiveData
 * text source, and leaves setText to the implementation, which registers an observer and schedules
 * a rebind.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public abstract class TitleViewBinding extends ViewDataBinding {
  public final TextView titleView;

  public MutableLiveData<String> mText;

  public TitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setText(MutableLiveData<String> text);
}
