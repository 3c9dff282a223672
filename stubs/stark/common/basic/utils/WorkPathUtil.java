// Stand-in for the maker's framework (stark.common.basic.utils.WorkPathUtil): file paths in the
// app's work folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class WorkPathUtil {

    public static String generateAudioFilePathByName(String name) {
        File folder = new File(PathUtils.getInternalAppFilesPath(), "work");
        folder.mkdirs();
        return new File(folder, name).getPath();
    }
}
