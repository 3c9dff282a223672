// Stand-in for the audio-editing library's audio (VideoHandle.EpAudio): an audio file with the
// pitch, tempo and sample rate to render it at.
package VideoHandle;

public class EpAudio extends EpMedia {
    float pitch = 1f;
    float tempo = 1f;
    int sampleRate;

    public EpAudio(String path) {
        super(path);
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void setTempo(float tempo) {
        this.tempo = tempo;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }
}
