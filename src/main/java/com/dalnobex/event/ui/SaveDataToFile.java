/*
 * Divides the byte count by 1024 until it drops below 1024 or the unit reaches TB, then prints it
 * with the requested decimals.
 */
package com.dalnobex.event.ui;

import java.util.Locale;

/**
 * Helpers for writing downloads to files: sizes in readable units for the progress log.
 */
public final class SaveDataToFile {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private SaveDataToFile() {
    }

    /** A byte count in the largest unit that keeps it at 1 or more, e.g. 2048 with 2 digits is "2.00 KB". */
    public static String format(long bytes, int digits) {
        double value = bytes;
        int unit = 0;
        // TB is the ceiling: 2^50 bytes prints as "1024.00 TB", and a negative count keeps B.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.ENGLISH, "%." + digits + "f %s", value, UNITS[unit]);
    }
}
