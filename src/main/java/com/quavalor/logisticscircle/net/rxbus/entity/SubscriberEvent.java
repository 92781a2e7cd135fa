package com.quavalor.logisticscircle.net.rxbus.entity;

import java.lang.reflect.Method;

/**
 * 事件订阅者: a method of a listener that takes one event of its type.
 */
public class SubscriberEvent extends Event {

    private final Object target;
    private final Method method;

    public SubscriberEvent(Object target, Method method) {
        this.target = target;
        this.method = method;
    }
}
