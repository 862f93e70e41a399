/*
 * Base Fragment type that adds a public rootView reference; the reference is not set here.
 */
package com.ellenia.direto.base;

import android.view.View;

import androidx.fragment.app.Fragment;

public class DeliveryFragment extends Fragment {
    public View rootView;
}
