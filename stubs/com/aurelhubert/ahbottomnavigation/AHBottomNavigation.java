// Stand-in for AHBottomNavigation 2.x (com.aurelhubert.ahbottomnavigation), whose served build
// needs unserved com.android.support libraries: a bottom bar of equal-width tabs (icon over title);
// a tap or setCurrentItem selects a tab, tells the OnTabSelectedListener (whether it was already
// selected) and draws the selected tab in the accent color, the others in the inactive color.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {
    private final List<TextView> tabs = new ArrayList<>();
    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<String> notifications = new ArrayList<>();
    private OnTabSelectedListener tabSelectedListener;
    private int accentColor = Color.BLACK;
    private final int inactiveColor = Color.GRAY;
    private int currentItem = -1;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(AHBottomNavigationItem item) {
        final int position = tabs.size();
        TextView tab = new TextView(getContext());
        tab.setText(item.title);
        tab.setGravity(Gravity.CENTER);
        tab.setCompoundDrawablesWithIntrinsicBounds(0, item.drawableRes, 0, 0);
        tab.setOnClickListener(v -> setCurrentItem(position));
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tabs.add(tab);
        items.add(item);
        notifications.add("");
        updateColors();
    }

    public void removeAllItems() {
        removeAllViews();
        tabs.clear();
        items.clear();
        notifications.clear();
        currentItem = -1;
    }

    public AHBottomNavigationItem getItem(int position) {
        return items.get(position);
    }

    /** Shows the notification text (a badge; empty hides it) beside the tab's title. */
    public void setNotification(String text, int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        notifications.set(position, text == null ? "" : text);
        refresh();
    }

    /** Redraws every tab from its item's title and notification. */
    public void refresh() {
        for (int i = 0; i < tabs.size(); i++) {
            String badge = notifications.get(i);
            tabs.get(i).setText(badge.isEmpty() ? items.get(i).title : items.get(i).title + " (" + badge + ")");
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    public void setCurrentItem(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        boolean wasSelected = position == currentItem;
        if (tabSelectedListener != null && !tabSelectedListener.onTabSelected(position, wasSelected)) {
            return;
        }
        currentItem = position;
        updateColors();
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        updateColors();
    }

    private void updateColors() {
        for (int i = 0; i < tabs.size(); i++) {
            int color = i == currentItem ? accentColor : inactiveColor;
            tabs.get(i).setTextColor(color);
            TextViewCompat.setCompoundDrawableTintList(tabs.get(i), ColorStateList.valueOf(color));
        }
    }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }
}
