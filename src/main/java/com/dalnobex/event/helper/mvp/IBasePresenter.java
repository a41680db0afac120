/*
 * Two lifecycle calls a screen makes on its presenter, in this order.
 */
package com.dalnobex.event.helper.mvp;

/**
 * A presenter holds its view between onViewAttached and onViewDestroy.
 */
public interface IBasePresenter<V> {
    void onViewAttached(IBaseView view);

    void onViewDestroy();
}
