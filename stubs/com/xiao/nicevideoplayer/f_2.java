/*
 * Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer, not served): a player view that plays its
 * source through android.media.MediaPlayer.
 */
package com.xiao.nicevideoplayer;

/** The player manager: it knows the player that plays now, and b() releases it. */
public class f_2 {

    private static f_2 instance;
    private NiceVideoPlayer current;

    public static synchronized f_2 a() {
        if (instance == null) {
            instance = new f_2();
        }
        return instance;
    }

    /** Makes player the current one, releasing the one before. */
    void c(NiceVideoPlayer player) {
        if (current != player) {
            b();
        }
        current = player;
    }

    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
