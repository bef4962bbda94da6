// Stand-in for PLDroidPlayer's PLMediaPlayer (not served here): no native engine, so no source ever opens.
package com.pili.pldroid.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

public class PLMediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PLOnErrorListener errorListener;
    private boolean released;

    public PLMediaPlayer(Context context, AVOptions options) {
    }

    public void setDataSource(String path) {
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
    }

    public void setOnSeekCompleteListener(PLOnSeekCompleteListener listener) {
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        errorListener = listener;
    }

    public void setSurface(Surface surface) {
    }

    public void setDisplay(SurfaceHolder holder) {
    }

    /** Nothing can decode the source here: the error listener hears an I/O error instead of onPrepared. */
    public void prepareAsync() {
        handler.post(() -> {
            if (!released && errorListener != null) errorListener.onError(PLOnErrorListener.ERROR_CODE_IO_ERROR);
        });
    }

    public void start() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void seekTo(long msec) {
    }

    public void release() {
        released = true;
    }

    /**
     * Playing state, position, duration and video size are fixed at false and 0 here, where
     * PLDroidPlayer reports the live values of an open stream.
     */
    public boolean isPlaying() {
        return false;
    }

    public long getCurrentPosition() {
        return 0;
    }

    public long getDuration() {
        return 0;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public void setVolume(float left, float right) {
    }

    public void setWakeMode(Context context, int mode) {
    }
}
