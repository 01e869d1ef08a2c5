package com.torritra.enumeration;

/**
 * How a session is opened: joined live, or watched. Named as its callers import it
 * ({@code SessionEnum$SessionType}); there is no SessionEnum class.
 */
public enum SessionEnum$SessionType {
    JOIN, WATCH
}
