/*
 * Declares Realm's accessor pairs for a reserved time slot: an int id, a title, start and end
 * times and a date held as strings, a local id and a long insertion counter. Values are stored
 * exactly as given, with no parsing of the time strings.
 */
package io.realm;

public interface com_dalnobex_event_networking_b2b_meeting_ReserveMeetingTimeRealmProxyInterface {
    public int realmGet$reservedRestrictedTimeId();
    public void realmSet$reservedRestrictedTimeId(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$endTime();
    public void realmSet$endTime(String value);
    public String realmGet$rRDate();
    public void realmSet$rRDate(String value);
    public int realmGet$localUniqueId();
    public void realmSet$localUniqueId(int value);
    public long realmGet$insertOrder();
    public void realmSet$insertOrder(long value);
}
