/*
 * Holds one heading of the product list. Unlike the other heading types, every field has a setter,
 * so a section can be moved or renamed after creation. count defaults to 0 with the two-argument
 * constructor.
 */
package com.dalnobex.event.ui.product.list.adapter;

/**
 * Heading of a group of products: firstPosition is the index of its first product,
 * sectionedPosition the heading's row once headings are counted in, count its number of products
 * and imageUrl the product type's image (relative to the storage URL).
 */
public class ProductSection {
    private int firstPosition;
    private String title;
    private int count;
    /**
     * The heading's own row is firstPosition plus the number of headings above it: a first heading
     * over products 0 to 4 sits at row 0, and the second, starting at product 5, sits at row 6.
     */
    private int sectionedPosition;
    private String imageUrl;

    public ProductSection(int firstPosition, String title) {
        this(firstPosition, title, 0);
    }

    public ProductSection(int firstPosition, String title, int count) {
        this.firstPosition = firstPosition;
        this.title = title;
        this.count = count;
    }

    public int getFirstPosition() { return firstPosition; }
    public void setFirstPosition(int firstPosition) { this.firstPosition = firstPosition; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getSectionedPosition() { return sectionedPosition; }
    public void setSectionedPosition(int sectionedPosition) { this.sectionedPosition = sectionedPosition; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
}
