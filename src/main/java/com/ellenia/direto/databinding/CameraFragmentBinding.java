/*
 * Abstract binding for the camera screen layout. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding and keeps none of its four views, and subclasses
 * decide what setViewModel does.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.CameraViewModel;

public abstract class CameraFragmentBinding extends ViewDataBinding {

    public CameraFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bottomView, FrameLayout cameraPreview, ImageView card, ImageView topView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CameraViewModel viewModel);
}
