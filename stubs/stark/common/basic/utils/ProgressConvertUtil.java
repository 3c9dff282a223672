// Stand-in for the maker's framework (stark.common.basic.utils.ProgressConvertUtil): a slider step
// as a value between min and max.
package stark.common.basic.utils;

public class ProgressConvertUtil {

    public static float progress2value(int progress, float min, float max, int steps) {
        return min + (max - min) * progress / steps;
    }
}
