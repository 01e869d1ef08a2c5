package com.torritra.models;

import java.util.Date;

/** The date of a day that has open meeting slots. */
public class MeetingOpenSlotsDate {
    private Date date;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
