/*
 * View callbacks for a toast and for showing or dismissing a progress dialog.
 */
package com.quavalor.logisticscircle.base.web;

public interface IBaseProgressDialogView {
    void showToast(String msg);

    void showLoadProgressDialogView();

    void finishLoadProgressDialogView();
}
