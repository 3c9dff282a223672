/*
 * Pins down the helper rules the screens rely on: how a path splits into name and extension, which
 * files count as audio, how byte counts are written, and how the speed and pitch sliders map to
 * values. The slider checks pair ProgressConvertUtil2's value-to-step functions with
 * ProgressConvertUtil.progress2value, and every step must survive the round trip.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import convert.ProgressConvertUtil2;
import stark.common.basic.utils.ProgressConvertUtil;

@RunWith(RobolectricTestRunner.class)
public class HelperRulesTest {

    @Test
    public void extensionsAndAudioFiles() throws Exception {
        // Without a dot the extension is empty; otherwise only the text after the last dot counts.
        // So "b.c.mp3" gives mp3, and the name is "b.c" with the folder dropped.
        assertEquals("", AudioFileUtil.getFileExtension("/a/noext"));
        assertEquals("mp3", AudioFileUtil.getFileExtension("/a/b.c.mp3"));
        assertEquals("b.c", AudioFileUtil.getFileName("/a/b.c.mp3"));
        File dir = new File(StorageUtils.getRootDir(), "filter");
        dir.mkdirs();
        File upper = new File(dir, "SONG.FLAC");
        File text = new File(dir, "notes.txt");
        upper.createNewFile();
        text.createNewFile();
        // The audio filter ignores case, so SONG.FLAC passes, and it rejects a .txt file. Listing
        // a folder that does not exist gives an empty list.
        assertTrue(new AudioFileFilter().accept(upper));
        assertFalse(new AudioFileFilter().accept(text));
        assertTrue(AudioFileUtil.listFiles(new File(dir, "missing"), new AudioFileFilter(), false).isEmpty());
    }

    @Test
    public void sizeTextAtUnitBorders() {
        // 1023 bytes stay in B, 1024 is shown as 1.00KB and 1024 * 1024 as 1.00MB, each with two
        // decimals.
        assertEquals("1023.00B", FileSizeFormatter.format(1023));
        assertEquals("1.00KB", FileSizeFormatter.format(1024));
        assertEquals("1.00MB", FileSizeFormatter.format(1024 * 1024));
    }

    @Test
    public void slidersRoundTripAtBothEnds() {
        // Speed 0.5–2.0 spans steps 0–15 at 0.1 per step, so 1.0 is (1.0 − 0.5) / 0.1 = 5. Pitch
        // 0.1–2.0 spans steps 0–19, so 1.0 is step 9.
        assertEquals(0, ProgressConvertUtil2.speedToProgress(0.5f));
        assertEquals(5, ProgressConvertUtil2.speedToProgress(1.0f));
        assertEquals(15, ProgressConvertUtil2.speedToProgress(2.0f));
        assertEquals(0, ProgressConvertUtil2.pitchToProgress(0.1f));
        assertEquals(9, ProgressConvertUtil2.pitchToProgress(1.0f));
        assertEquals(19, ProgressConvertUtil2.pitchToProgress(2.0f));
        // Every step is turned into a value and back again; float rounding, such as a value just
        // under 1.0, must still land on the same step.
        for (int p = 0; p <= 15; p++) {
            assertEquals(p, ProgressConvertUtil2.speedToProgress(ProgressConvertUtil.progress2value(p, 0.5f, 2.0f, 15)));
        }
        for (int p = 0; p <= 19; p++) {
            assertEquals(p, ProgressConvertUtil2.pitchToProgress(ProgressConvertUtil.progress2value(p, 0.1f, 2.0f, 19)));
        }
    }
}
