package com.quavalor.logisticscircle.net.rxbus.finder;

import com.quavalor.logisticscircle.net.rxbus.entity.EventType;
import com.quavalor.logisticscircle.net.rxbus.entity.ProducerEvent;
import com.quavalor.logisticscircle.net.rxbus.entity.SubscriberEvent;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;

/**
 * 查找监听者的事件方法: subscribers are the listener's @Subscribe methods with one parameter, keyed
 * by that parameter's type; producers are its public methods without parameters whose return
 * type names an event (a subclass of the bus's Event), keyed by that type.
 */
public class AnnotatedFinder {

    public static Map<EventType, ProducerEvent> findAllProducers(Object listener) {
        Map<EventType, ProducerEvent> producers = new HashMap<>();
        for (Method method : listener.getClass().getMethods()) {
            if (method.getParameterTypes().length == 0
                    && com.quavalor.logisticscircle.net.rxbus.entity.Event.class.isAssignableFrom(method.getReturnType())) {
                producers.put(new EventType(method.getReturnType()), new ProducerEvent(listener, method));
            }
        }
        return producers;
    }

    public static Map<EventType, Set<SubscriberEvent>> findAllSubscribers(Object listener) {
        Map<EventType, Set<SubscriberEvent>> subscribers = new HashMap<>();
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1) {
                EventType type = new EventType(method.getParameterTypes()[0]);
                Set<SubscriberEvent> set = subscribers.get(type);
                if (set == null) {
                    set = new HashSet<>();
                    subscribers.put(type, set);
                }
                set.add(new SubscriberEvent(listener, method));
            }
        }
        return subscribers;
    }
}
