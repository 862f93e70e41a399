// Stand-in for AHBottomNavigation 2.x (com.aurelhubert.ahbottomnavigation), whose served build
// needs unserved com.android.support libraries: one tab of the bar, a title and an icon resource.
package com.aurelhubert.ahbottomnavigation;

public class AHBottomNavigationItem {
    String title;
    final int drawableRes;

    public AHBottomNavigationItem(String title, int drawableRes) {
        this.title = title;
        this.drawableRes = drawableRes;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
