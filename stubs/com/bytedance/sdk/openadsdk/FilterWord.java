/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served). It reaches no network: it only
 * answers the app's calls, on the main thread, with plain placeholders.
 */
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class FilterWord {

    private final String name;
    private final List<FilterWord> options;

    public FilterWord(String name, List<FilterWord> options) {
        this.name = name;
        this.options = options;
    }

    public String getName() {
        return name;
    }

    public boolean hasSecondOptions() {
        return options != null && !options.isEmpty();
    }

    public List<FilterWord> getOptions() {
        return options;
    }
}
