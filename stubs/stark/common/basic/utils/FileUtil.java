// Stand-in for the maker's framework (stark.common.basic.utils.FileUtil): new file paths under
// the app's storage root (the app's external files folder).
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtil {

    public static String generateFilePath(String dir, String suffix) {
        File folder = new File(Utils.getApp().getExternalFilesDir(null) + dir);
        folder.mkdirs();
        long stamp = System.currentTimeMillis();
        File file = new File(folder, stamp + suffix);
        while (file.exists()) {
            file = new File(folder, ++stamp + suffix);
        }
        return file.getPath();
    }
}
