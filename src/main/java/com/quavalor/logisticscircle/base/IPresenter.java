/*
 * Empty marker type for presenters; it declares no methods at all.
 */
package com.quavalor.logisticscircle.base;

public interface IPresenter {
}
