// Stand-in for the maker's framework (stark.common.basic.utils.UriUtil): the uri of a file path.
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class UriUtil {

    public static Uri path2Uri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }
}
