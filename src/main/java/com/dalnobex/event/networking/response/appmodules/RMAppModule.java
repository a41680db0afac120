/*
 * Realm row for a menu tile: the server fields are filled by Gson and stored, while the @Ignore
 * fields carry icons, titles and ids that menu code sets on the device and Realm never saves.
 * Identity for equals and hashCode comes only from action, not from the primary key appModuleId,
 * so lists and sets treat tiles with the same action as one. The accessors only read and write
 * their field.
 */
package com.dalnobex.event.networking.response.appmodules;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * One tile of the home and side menus. Java, because callers use both accessor calls and property
 * syntax.
 */
public class RMAppModule extends RealmObject {

    /**
     * Primary key, so Realm stores one row per appModuleId; equality ignores it.
     */
    @PrimaryKey
    @SerializedName("app_module_id")
    @Expose
    private int appModuleId;

    @SerializedName("edition_id")
    @Expose
    private int editionId;

    @SerializedName("module_order")
    @Expose
    private int moduleOrder;

    /**
     * Strings given "" here stay empty rather than null when the JSON lacks their key, since Gson
     * builds through the no-argument constructor; type has no default, so it stays null.
     */
    @SerializedName("name")
    @Expose
    private String name = "";

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("login_req")
    @Expose
    private int loginReq;

    @SerializedName("module_identifier")
    @Expose
    private String moduleIdentifier = "";

    @SerializedName("module_identifier_arabic")
    @Expose
    private String moduleIdentifierArabic = "";

    @SerializedName("desc")
    @Expose
    private String desc = "";

    @SerializedName("status")
    @Expose
    private int status;

    /**
     * This is the only field equals and hashCode compare, so changing it on a tile held in a
     * HashSet or as a HashMap key leaves the tile filed under its old hash.
     */
    @SerializedName("action")
    @Expose
    private String action = "";

    /**
     * Icons, titles and ids of the menus built on the device; not stored.
     */
    @Ignore
    private int menuIconDrawable;

    /**
     * Like the other ignored fields, this reads back as 0 or null on a row loaded from Realm, so
     * menu code must set it again on each object it builds.
     */
    @Ignore
    private int menuIcon;

    @Ignore
    private int menuIconActive;

    @Ignore
    private String menuTitle;

    @Ignore
    private int menuType;

    /**
     * moduleId and moduleName are separate from appModuleId and name; setting one pair leaves the
     * other unchanged.
     */
    @Ignore
    private int moduleId;

    @Ignore
    private String moduleName;

    public int getAppModuleId() {
        return appModuleId;
    }

    public void setAppModuleId(int appModuleId) {
        this.appModuleId = appModuleId;
    }

    public int getEditionId() {
        return editionId;
    }

    public void setEditionId(int editionId) {
        this.editionId = editionId;
    }

    public int getModuleOrder() {
        return moduleOrder;
    }

    public void setModuleOrder(int moduleOrder) {
        this.moduleOrder = moduleOrder;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getLoginReq() {
        return loginReq;
    }

    public void setLoginReq(int loginReq) {
        this.loginReq = loginReq;
    }

    public String getModuleIdentifier() {
        return moduleIdentifier;
    }

    public void setModuleIdentifier(String moduleIdentifier) {
        this.moduleIdentifier = moduleIdentifier;
    }

    public String getModuleIdentifierArabic() {
        return moduleIdentifierArabic;
    }

    public void setModuleIdentifierArabic(String moduleIdentifierArabic) {
        this.moduleIdentifierArabic = moduleIdentifierArabic;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getMenuIconDrawable() {
        return menuIconDrawable;
    }

    public void setMenuIconDrawable(int menuIconDrawable) {
        this.menuIconDrawable = menuIconDrawable;
    }

    public int getMenuIcon() {
        return menuIcon;
    }

    public void setMenuIcon(int menuIcon) {
        this.menuIcon = menuIcon;
    }

    public int getMenuIconActive() {
        return menuIconActive;
    }

    public void setMenuIconActive(int menuIconActive) {
        this.menuIconActive = menuIconActive;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * Two modules are equal when their actions are, so a probe holding only an action finds its
     * tile with indexOf.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // TextUtils.equals treats two null actions as equal and compares case-sensitively, so
        // "home" and "Home" are different tiles.
        return TextUtils.equals(action, ((RMAppModule) o).action);
    }

    @Override
    public int hashCode() {
        // Hashes only action, with 0 for null, so equal tiles always share a hash; two tiles with
        // action "home" but appModuleId 3 and 9 collapse to one in a HashSet.
        return action == null ? 0 : action.hashCode();
    }
}
