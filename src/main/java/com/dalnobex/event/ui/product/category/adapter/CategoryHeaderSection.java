/*
 * Holds one heading of the category list. Every field except the sectioned row is set through a
 * constructor, and count starts at 0 with the two-argument constructor, to be set later through
 * setCount.
 */
package com.dalnobex.event.ui.product.category.adapter;

/**
 * Heading of a group of product categories: firstPosition is the index of its first category,
 * sectionedPosition the heading's row once headings are counted in, count its number of rows.
 */
public class CategoryHeaderSection {
    private int firstPosition;
    private String title;
    private int count;
    /**
     * Stays 0 until setSectionedPosition is called, since it depends on how many headings come
     * before this one.
     */
    private int sectionedPosition;

    public CategoryHeaderSection(int firstPosition, String title) {
        this(firstPosition, title, 0);
    }

    public CategoryHeaderSection(int firstPosition, String title, int count) {
        this.firstPosition = firstPosition;
        this.title = title;
        this.count = count;
    }

    public int getFirstPosition() { return firstPosition; }
    public String getTitle() { return title; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getSectionedPosition() { return sectionedPosition; }
    public void setSectionedPosition(int sectionedPosition) { this.sectionedPosition = sectionedPosition; }
}
