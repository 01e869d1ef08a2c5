package com.torritra.models.usermeeting;

/**
 * A free meeting slot, or the "view more" row the slot list ends with. Java, so that Kotlin
 * callers can read it both as properties and through its getters.
 */
public class QuickSlotsItem {
    private String meetingStartTimeMilli;
    private String meetingEndTimeMilli;
    private boolean isViewMoreSlotItem;

    public QuickSlotsItem() {
    }

    public String getMeetingStartTimeMilli() {
        return meetingStartTimeMilli;
    }

    public void setMeetingStartTimeMilli(String meetingStartTimeMilli) {
        this.meetingStartTimeMilli = meetingStartTimeMilli;
    }

    public String getMeetingEndTimeMilli() {
        return meetingEndTimeMilli;
    }

    public void setMeetingEndTimeMilli(String meetingEndTimeMilli) {
        this.meetingEndTimeMilli = meetingEndTimeMilli;
    }

    public boolean isViewMoreSlotItem() {
        return isViewMoreSlotItem;
    }

    public void setViewMoreSlotItem(boolean viewMoreSlotItem) {
        isViewMoreSlotItem = viewMoreSlotItem;
    }
}
