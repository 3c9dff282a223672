// Stand-in for the maker's framework (stark.common.basic.media.audio.IAudioPlayer): an audio player.
package stark.common.basic.media.audio;

public interface IAudioPlayer {
    void play(String path);

    void pause();

    void resume();

    void stop();

    void seekTo(int msec);

    boolean isPlaying();

    void setSpeed(float speed);

    void setPitch(float pitch);

    void setListener(IListener listener);

    interface IListener {
        void onPlayChange(boolean isPlaying);

        void onUpdatePlayTime(int position, int duration);
    }
}
