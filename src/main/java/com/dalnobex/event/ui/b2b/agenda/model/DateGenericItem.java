/*
 * Holds a header's text in date, which may be any group label, and always reports TYPE_DATE so
 * adapters lay it out as a header.
 */
package com.dalnobex.event.ui.b2b.agenda.model;

/**
 * Header row of a grouped list: the text of its group (a date, a role name...).
 */
public class DateGenericItem<T> extends ListItem {
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int getType() {
        return TYPE_DATE;
    }
}
