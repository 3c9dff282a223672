// Stand-in for the audio-editing library's media (VideoHandle.EpMedia): a file and the part of it
// to use, in seconds.
package VideoHandle;

public class EpMedia {
    final String path;
    float clipStart;
    float clipDuration = -1;

    public EpMedia(String path) {
        this.path = path;
    }

    public void clip(float start, float duration) {
        clipStart = start;
        clipDuration = duration;
    }
}
