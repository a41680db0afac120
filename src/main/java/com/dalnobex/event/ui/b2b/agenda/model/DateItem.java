/*
 * Holds a day's header text for the meetings list and always reports TYPE_DATE, the same row type
 * as DateGenericItem.
 */
package com.dalnobex.event.ui.b2b.agenda.model;

/**
 * Date header of the meetings grouped by day.
 */
public class DateItem extends ListItem {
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
