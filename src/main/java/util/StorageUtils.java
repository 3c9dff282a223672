package util;

import com.blankj.utilcode.util.PathUtils;

/**
 * The app's storage root: the folder that FileUtil.generateFilePath writes under, so /myMusic and
 * /myTemp are the same folders for both.
 */
public class StorageUtils {

    public static String getRootDir() {
        return PathUtils.getExternalAppFilesPath();
    }
}
