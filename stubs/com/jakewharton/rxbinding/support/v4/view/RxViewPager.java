// Stand-in for RxBinding's support-v4 module (com.jakewharton.rxbinding.support.v4), whose served
// build needs unserved com.android.support libraries: page selections of an AndroidX ViewPager as
// an RxJava 1 Observable (the current page on subscribe, then each selected page).
package com.jakewharton.rxbinding.support.v4.view;

import androidx.viewpager.widget.ViewPager;

import rx.Observable;
import rx.android.MainThreadSubscription;

public final class RxViewPager {
    private RxViewPager() {
    }

    public static Observable<Integer> pageSelections(final ViewPager view) {
        return Observable.create(subscriber -> {
            MainThreadSubscription.verifyMainThread();
            final ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(position);
                    }
                }
            };
            view.addOnPageChangeListener(listener);
            subscriber.add(new MainThreadSubscription() {
                @Override
                protected void onUnsubscribe() {
                    view.removeOnPageChangeListener(listener);
                }
            });
            subscriber.onNext(view.getCurrentItem());
        });
    }
}
