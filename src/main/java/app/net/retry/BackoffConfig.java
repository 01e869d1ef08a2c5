/*
 * Holds retry backoff settings. The delays default to 100 and 10000 milliseconds, and the other
 * two fields default to zero.
 */
package app.net.retry;

public class  BackoffConfig {
    public long minDelayMs = 100L;
    public long maxDelayMs = 10000L;
    public double multiplier;
    public int maxAttempts;
}
