package com.quavalor.logisticscircle.net.network.retrofit.okhttp;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * 网络异常重试: a request that failed on the network (an IOException such as a refused connection or
 * a timeout) is sent again up to count times, the first time after delay ms and each later time
 * increaseDelay ms later than the one before. Any other error is passed on at once.
 */
public class RetryWhenNetworkException implements Function<Observable<? extends Throwable>, ObservableSource<?>> {

    private final int count;
    private final long delay;
    private final long increaseDelay;

    public RetryWhenNetworkException(int count, long delay, long increaseDelay) {
        this.count = count;
        this.delay = delay;
        this.increaseDelay = increaseDelay;
    }

    @Override
    public ObservableSource<?> apply(Observable<? extends Throwable> errors) {
        int[] retries = {0};
        return errors.flatMap(throwable -> {
            if (throwable instanceof IOException && retries[0] < count) {
                long wait = delay + retries[0] * increaseDelay;
                retries[0]++;
                return Observable.timer(wait, TimeUnit.MILLISECONDS);
            }
            return Observable.error(throwable);
        });
    }
}
