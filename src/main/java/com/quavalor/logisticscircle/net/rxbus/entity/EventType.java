package com.quavalor.logisticscircle.net.rxbus.entity;

/**
 * 事件类型: the class of the event object; the key under which Finder groups producers and
 * subscribers.
 */
public class EventType {

    private final Class<?> clazz;

    public EventType(Class<?> clazz) {
        this.clazz = clazz;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EventType && ((EventType) o).clazz.equals(clazz);
    }

    @Override
    public int hashCode() {
        return clazz.hashCode();
    }
}
