/*
 * A plain mutable holder for one heading of the favourites list. It is created with its first
 * index and title, and optionally a count; its row and picture are set afterwards.
 */
package com.dalnobex.event.ui.b2b.favorite.list.adapter;

/**
 * Heading of a group of favourite people (a letter): firstPosition is the index of its first
 * person, sectionedPosition the heading's row once headings are counted in, count its number of
 * people and image the picture of its first person.
 */
public class FavoriteSection {
    private int firstPosition;
    private String title;
    private int count;
    private int sectionedPosition;
    private String image;

    public FavoriteSection(int firstPosition, String title) {
        // Count starts at 0 with this constructor.
        this(firstPosition, title, 0);
    }

    public FavoriteSection(int firstPosition, String title, int count) {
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
    /**
     * sectionedPosition stays 0 until set.
     */
    public void setSectionedPosition(int sectionedPosition) { this.sectionedPosition = sectionedPosition; }
    public String getImage() { return image; }
    /**
     * Null until set.
     */
    public void setImage(String image) { this.image = image; }
}
