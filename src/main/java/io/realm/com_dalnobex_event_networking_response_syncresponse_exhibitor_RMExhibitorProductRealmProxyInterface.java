/*
 * Declares how Realm reads and writes an exhibitor product: numeric ids and flags, text fields, an
 * update Date, a list of images, and single links to its product type and favourite marker. Most
 * columns come in getter and setter pairs. The three RealmResults relations have getters only,
 * because Realm fills them from objects that point back at this product, so they change whenever
 * those other objects change.
 */
package io.realm;

import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMFavoriteProduct;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMLead;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductCategory;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductType;

import java.util.Date;

public interface com_dalnobex_event_networking_response_syncresponse_exhibitor_RMExhibitorProductRealmProxyInterface {
    public int realmGet$exhibitorProductId();
    public void realmSet$exhibitorProductId(int value);
    public int realmGet$exhibitorId();
    public void realmSet$exhibitorId(int value);
    public int realmGet$editionId();
    public void realmSet$editionId(int value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$published();
    public void realmSet$published(int value);
    public int realmGet$owned();
    public void realmSet$owned(int value);
    public int realmGet$approved();
    public void realmSet$approved(int value);
    public RMProductType realmGet$linkOfProductType();
    public void realmSet$linkOfProductType(RMProductType value);
    /**
     * In Realm a RealmResults field on a model is a live, read-only inverse relation. To change
     * it, edit the link on the exhibitor, category or lead side.
     */
    public RealmResults<RMExhibitor> realmGet$exhibitorList();
    public RealmResults<RMProductCategory> realmGet$exProductsCategoriesList();
    public RealmResults<RMLead> realmGet$productLeads();
    /**
     * productTypeId is a nullable Integer, while productCategoryId below is a primitive int, so
     * only the type id can be absent.
     */
    public Integer realmGet$productTypeId();
    public void realmSet$productTypeId(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<RMProductImage> realmGet$productImages();
    public void realmSet$productImages(RealmList<RMProductImage> value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public int realmGet$createdByRegistrationId();
    public void realmSet$createdByRegistrationId(int value);
    public int realmGet$featured();
    public void realmSet$featured(int value);
    /**
     * isSynced is a plain boolean column that nothing in this contract updates, so code that
     * pushes a product must set it itself.
     */
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public int realmGet$productCategoryId();
    public void realmSet$productCategoryId(int value);
    public RMFavoriteProduct realmGet$favoriteProduct();
    public void realmSet$favoriteProduct(RMFavoriteProduct value);
}
