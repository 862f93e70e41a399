package com.ellenia.direto.interfaces.presenters;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ellenia.direto.interfaces.views.BaseView;

/**
 * Base Presenter Interface.
 * <p>
 * Defines the base methods that are expected to exist in a Presenter/Mediator.
 * A presenter is bound to a single View and when that view begins the lifecycle, the presenter
 * should receive it too.
 */

public interface BasePresenter {
    /**
     * Attaches the desired base view to this presenter/mediator.
     *
     * @param view View/Activity/Fragment to attach to this presenter/mediator
     */
    void attachView(BaseView view);

    /**
     * Detaches the associated view from this presenter/mediator.
     */
    void detachView();

    /**
     * Related method for a Lifecycle of an Activity or Fragment. Use it accordingly.
     *
     * @param savedInstanceState saved bundle instance
     */
    void onCreate(@Nullable Bundle savedInstanceState);

    /**
     * Related method for a Lifecycle of an Activity or Fragment. Use it accordingly.
     */
    void onResume();

    /**
     * Related method for a Lifecycle of an Activity or Fragment. Use it accordingly.
     */
    void onDestroy();

    /**
     * Helper method called from the owning View (Activity or Fragment) to restore the saved instance.
     *
     * @param savedInstanceState saved bundle instance
     */
    void restoreState(Bundle savedInstanceState);

    /**
     * Helper method called from the owning View (Activity or Fragment) to save its current state.
     *
     * @param outState bundle instance
     */
    void saveState(Bundle outState);
}
