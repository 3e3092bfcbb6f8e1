/*
 * Stand-in for RxHttp's cache modes (not served).
 */
package k.f.b;

public enum b {
    /** Ask the network; when that fails, answer from the cache. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
