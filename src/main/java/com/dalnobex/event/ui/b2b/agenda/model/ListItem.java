/*
 * Defines the two row type constants, 0 for headers and 1 for items; every subclass returns one of
 * them from getType.
 */
package com.dalnobex.event.ui.b2b.agenda.model;

/**
 * A row of a list that mixes headers with the items under them; adapters pick the row's layout
 * from its type.
 */
public abstract class ListItem {
    public static final int TYPE_DATE = 0;
    public static final int TYPE_GENERAL = 1;

    public abstract int getType();
}
