// Stand-in for the maker's framework (stark.common.api.StkApi): the paging parameters of a request.
package stark.common.api;

import java.util.HashMap;
import java.util.Map;

public class StkApi {

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }
}
