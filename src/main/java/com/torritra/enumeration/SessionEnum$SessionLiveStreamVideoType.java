package com.torritra.enumeration;

/**
 * Which player a session's stream needs. Named as its callers import it
 * ({@code SessionEnum$SessionLiveStreamVideoType}); there is no SessionEnum class.
 */
public enum SessionEnum$SessionLiveStreamVideoType {
    YOUTUBE, VIMEO, PRE_RECORD, M3U8, VIDEO_META_IFRAME, EPITOME
}
