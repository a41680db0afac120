/*
 * A plain mutable holder for one heading of the sectioned speaker list. Whoever builds the
 * sections sets its fields, and sectionedPosition and flagUrl stay at 0 and null until they are
 * set.
 */
package com.dalnobex.event.ui.speaker.list.adapter;

/**
 * Heading of a group of speakers (a letter, a country or a role): firstPosition is the index of
 * its first speaker, sectionedPosition the heading's row once headings are counted in, count its
 * number of speakers and flagUrl the country flag shown beside a country heading.
 */
public class SpeakerSection {
    private int firstPosition;
    private String title;
    private int count;
    /**
     * Exceeds firstPosition by the number of headings above it. For example, a third heading whose
     * first speaker has index 7 sits at row 9, because two headings come before it.
     */
    private int sectionedPosition;
    private String flagUrl;

    public SpeakerSection(int firstPosition, String title) {
        // This constructor starts count at 0, so the count only grows through setCount.
        this(firstPosition, title, 0);
    }

    public SpeakerSection(int firstPosition, String title, int count) {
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
    public String getFlagUrl() { return flagUrl; }
    public void setFlagUrl(String flagUrl) { this.flagUrl = flagUrl; }
}
