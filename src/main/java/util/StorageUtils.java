/*
 * Resolves the root at each call from the app context; the tests build their myMusic, myTemp and
 * input folders under it.
 */
package util;

import com.blankj.utilcode.util.Utils;

/**
 * The app's storage root, its external files folder: the folder that FileUtil.generateFilePath writes under, so /myMusic and
 * /myTemp are the same folders for both.
 */
public class StorageUtils {

    public static String getRootDir() {
        return Utils.getApp().getExternalFilesDir(null).getPath();
    }
}
