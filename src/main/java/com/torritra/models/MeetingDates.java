package com.torritra.models;

/**
 * A day offered in the meeting slot picker. Java, so that Kotlin callers can call its getters.
 */
public class MeetingDates {
    private MeetingOpenSlotsDate meetingOpenSlotsDate;

    public MeetingOpenSlotsDate getMeetingOpenSlotsDate() {
        return meetingOpenSlotsDate;
    }

    public void setMeetingOpenSlotsDate(MeetingOpenSlotsDate meetingOpenSlotsDate) {
        this.meetingOpenSlotsDate = meetingOpenSlotsDate;
    }
}
