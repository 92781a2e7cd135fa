package com.quavalor.logisticscircle.notice.view;

import com.quavalor.logisticscircle.base.IBaseView;

/**
 * 社区试图页
 **/
public interface INoticeCommunityView extends IBaseView {

}
