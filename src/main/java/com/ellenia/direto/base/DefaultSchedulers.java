/*
 * Rx transformer that runs an Observable's subscription work on the application's scheduler and
 * delivers its results on the Android main thread.
 */
package com.ellenia.direto.base;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class DefaultSchedulers<T> implements Observable.Transformer<T, T> {


    @Override
    public Observable<T> call(Observable<T> observable) {
        return observable.subscribeOn(DeliveryApplication.instance.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
