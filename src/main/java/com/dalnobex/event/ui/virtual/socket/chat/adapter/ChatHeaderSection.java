/*
 * Holds one heading's data for a sectioned list: firstPosition and title are fixed at
 * construction, while count and sectionedPosition have setters so they can be changed later.
 */
package com.dalnobex.event.ui.virtual.socket.chat.adapter;

/**
 * Date heading of a live chat: firstPosition is the index of its first message, sectionedPosition
 * the heading's row once headings are counted in, count its number of messages.
 */
public class ChatHeaderSection {
    private final int firstPosition;
    private final String title;
    private int count;
    /**
     * Stays 0 until setSectionedPosition is called, because the constructor never sets it.
     */
    private int sectionedPosition;

    public ChatHeaderSection(int firstPosition, String title, int count) {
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
