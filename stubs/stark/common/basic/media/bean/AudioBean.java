// Stand-in for the maker's framework (stark.common.basic.media.bean.AudioBean): one audio file.
package stark.common.basic.media.bean;

public class AudioBean {
    private final String path;
    private final String name;
    private final long size;
    private final long duration;

    public AudioBean(String path, String name, long size, long duration) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }
}
