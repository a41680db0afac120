/*
 * A plain mutable holder for one heading of the people list. It is created with its first index
 * and title, and its count, row and flag are set afterwards.
 */
package com.dalnobex.event.ui.b2b.allpeople.list.adapter;

/**
 * Heading of a group of people (a letter, a company or a country): firstPosition is the index of
 * its first person, sectionedPosition the heading's row once headings are counted in, count its
 * number of people and image the country flag shown beside a country heading.
 */
public class AllPeopleSection {
    private int firstPosition;
    private String title;
    /**
     * Starts at 0, since the constructor does not set it.
     */
    private int count;
    /**
     * Stays 0 until setSectionedPosition is called.
     */
    private int sectionedPosition;
    /**
     * Null until set.
     */
    private String image;

    public AllPeopleSection(int firstPosition, String title) {
        this.firstPosition = firstPosition;
        this.title = title;
    }

    public int getFirstPosition() { return firstPosition; }
    public void setFirstPosition(int firstPosition) { this.firstPosition = firstPosition; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getSectionedPosition() { return sectionedPosition; }
    public void setSectionedPosition(int sectionedPosition) { this.sectionedPosition = sectionedPosition; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
}
