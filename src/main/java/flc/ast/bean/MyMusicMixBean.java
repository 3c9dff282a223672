/*
 * Holds one mix row's file path, title, artist and count; MusicRemixAdapter reads the path through
 * getPath and passes count to the track view's setData.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

public class MyMusicMixBean implements Serializable {
    @Keep
    private String path;
    public String title;
    public String artist;
    public int count;

    public MyMusicMixBean(String path, String title, String artist,int count) {
        this.path = path;
        this.title = title;
        this.artist = artist;
        this.count=count;
    }

    public String getPath() {
        return path;
    }
}
