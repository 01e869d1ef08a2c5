package com.facebook.login;

/**
 * The current time in milliseconds, as the schedule adapter compares meeting times with it.
 */
public final class a_2 {
    private a_2() {
    }

    public static long a() {
        return System.currentTimeMillis();
    }
}
