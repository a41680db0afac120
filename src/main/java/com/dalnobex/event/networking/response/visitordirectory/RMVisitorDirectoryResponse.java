/*
 * Gson body of the visitor directory call, holding two lists: visitors who favoured the exhibitor
 * and visitors who favoured one of its products. It has getters only, and a list stays null when
 * the JSON leaves out its key.
 */
package com.dalnobex.event.networking.response.visitordirectory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The visitors who favourited the exhibitor, or one of its products.
 */
public class RMVisitorDirectoryResponse {

    @SerializedName("visitors_fav_exhibitor")
    @Expose
    private List<RMVisitorsFavExhibitor> visitorsFavExhibitor;

    @SerializedName("visitors_fav_products")
    @Expose
    private List<RMVisitorsFavProduct> visitorsFavProducts;

    public List<RMVisitorsFavExhibitor> getVisitorsFavExhibitor() {
        return visitorsFavExhibitor;
    }

    public List<RMVisitorsFavProduct> getVisitorsFavProducts() {
        return visitorsFavProducts;
    }
}
