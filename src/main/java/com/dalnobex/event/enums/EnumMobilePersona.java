/*
 * Pairs each persona with its server code and its session label, read through getValue and
 * getString.
 */
package com.dalnobex.event.enums;

/**
 * The user's persona: value is the server's mobile_persona code, string the USER_TYPE stored for
 * the session. ALL marks modules meant for every persona.
 */
public enum EnumMobilePersona {
    EXHIBITOR(0, "Exhibitor"),
    GUEST(1, "Guest"),
    VISITOR(2, "Visitor"),
    DELEGATE(3, "Delegate"),
    ORGANIZER(4, "Organizer"),
    /**
     * 5 is not one of the persona codes 0 to 4 above.
     */
    ALL(5, "All");

    private final int value;
    private final String string;

    EnumMobilePersona(int value, String string) {
        this.value = value;
        this.string = string;
    }

    public int getValue() {
        return value;
    }

    public String getString() {
        return string;
    }
}
