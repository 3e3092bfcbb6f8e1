/*
 * Stand-in for an unknown SDK's start-up switch (obfuscated as g.d.a.a, not served): it keeps the
 * flag the app passes at start-up.
 */
package g.d.a;

public class a {

    private static boolean enabled;

    public static void a(boolean enable) {
        enabled = enable;
    }
}
