/*
 * The single place that fixes the display precision of sizes at two decimals, through utilcodex's
 * ConvertUtils.
 */
package util;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * A byte count as text in the largest unit that keeps it at 1 or more, e.g. 1536 gives "1.50KB".
 */
public class FileSizeFormatter {

    public static String format(long size) {
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }
}
