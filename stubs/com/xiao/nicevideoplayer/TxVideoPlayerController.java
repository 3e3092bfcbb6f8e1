/*
 * Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer, not served): a player view that plays its
 * source through android.media.MediaPlayer.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The controls over the video: its title, and a tap that puts the player in full screen. */
public class TxVideoPlayerController extends FrameLayout {

    private final TextView title;
    NiceVideoPlayer player;

    public TxVideoPlayerController(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setShadowLayer(2, 1, 1, Color.BLACK);
        title.setPadding(24, 24, 24, 24);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setOnClickListener(v -> {
            if (player != null) {
                player.enterFullScreen();
            }
        });
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
