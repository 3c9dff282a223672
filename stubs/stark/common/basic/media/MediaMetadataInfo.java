// Stand-in for the maker's framework (stark.common.basic.media.MediaMetadataInfo): what is read
// from a media file.
package stark.common.basic.media;

public class MediaMetadataInfo {
    private final int sampleRate;

    public MediaMetadataInfo(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getSampleRate() {
        return sampleRate;
    }
}
