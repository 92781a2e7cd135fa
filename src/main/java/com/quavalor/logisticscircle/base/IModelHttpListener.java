/*
 * Callbacks for an HTTP call: before, after, typed success or error message.
 */
package com.quavalor.logisticscircle.base;

public interface IModelHttpListener<T> {
    void OnPreExecute();

    void OnPostExecute();

    void OnResponseSuccess(T t);

    void OnResponseError(String msg);
}
