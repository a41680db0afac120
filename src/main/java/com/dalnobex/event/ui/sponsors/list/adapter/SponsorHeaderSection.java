/*
 * Holds one sponsor-category heading. title and firstPosition are fixed at construction, while
 * count, sectionedPosition and imageUrl are filled in as SponsorListPresenter builds the sections.
 */
package com.dalnobex.event.ui.sponsors.list.adapter;

/**
 * Heading of a group in the sectioned sponsor list: firstPosition is the index of its first row,
 * sectionedPosition the heading's row once headings are counted in, count its number of rows and
 * imageUrl the group's image (relative to the storage URL).
 */
public class SponsorHeaderSection {
    private final int firstPosition;
    private final String title;
    /**
     * Starts at 1 for the sponsor that opens the heading and grows by one for each further sponsor
     * with the same title.
     */
    private int count;
    private int sectionedPosition;
    /**
     * Null when the category has no image or the sponsor has no category.
     */
    private String imageUrl;

    public SponsorHeaderSection(int firstPosition, String title, int count) {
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
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
}
