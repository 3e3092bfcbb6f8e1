/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served). It reaches no network: it only
 * answers the app's calls, on the main thread, with plain placeholders.
 */
package com.bytedance.sdk.openadsdk;

import java.util.Arrays;
import java.util.List;

/** Why a user may drop an ad: three filter words, the last with second options. */
public class DislikeInfo {

    private final List<FilterWord> filterWords = Arrays.asList(
            new FilterWord("不感兴趣", null),
            new FilterWord("看过了", null),
            new FilterWord("屏蔽", Arrays.asList(new FilterWord("屏蔽此广告主", null), new FilterWord("屏蔽此类广告", null))));

    public List<FilterWord> getFilterWords() {
        return filterWords;
    }

    /** The stand-in shows no personalised ads, so there is nothing to prompt about. */
    public PersonalizationPrompt getPersonalizationPrompt() {
        return null;
    }
}
