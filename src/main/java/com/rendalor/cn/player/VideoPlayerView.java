/*
 * Subclasses implement the playback engine calls. This base only stores the optional views and
 * listeners handed in, and turns a click into a pause or resume. It then asks the subclass whether
 * the controller should be visible.
 */
package com.rendalor.cn.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.player.PlaybackListener;
import app.player.PlayerController;
import app.player.PlayerEngine;
import app.player.PlayerErrorListener;

/**
 * Base of the player views (Tencent, ExoPlayer): a frame that plays one video as a PlayerEngine and
 * drives the controller, error monitor, shutter and buffering views handed to it.
 */
public abstract class VideoPlayerView extends FrameLayout implements PlayerEngine {

    /**
     * These fields are nullable; ExoPlayerView reaches each of them through a null-safe call.
     */
    @Nullable
    protected PlayerController controller;

    @Nullable
    protected PlayerErrorListener errorMonitor;

    @Nullable
    protected PlaybackListener playerEventListener;

    /** Covers the video until its first frame is drawn. */
    @Nullable
    protected View shutterView;

    @Nullable
    protected View bufferingView;

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setController(@Nullable PlayerController controller) {
        this.controller = controller;
    }

    public void setErrorMonitor(@Nullable PlayerErrorListener errorMonitor) {
        this.errorMonitor = errorMonitor;
    }

    public void setPlayerEventListener(@Nullable PlaybackListener playerEventListener) {
        this.playerEventListener = playerEventListener;
    }

    public void setShutterView(@Nullable View shutterView) {
        this.shutterView = shutterView;
    }

    public abstract void setRenderMode(@RenderMode int mode);

    /**
     * Called right after a click has paused or resumed playback.
     */
    public abstract boolean shouldShowController();

    public abstract void setLoop(boolean loop);

    public abstract void setMirror(boolean mirror);

    public abstract void setVolume(float volume);

    public abstract void setRate(float rate);

    /**
     * A tap pauses or resumes; the controller then shows while paused and hides while playing.
     */
    protected void togglePlayback() {
        // Playback changes first, so shouldShowController sees the new state: in ExoPlayerView a
        // pause makes it return true, and the controller shows.
        if (isPlaying()) {
            pause();
        } else {
            resume();
        }
        // Without a controller, a click only toggles playback.
        if (controller == null) return;
        if (shouldShowController()) {
            controller.show();
        } else {
            controller.hide();
        }
    }

    @Override
    public boolean performClick() {
        // super.performClick still sends the accessibility click event and runs any
        // OnClickListener before the toggle; returning true reports the click as handled.
        super.performClick();
        togglePlayback();
        return true;
    }
}
