/*
 * Implements IPresenter while declaring no fields or methods of its own.
 */
package com.quavalor.logisticscircle.notice.presenter;

import com.quavalor.logisticscircle.base.IPresenter;

public class NoticeCommunityPresenter implements IPresenter {

}
