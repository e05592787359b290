// Stand-in for the Vitamio network video player, on Android's android.media.MediaPlayer: it plays
// the given address on the given surface and reports preparing, buffering, video size, errors and
// completion to the listeners. Vitamio's frame grab has no counterpart there, so getCurrentFrame
// gives null; hardware rendering never fails, as none is tried.
package io.vov.vitamio;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;

import java.io.IOException;

public class MediaPlayer {
    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(MediaPlayer mp, int percent);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(MediaPlayer mp, int width, int height);
    }

    public interface OnErrorListener {
        boolean onError(MediaPlayer mp, int what, int extra);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    public interface OnHWRenderFailedListener {
        void onFailed();
    }

    private final android.media.MediaPlayer player = new android.media.MediaPlayer();

    /**
     * preferHWDecoder is ignored, and decoding is left to android.media.MediaPlayer, unlike
     * Vitamio, which tries its hardware decoder when the flag is true.
     */
    public MediaPlayer(Context context, boolean preferHWDecoder) {
    }

    /**
     * The flag is ignored, so nothing is cached, unlike Vitamio, which caches the stream when it
     * is true.
     */
    public void setUseCache(boolean useCache) {
    }

    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
    }

    public void setDisplay(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    public void prepare() throws IOException {
        player.prepare();
    }

    public void prepareAsync() {
        player.prepareAsync();
    }

    public void start() {
        player.start();
    }

    public void stop() {
        player.stop();
    }

    public void pause() {
        player.pause();
    }

    public void reset() {
        player.reset();
    }

    public void release() {
        player.release();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public Bitmap getCurrentFrame() {
        return null;
    }

    public void setOnPreparedListener(final OnPreparedListener listener) {
        player.setOnPreparedListener(mp -> listener.onPrepared(this));
    }

    public void setOnBufferingUpdateListener(final OnBufferingUpdateListener listener) {
        player.setOnBufferingUpdateListener((mp, percent) -> listener.onBufferingUpdate(this, percent));
    }

    public void setOnVideoSizeChangedListener(final OnVideoSizeChangedListener listener) {
        player.setOnVideoSizeChangedListener((mp, width, height) -> listener.onVideoSizeChanged(this, width, height));
    }

    public void setOnErrorListener(final OnErrorListener listener) {
        player.setOnErrorListener((mp, what, extra) -> listener.onError(this, what, extra));
    }

    public void setOnCompletionListener(final OnCompletionListener listener) {
        player.setOnCompletionListener(mp -> listener.onCompletion(this));
    }

    public void setOnHWRenderFailedListener(OnHWRenderFailedListener listener) {
    }
}
