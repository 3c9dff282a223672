// Stand-in for the maker's framework (stark.common.bean.StkResBean): one item of the resource server.
package stark.common.bean;

public class StkResBean {
    private final int id;
    private final String name;
    private final String desc;
    private final String thumbUrl;
    private final String url;

    public StkResBean(int id, String name, String desc, String thumbUrl, String url) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.thumbUrl = thumbUrl;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }
}
