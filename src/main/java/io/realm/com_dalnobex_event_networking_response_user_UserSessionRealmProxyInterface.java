/*
 * Declares Realm's accessor pairs for the signed-in user's session: user, event, edition and app
 * ids, a user type, an access token, registration and profile details kept as strings, a
 * b2bCompletionProfile int and a chosen time zone name. Every column is a get and set pair, with
 * no links to other objects.
 */
package io.realm;

public interface com_dalnobex_event_networking_response_user_UserSessionRealmProxyInterface {
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public int realmGet$eventId();
    public void realmSet$eventId(int value);
    public int realmGet$editionId();
    public void realmSet$editionId(int value);
    public int realmGet$appId();
    public void realmSet$appId(int value);
    public String realmGet$userType();
    public void realmSet$userType(String value);
    public String realmGet$accessToken();
    public void realmSet$accessToken(String value);
    public String realmGet$registration();
    public void realmSet$registration(String value);
    public String realmGet$profileDetail();
    public void realmSet$profileDetail(String value);
    public int realmGet$b2bCompletionProfile();
    public void realmSet$b2bCompletionProfile(int value);
    public String realmGet$selectedTimeZone();
    public void realmSet$selectedTimeZone(String value);
}
