/*
 * Rounds a speed or pitch value to the nearest slider step.
 */
package convert;

/**
 * Slider positions of the speed and pitch values, the inverse of ProgressConvertUtil.progress2value
 * over 0.5..2.0 in 15 steps and 0.1..2.0 in 19 steps, rounded to the nearest step.
 */
public class ProgressConvertUtil2 {

    /**
     * A speed of 1.0 gives round(0.5 / 1.5 * 15) = 5, and 2.0 gives 15.
     */
    public static int speedToProgress(float speed) {
        return Math.round((speed - 0.5f) / 1.5f * 15);
    }

    /**
     * A pitch of 1.0 gives round(0.9 / 1.9 * 19) = 9.
     */
    public static int pitchToProgress(float pitch) {
        return Math.round((pitch - 0.1f) / 1.9f * 19);
    }
}
