/*
 * Realm row for one app edition, keyed by id and filled by Gson, linking to its RMEdition, RMEvent
 * and RMCpdConfiguration objects. Besides plain accessors, it turns the stored hex colour strings
 * into Android colour ints or checked '#' strings, falling back to one grey, and exposes through a
 * Realm backlink the RMApp rows that list it. Modules is a device-only flag holder that Realm does
 * not save.
 */
package com.dalnobex.event.networking.response.authapp;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

/**
 * One edition of the app as the auth-app call lists it, with its theme, its edition and event details
 * and its CPD settings. Java, because callers use both accessor calls and property syntax.
 */
public class RMAppEdition extends RealmObject {

    /**
     * The app-edition id, which is what the app stores as the selected edition.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private int id;

    /**
     * Separate from the primary key id and not unique, so two app editions may carry the same
     * editionId.
     */
    @SerializedName("edition_id")
    @Expose
    private int editionId;

    @SerializedName("event_id")
    @Expose
    private int eventId;

    @SerializedName("order")
    @Expose
    private int order;

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("logo")
    @Expose
    private String logo;

    @SerializedName("splash_screen")
    @Expose
    private String splashScreen;

    @SerializedName("enable_login_button")
    @Expose
    private int enableLoginButton;

    @SerializedName("enable_login_message")
    @Expose
    private int enableLoginMessage;

    @SerializedName("login_message")
    @Expose
    private String loginMessage;

    /**
     * Stored as the server sends it, with or without '#'; the colour getters below add the prefix
     * when it is missing.
     */
    @SerializedName("primary_color")
    @Expose
    private String primaryColor;

    @SerializedName("exhibitor_action_color")
    @Expose
    private String exhibitorActionColor;

    @SerializedName("home_slider_1")
    @Expose
    private String homeSlider1;

    @SerializedName("home_slider_2")
    @Expose
    private String homeSlider2;

    @SerializedName("home_slider_3")
    @Expose
    private String homeSlider3;

    /**
     * Unlike the other strings here, which stay null when their key is absent, this one defaults
     * to empty.
     */
    @SerializedName("b2b_url_segment")
    @Expose
    private String b2bUrlSegment = "";

    /**
     * These nested objects are built by Gson and are null when their key is absent; when the row
     * is saved, Realm stores them as links to their own tables.
     */
    @SerializedName("edition")
    @Expose
    private RMEdition edition;

    @SerializedName("event")
    @Expose
    private RMEvent event;

    @SerializedName("cpd_configuration")
    @Expose
    private RMCpdConfiguration cpdConfiguration;

    /**
     * The apps whose editionRealmList holds this edition.
     */
    @LinkingObjects("editionRealmList")
    private final RealmResults<RMApp> appRealmResults = null;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEditionId() {
        return editionId;
    }

    public void setEditionId(int editionId) {
        this.editionId = editionId;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSplashScreen() {
        return splashScreen;
    }

    public void setSplashScreen(String splashScreen) {
        this.splashScreen = splashScreen;
    }

    public int getEnableLoginButton() {
        return enableLoginButton;
    }

    public void setEnableLoginButton(int enableLoginButton) {
        this.enableLoginButton = enableLoginButton;
    }

    public int getEnableLoginMessage() {
        return enableLoginMessage;
    }

    public void setEnableLoginMessage(int enableLoginMessage) {
        this.enableLoginMessage = enableLoginMessage;
    }

    public String getLoginMessage() {
        return loginMessage;
    }

    public void setLoginMessage(String loginMessage) {
        this.loginMessage = loginMessage;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public String getExhibitorActionColor() {
        return exhibitorActionColor;
    }

    public void setExhibitorActionColor(String exhibitorActionColor) {
        this.exhibitorActionColor = exhibitorActionColor;
    }

    public String getHomeSlider1() {
        return homeSlider1;
    }

    public void setHomeSlider1(String homeSlider1) {
        this.homeSlider1 = homeSlider1;
    }

    public String getHomeSlider2() {
        return homeSlider2;
    }

    public void setHomeSlider2(String homeSlider2) {
        this.homeSlider2 = homeSlider2;
    }

    public String getHomeSlider3() {
        return homeSlider3;
    }

    public void setHomeSlider3(String homeSlider3) {
        this.homeSlider3 = homeSlider3;
    }

    public String getB2bUrlSegment() {
        return b2bUrlSegment;
    }

    public void setB2bUrlSegment(String b2bUrlSegment) {
        this.b2bUrlSegment = b2bUrlSegment;
    }

    public RMEdition getEdition() {
        return edition;
    }

    public void setEdition(RMEdition edition) {
        this.edition = edition;
    }

    public RMEvent getEvent() {
        return event;
    }

    public void setEvent(RMEvent event) {
        this.event = event;
    }

    public RMCpdConfiguration getCpdConfiguration() {
        return cpdConfiguration;
    }

    public void setCpdConfiguration(RMCpdConfiguration cpdConfiguration) {
        this.cpdConfiguration = cpdConfiguration;
    }

    /**
     * Returns the field as declared, which is null on an object Realm does not manage; on a
     * managed row Realm fills it with the RMApp rows that link here, possibly none.
     */
    public RealmResults<RMApp> getAppRealmResults() {
        return appRealmResults;
    }

    /**
     * primaryColor parsed, or grey #9E9E9E when it is null or not a colour.
     */
    public int getPrimaryColorInt() {
        // Never throws: "FF5722" becomes 0xFFFF5722, while null, "" or any bad value gives grey
        // 0xFF9E9E9E.
        return parseColor(primaryColor);
    }

    /**
     * primaryColor with a leading '#' ("FF5722" gives "#FF5722"), or "#9E9E9E" when it is null or
     * not a colour.
     */
    public String getPrimaryColorString() {
        // Null is caught first because startsWith would throw on it.
        if (primaryColor == null) return "#9E9E9E";
        String color = primaryColor.startsWith("#") ? primaryColor : "#" + primaryColor;
        try {
            // Parsed only to check the string; the int is dropped and the prefixed string
            // returned, so "" (giving "#") or "12345" fails and yields grey.
            Color.parseColor(color);
            return color;
        } catch (Exception e) {
            return "#9E9E9E";
        }
    }

    /**
     * exhibitorActionColor parsed, with the same grey fallback.
     */
    public int getActionColorInt() {
        return parseColor(exhibitorActionColor);
    }

    /**
     * Shared by both int getters; catching Exception covers the IllegalArgumentException that
     * Color.parseColor throws for input it cannot read.
     */
    private static int parseColor(String color) {
        try {
            // With a leading '#', Color.parseColor takes only 6 or 8 hex digits, so "FFF", or a
            // name such as "red", once prefixed, throws and falls through to grey.
            if (color != null) return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (Exception e) {
            // not a colour: grey below
        }
        // This literal always parses, so the fallback itself cannot throw.
        return Color.parseColor("#9E9E9E");
    }

    /**
     * Which edition-wide modules are on for the home screen; not stored.
     */
    @Ignore
    private Modules modules = new Modules();

    /**
     * Returns the same instance each time, so callers set its flag in place; each new or reloaded
     * object starts with a fresh Modules whose sync_advertisement is false.
     */
    public Modules getModules() {
        return modules;
    }

    public static class Modules {
        public boolean sync_advertisement;
    }
}
