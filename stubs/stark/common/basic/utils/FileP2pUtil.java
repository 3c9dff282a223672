// Stand-in for the maker's framework (stark.common.basic.utils.FileP2pUtil): copies an app file to
// the shared Music folder.
package stark.common.basic.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileP2pUtil {

    public static boolean copyPrivateAudioToPublic(Context context, String path) {
        File src = new File(path);
        File dest = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), src.getName());
        return FileUtils.copy(src, dest);
    }
}
