package com.quavalor.logisticscircle.net.rxbus.entity;

import java.lang.reflect.Method;

/**
 * 事件生产者: a method of a listener that returns the event for its type.
 */
public class ProducerEvent extends Event {

    private final Object target;
    private final Method method;

    public ProducerEvent(Object target, Method method) {
        this.target = target;
        this.method = method;
    }
}
