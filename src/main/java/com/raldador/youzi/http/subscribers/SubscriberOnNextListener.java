/*
 * Callback pair receiving either the result or the error of a request.
 */
package com.raldador.youzi.http.subscribers;

public interface SubscriberOnNextListener<T> {
    void onNext(T t);

    void onError(Throwable e);
}
