/*
 * Declares Realm's accessor pairs for an exhibitor: status and publish flags, booth and catalogue
 * text, logo and video strings, map coordinates, and links to its country, exhibitor type,
 * favourite marker, products and brochures. The product and brochure lists are RealmLists that can
 * be replaced through setters. floorPlan is a getter-only RealmResults that Realm fills from floor
 * plans linking to this exhibitor. Numeric ids such as countryId and exhibitorTypeId sit next to
 * the matching linked objects, and callers must set both to keep them in agreement.
 */
package io.realm;

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMCountry;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorType;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteExhibitor;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure;
import com.dalnobex.event.networking.response.syncresponse.floor_plan.RMFloorPlan;

import java.util.Date;

public interface com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorRealmProxyInterface {
    public int realmGet$exhibitorId();
    public void realmSet$exhibitorId(int value);
    public int realmGet$editionId();
    public void realmSet$editionId(int value);
    public String realmGet$profile();
    public void realmSet$profile(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$publish();
    public void realmSet$publish(int value);
    public String realmGet$boothNumber();
    public void realmSet$boothNumber(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$video();
    public void realmSet$video(String value);
    public String realmGet$catalogName();
    public void realmSet$catalogName(String value);
    public int realmGet$featured();
    public void realmSet$featured(int value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public int realmGet$productNeedApproval();
    public void realmSet$productNeedApproval(int value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
    public int realmGet$exhibitorTypeId();
    public void realmSet$exhibitorTypeId(int value);
    /**
     * floorPlanId is a nullable Integer, so an exhibitor may have no floor plan. countryId and
     * exhibitorTypeId are primitive ints and always carry a number.
     */
    public Integer realmGet$floorPlanId();
    public void realmSet$floorPlanId(Integer value);
    public int realmGet$countryId();
    public void realmSet$countryId(int value);
    /**
     * xAxis and yAxis are boxed Doubles, so a position can be missing entirely; null means no
     * coordinate rather than 0.0.
     */
    public Double realmGet$xAxis();
    public void realmSet$xAxis(Double value);
    public Double realmGet$yAxis();
    public void realmSet$yAxis(Double value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    /**
     * Only a getter exists because a RealmResults model field is a live inverse query. It updates
     * as floor plans add or drop their link to this exhibitor.
     */
    public RealmResults<RMFloorPlan> realmGet$floorPlan();
    public RMCountry realmGet$rmCountry();
    public void realmSet$rmCountry(RMCountry value);
    public RMExhibitorType realmGet$linkOfExhibitorType();
    public void realmSet$linkOfExhibitorType(RMExhibitorType value);
    public RMFavoriteExhibitor realmGet$favoriteExhibitor();
    public void realmSet$favoriteExhibitor(RMFavoriteExhibitor value);
    /**
     * On a managed exhibitor, passing a new list to either setter replaces the stored list
     * contents, which must happen inside a write transaction.
     */
    public RealmList<RMExhibitorProduct> realmGet$exProductList();
    public void realmSet$exProductList(RealmList<RMExhibitorProduct> value);
    public RealmList<RMExhibitorBrochure> realmGet$exBrochureList();
    public void realmSet$exBrochureList(RealmList<RMExhibitorBrochure> value);
}
