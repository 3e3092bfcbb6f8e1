/*
 * Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer, not served): a player view that plays its
 * source through android.media.MediaPlayer.
 */
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Map;

/**
 * Plays the url set through l() in an Android MediaPlayer drawn on a SurfaceView, attached once
 * the surface exists. Full screen here only turns the screen orientation.
 */
public class NiceVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {

    /** Android's own MediaPlayer, the one kind of player the stand-in has. */
    public static final int TYPE_NATIVE = 222;

    private final SurfaceView surface;
    private int playerType = TYPE_NATIVE;
    private String url;
    private Map<String, String> headers;
    private MediaPlayer mediaPlayer;
    private boolean fullScreen;
    private boolean surfaceReady;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * This stub never reads the stored type: start() always makes an android.media.MediaPlayer,
     * whereas the library chooses between IjkPlayer and MediaPlayer by this value.
     */
    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    /** Sets the source: an address, with the headers to send for it (may be null). */
    public void l(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        controller.player = this;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        f_2.a().c(this);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        if (surfaceReady) {
            mediaPlayer.setDisplay(surface.getHolder());
        }
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e("NiceVideoPlayer", "cannot open " + url, e);
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /** Whether the player is in full screen. */
    public boolean b() {
        return fullScreen;
    }

    /**
     * Only landscape is requested here, whereas the library also moves the player onto the whole
     * window.
     */
    public void enterFullScreen() {
        fullScreen = true;
        ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Leaves full screen; false when it was not in full screen. */
    public boolean c() {
        if (!fullScreen) {
            return false;
        }
        fullScreen = false;
        ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return true;
    }

    void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }
}
