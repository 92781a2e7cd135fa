/*
 * Empty subclass of the JPush JCommonService with no behaviour of its own.
 */
package com.quavalor.logisticscircle.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
