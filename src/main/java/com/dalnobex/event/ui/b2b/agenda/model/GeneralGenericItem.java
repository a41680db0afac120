/*
 * Wraps any object as a list row; getType always reports TYPE_GENERAL, so adapters lay it out as
 * an item under a header.
 */
package com.dalnobex.event.ui.b2b.agenda.model;

/**
 * Item row of a grouped list, holding the object it shows.
 */
public class GeneralGenericItem<T> extends ListItem {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public int getType() {
        return TYPE_GENERAL;
    }
}
