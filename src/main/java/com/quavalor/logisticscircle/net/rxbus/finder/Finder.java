/*
 * Looks up a listener's producer and subscriber methods, grouped by event type; ANNOTATED is a
 * shared instance that passes both lookups to AnnotatedFinder's static methods.
 */
package com.quavalor.logisticscircle.net.rxbus.finder;

import com.quavalor.logisticscircle.net.rxbus.entity.EventType;
import com.quavalor.logisticscircle.net.rxbus.entity.ProducerEvent;
import com.quavalor.logisticscircle.net.rxbus.entity.SubscriberEvent;

import java.util.Map;
import java.util.Set;

public interface Finder {
    Finder ANNOTATED = new Finder() {
        @Override
        public Map<EventType, ProducerEvent> findAllProducers(Object listener) {
            return AnnotatedFinder.findAllProducers(listener);
        }

        @Override
        public Map<EventType, Set<SubscriberEvent>> findAllSubscribers(Object listener) {
            return AnnotatedFinder.findAllSubscribers(listener);
        }
    };

    /**
     * Each event type maps to one producer, while subscribers map to a set, so several may share a
     * type.
     */
    Map<EventType, ProducerEvent> findAllProducers(Object listener);

    Map<EventType, Set<SubscriberEvent>> findAllSubscribers(Object listener);
}
