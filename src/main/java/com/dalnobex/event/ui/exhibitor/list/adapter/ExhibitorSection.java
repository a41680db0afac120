/*
 * Holds one group heading's positions, title and image and round-trips them through a Parcel. The
 * constructor sets only firstPosition, title and count. sectionedPosition and flagUrl are filled
 * in later through setters.
 */
package com.dalnobex.event.ui.exhibitor.list.adapter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Heading of a group of exhibitors: firstPosition is the index of its first exhibitor,
 * sectionedPosition the heading's row once headings are counted in, count its number of rows and
 * flagUrl the image shown beside the title (a flag, a type image or a logo). Parcelable so a
 * section array can travel in a Bundle.
 */
public class ExhibitorSection implements Parcelable {
    private int firstPosition;
    private String title;
    private int count;
    /**
     * Stays 0 until it is set, so it must be assigned before the heading is placed among the rows.
     */
    private int sectionedPosition;
    /**
     * May stay null; Parcel's writeString and readString carry a null through.
     */
    private String flagUrl;

    public ExhibitorSection(int firstPosition, String title, int count) {
        this.firstPosition = firstPosition;
        this.title = title;
        this.count = count;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other mixes up the values.
     */
    protected ExhibitorSection(Parcel in) {
        firstPosition = in.readInt();
        title = in.readString();
        count = in.readInt();
        sectionedPosition = in.readInt();
        flagUrl = in.readString();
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor.
        dest.writeInt(firstPosition);
        dest.writeString(title);
        dest.writeInt(count);
        dest.writeInt(sectionedPosition);
        dest.writeString(flagUrl);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Parcelable requires this, so a Bundle can rebuild single sections and arrays of them.
     */
    public static final Creator<ExhibitorSection> CREATOR = new Creator<ExhibitorSection>() {
        @Override
        public ExhibitorSection createFromParcel(Parcel in) { return new ExhibitorSection(in); }

        @Override
        public ExhibitorSection[] newArray(int size) { return new ExhibitorSection[size]; }
    };
}
