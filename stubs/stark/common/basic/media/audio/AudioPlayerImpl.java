// Stand-in for the maker's framework (stark.common.basic.media.audio.AudioPlayerImpl): plays one
// file with android.media.MediaPlayer and reports play changes and, while playing, the play time.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

public class AudioPlayerImpl implements IAudioPlayer {
    private static final int UPDATE_INTERVAL = 100;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private IListener listener;
    private float speed = 1f;
    private float pitch = 1f;

    private final Runnable updater = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                if (listener != null) {
                    listener.onUpdatePlayTime(player.getCurrentPosition(), player.getDuration());
                }
                handler.postDelayed(this, UPDATE_INTERVAL);
            }
        }
    };

    @Override
    public void play(String path) {
        stop();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            player.release();
            player = null;
            return;
        }
        player.setOnCompletionListener(mp -> changed(false));
        start();
    }

    private void start() {
        player.start();
        applyParams();
        changed(true);
        handler.post(updater);
    }

    private void changed(boolean playing) {
        if (!playing) {
            handler.removeCallbacks(updater);
        }
        if (listener != null) {
            listener.onPlayChange(playing);
        }
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            player.pause();
            changed(false);
        }
    }

    @Override
    public void resume() {
        if (player != null && !player.isPlaying()) {
            start();
        }
    }

    @Override
    public void stop() {
        handler.removeCallbacks(updater);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void seekTo(int msec) {
        if (player != null) {
            player.seekTo(msec);
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
        applyParams();
    }

    @Override
    public void setPitch(float pitch) {
        this.pitch = pitch;
        applyParams();
    }

    private void applyParams() {
        if (isPlaying()) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed).setPitch(pitch));
        }
    }

    @Override
    public void setListener(IListener listener) {
        this.listener = listener;
    }
}
