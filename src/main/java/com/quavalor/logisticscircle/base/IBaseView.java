/*
 * Callbacks a view offers for toasts and for starting or ending loading.
 */
package com.quavalor.logisticscircle.base;

public interface IBaseView {
    void showToast(String msg);

    void showLoadView();

    void finishLoadView();
}
