/*
 * Base type for bus events that rethrows a failed reflective call as an unchecked
 * RuntimeException, adding a cause's message to the given text.
 */
package com.quavalor.logisticscircle.net.rxbus.entity;

import java.lang.reflect.InvocationTargetException;

public abstract class Event {
    Event() {
    }

    public void throwRuntimeException(String message, InvocationTargetException exception) {
        throwRuntimeException(message, exception.getCause());
    }

    public void throwRuntimeException(String message, Throwable cause) {
        // Looks one level deeper: if cause wraps another throwable, that inner one is reported and
        // chained instead.
        Throwable source = cause.getCause();
        if (source != null) {
            throw new RuntimeException(message + ": " + source.getMessage(), source);
        } else {
            throw new RuntimeException(message + ": " + cause.getMessage(), cause);
        }
    }
}
