/*
 * Carries one music record as four strings; the path is fixed at construction and read only
 * through getPath, while name, time and size stay public and can be reassigned later.
 */
package flc.ast.bean;

/**
 * A saved music file of the edit page: path, name, modified day and size text.
 */
public class MyMusicRecordBean {
    private final String path;
    public String name;
    public String time;
    public String size;

    public MyMusicRecordBean(String path, String name, String time, String size) {
        this.path = path;
        this.name = name;
        this.time = time;
        this.size = size;
    }

    public String getPath() {
        return path;
    }
}
