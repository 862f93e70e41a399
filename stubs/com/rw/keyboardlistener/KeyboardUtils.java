// Stand-in for android-keyboardlistener (com.rw.keyboardlistener), which no registry serves: tells
// listeners when an activity's soft keyboard shows or hides (its window's visible frame shrinks by
// more than 100dp), and hides the keyboard from a view.
package com.rw.keyboardlistener;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

public final class KeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final Map<SoftKeyboardToggleListener, KeyboardUtils> LISTENERS = new HashMap<>();

    private final View rootView;
    private final SoftKeyboardToggleListener listener;
    private Boolean visible;

    private KeyboardUtils(Activity activity, SoftKeyboardToggleListener listener) {
        this.rootView = activity.findViewById(android.R.id.content).getRootView();
        this.listener = listener;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        rootView.getWindowVisibleDisplayFrame(frame);
        float hiddenDp = (rootView.getHeight() - frame.height()) / rootView.getResources().getDisplayMetrics().density;
        boolean nowVisible = hiddenDp > 100;
        if (visible == null || visible != nowVisible) {
            visible = nowVisible;
            listener.onToggleSoftKeyboard(nowVisible);
        }
    }

    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        removeKeyboardToggleListener(listener);
        LISTENERS.put(listener, new KeyboardUtils(activity, listener));
    }

    public static void removeKeyboardToggleListener(SoftKeyboardToggleListener listener) {
        KeyboardUtils utils = LISTENERS.remove(listener);
        if (utils != null) {
            utils.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(utils);
        }
    }

    public static void forceCloseKeyboard(View activeView) {
        InputMethodManager imm = (InputMethodManager) activeView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activeView.getWindowToken(), 0);
    }

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }
}
