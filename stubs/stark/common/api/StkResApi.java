// Stand-in for the maker's resource server (stark.common.api.StkResApi), which is not rebuilt: it
// answers from catalogue.tsv beside it (tag id, item id, name, desc, thumbUrl, url), keyed by the
// tag id that ends the url, one page at a time, on the main thread.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import requestcallback.ResultCallback;
import stark.common.bean.StkResBean;

public class StkResApi {

    public static void getTagResourceList(Object owner, String url, Map<String, String> params, ResultCallback callback) {
        String tag = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
        int page = Integer.parseInt(params.get("page"));
        int pageSize = Integer.parseInt(params.get("pageSize"));
        List<StkResBean> all = read(tag);
        Handler handler = new Handler(Looper.getMainLooper());
        if (all.isEmpty()) {
            handler.post(() -> callback.onResult(false, "unknown tag " + tag, null));
            return;
        }
        int from = Math.max(page - 1, 0) * pageSize;
        List<StkResBean> pageList = new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + pageSize, all.size())));
        handler.post(() -> callback.onResult(true, "ok", pageList));
    }

    private static List<StkResBean> read(String tag) {
        List<StkResBean> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                StkResApi.class.getResourceAsStream("catalogue.tsv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] f = line.split("\t");
                if (f.length == 6 && f[0].equals(tag)) {
                    list.add(new StkResBean(Integer.parseInt(f[1]), f[2], f[3], f[4], f[5]));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }
}
