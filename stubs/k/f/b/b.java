package k.f.b;

/**
 * Stand-in for RxHttp's cache modes (not served).
 */
public enum b {
    /** Ask the network; when that fails, answer from the cache. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
