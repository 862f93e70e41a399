/*
 * Installs a Toolbar as an activity's support action bar, turns on the Up arrow and routes the
 * navigation button's clicks to the activity.
 */
package com.ellenia.direto.extensions;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.util.wrappers.ActivityClickListener;

public final class ToolbarExtensionsKt {
    public static final void setupToolbar(final Toolbar toolbar, final AppCompatActivity appCompatActivity) {
        appCompatActivity.getDelegate().setSupportActionBar(toolbar);
        ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
        if (supportActionBar != null) {
            // The action bar can be null, and then only the click listener below is set.
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Para lidar com o botão de voltar (Up navigation)
        if (toolbar != null) {
            // Clicks are delegated to ActivityClickListener, given the activity and code 0.
            toolbar.setNavigationOnClickListener(new ActivityClickListener(appCompatActivity, 0));
        }
    }
}
