/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served). It reaches no network: it only
 * answers the app's calls, on the main thread, with plain placeholders.
 */
package com.bytedance.sdk.openadsdk;

/** The prompt about personalised ads; the stand-in never gives one. */
public class PersonalizationPrompt {
}
