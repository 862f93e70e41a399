/*
 * Activity that slides out with the bottom_down animation when it finishes. Its photo-picker
 * request closes the activity hosting the current fragment instead of opening a picker.
 */
package com.ellenia.direto.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.ellenia.direto.interfaces.PhotoOpenerActivity;
import com.ellenia.theReefLoungeBurger.R;

public final class ItemOptionsActivity extends DeliveryActivity implements PhotoOpenerActivity {

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish(). An enter animation of 0 means the screen revealed
        // underneath does not animate.
        overridePendingTransition(0, R.anim.bottom_down);
    }


    @Override
    public void openPhotoPicker() {
        Fragment fragment = getCurrentFragment();
        if (fragment != null) {
            Activity activity = fragment.getActivity();
            // getActivity() returns null once the fragment is detached, so the null check avoids a
            // crash in that state.
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
