/*
 * Static helpers for RxJava 2 streams, meant to be applied with compose. They offer a
 * thread-switching transformer for Observable and one for Flowable, a transformer that turns each
 * TypeHolder-wrapped result into its payload, and a private factory for a one-item Observable.
 */
package com.telnemex.app.utils;

import app.api.provider.impl.TypeHolder;
import app.rx.EmptyAction;
import app.rx.HandleResultFunction;

import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 功能：网络请求线程切换等
 */
public class RxUtils {

    //利用 Schedulers 让上游的线程和下游线程分开
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {    //compose简化线程
        // Work upstream is subscribed on Schedulers.io(); items reach the subscriber on the Android
        // main thread, so UI code may run in onNext.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No scheduler is set in this method; it returns the shared EmptyAction.INSTANCE as the
     * transformer, so that object alone decides what the compose step does.
     */
    public static <T> FlowableTransformer<T, T> rxFlSchedulerHelper() {    //compose简化线程
        return EmptyAction.INSTANCE;
    }


    /**
     * Each subscriber gets t once and then completion; an exception thrown while delivering it is
     * sent to onError instead.
     */
    private static <T> Observable<T> createData(final T t) {
        return Observable.create(new ObservableOnSubscribe<T>() {

            @Override
            public void subscribe(ObservableEmitter<T> emitter) {
                try {
                    emitter.onNext(t);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * 统一对结果计算返回
     */
    public static <T> ObservableTransformer<TypeHolder<T>, T> handleResult() {
        // Each TypeHolder is passed to HandleResultFunction.INSTANCE, which yields an inner
        // Observable, and flatMap merges those into one stream of T.
        return upstream -> upstream.flatMap(HandleResultFunction.INSTANCE);
    }


}
