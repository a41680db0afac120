/*
 * Gives each app bar state a fixed number, so a state can be stored as an int and matched again
 * through getValue.
 */
package com.dalnobex.event.enums;

/**
 * State of a collapsing app bar; value is what screens save across recreation (1 = collapsed).
 */
public enum EnumAppBarState {
    EXPANDED(0),
    COLLAPSED(1),
    IDLE(2);

    private final int value;

    EnumAppBarState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
