/*
 * Review screen contract, taking the Boolean result of accepting a review and the result bean of a
 * file upload.
 */
package com.quavalor.logisticscircle.order.view;

import com.quavalor.logisticscircle.base.IBaseView;
import com.quavalor.logisticscircle.bean.UploadFileSuccessBean;

public interface IOrderReviewView extends IBaseView {

    void showPostCircleOrderReviewAcceptDataSuccessView(Boolean become);

    void showUploadSuccessView(UploadFileSuccessBean uploadFileSuccessBean);
}
