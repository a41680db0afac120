/*
 * getView returns whatever the constructor or onViewAttached last set, and null after
 * onViewDestroy until a view is attached again.
 */
package com.dalnobex.event.helper.mvp;

/**
 * Keeps the view a presenter reports to. Results that arrive after onViewDestroy find no view
 * attached and are dropped by the presenters.
 */
public class BasePresenter<V extends IBaseView> implements IBasePresenter<V> {
    private V view;

    @SuppressWarnings("unchecked")
    public BasePresenter(IBaseView view) {
        // The cast to V is unchecked, so a view of another type is not caught here but only where
        // it is used as V.
        this.view = (V) view;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttached(IBaseView view) {
        this.view = (V) view;
    }

    @Override
    public void onViewDestroy() {
        view = null;
    }
}
