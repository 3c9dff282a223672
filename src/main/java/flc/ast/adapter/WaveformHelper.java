/*
 * Builds a waveform as one byte per time column. A non-WAV source is first converted into the
 * cache folder with EpEditor, and the calling thread waits on a latch until the conversion reports
 * back. The WAV is read whole into memory, and its RIFF chunks are walked to find the format and
 * then the 16-bit samples. Any failure gives an empty array. Levels above 127 are stored as
 * negative bytes, so readers must mask them with 0xFF.
 */
package flc.ast.adapter;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.CountDownLatch;

/**
 * Waveform of an audio file: one peak level (0 to 255) per column of msPerColumn ms, read from the
 * file's 16-bit PCM samples. Files other than WAV are first converted to a WAV in the cache folder.
 * Runs off the main thread.
 */
public class WaveformHelper {

    /**
     * Returns one level per msPerColumn of audio, never lower than minLevel. It returns an empty
     * array when conversion or reading fails or no 16-bit data chunk is found.
     */
    public static byte[] getWaveForm(Context context, String path, int msPerColumn, int minLevel) {
        File wav = new File(path);
        // The check ignores case, so "A.WAV" is read directly.
        if (!path.toLowerCase().endsWith(".wav")) {
            // The cache name depends only on the file name's hash, so /a/x.mp3 and /b/x.mp3 map to
            // the same cache file.
            wav = new File(context.getCacheDir(), "wave_" + wav.getName().hashCode() + ".wav");
            if (!convert(path, wav)) {
                return new byte[0];
            }
        }
        try (RandomAccessFile file = new RandomAccessFile(wav, "r")) {
            // The whole file is loaded at once, with its length narrowed to int.
            byte[] data = new byte[(int) file.length()];
            file.readFully(data);
            // RIFF stores its numbers little-endian.
            return peaks(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN), msPerColumn, minLevel);
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    private static boolean convert(String path, File wav) {
        // await blocks the caller until onSuccess or onFailure counts down. If neither callback
        // ever runs, the caller waits forever.
        CountDownLatch done = new CountDownLatch(1);
        // A one-element array lets the anonymous listener write a result that the enclosing method
        // can read.
        boolean[] success = new boolean[1];
        EpEditor.audioFormatConvert(path, wav.getPath(), new OnEditorListener() {
            @Override
            public void onSuccess() {
                success[0] = true;
                done.countDown();
            }

            @Override
            public void onFailure() {
                done.countDown();
            }

            @Override
            public void onProgress(float progress) {
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag. The method then returns false unless onSuccess has
            // already run.
            Thread.currentThread().interrupt();
        }
        return success[0];
    }

    /** Walks the RIFF chunks: "fmt " gives the layout, "data" the samples. */
    private static byte[] peaks(ByteBuffer buffer, int msPerColumn, int minLevel) {
        // These defaults apply when a data chunk comes before any "fmt " chunk.
        int channels = 1, sampleRate = 44100, bits = 16;
        // Skips the 12-byte RIFF header: "RIFF", the file size and "WAVE".
        buffer.position(12);
        while (buffer.remaining() >= 8) {
            String id = new String(new byte[]{buffer.get(), buffer.get(), buffer.get(), buffer.get()});
            int size = buffer.getInt();
            int start = buffer.position();
            if (id.equals("fmt ")) {
                // Skips the format code, then reads channels and the sample rate. Offset 14 passes
                // the byte rate and block align to reach bits per sample.
                buffer.getShort();
                channels = buffer.getShort();
                sampleRate = buffer.getInt();
                buffer.position(start + 14);
                bits = buffer.getShort();
            } else if (id.equals("data") && bits == 16) {
                int frameBytes = 2 * channels;
                // The chunk size is clipped to the bytes actually present before it is divided
                // into frames.
                int frames = Math.min(size, buffer.remaining()) / frameBytes;
                // At 44100 Hz and 50 ms, each column covers 2205 frames. The value is never below
                // one frame.
                int framesPerColumn = Math.max(1, sampleRate * msPerColumn / 1000);
                // Rounds the column count up, so 10000 frames at 2205 per column give 5 columns,
                // the last one partial.
                byte[] wave = new byte[(frames + framesPerColumn - 1) / framesPerColumn];
                for (int column = 0; column < wave.length; column++) {
                    int peak = 0;
                    for (int f = column * framesPerColumn; f < Math.min(frames, (column + 1) * framesPerColumn); f++) {
                        // Only the first channel of each frame is read. The absolute getShort does
                        // not move the buffer position. Math.abs of -32768 is 32768, which still
                        // scales to 255.
                        peak = Math.max(peak, Math.abs((int) buffer.getShort(start + f * frameBytes)));
                    }
                    // A peak of 16384 gives 16384 * 255 / 32767 = 127. The result is then clamped
                    // to the range minLevel to 255.
                    wave[column] = (byte) Math.max(minLevel, Math.min(255, peak * 255 / 32767));
                }
                return wave;
            }
            // A chunk that claims more bytes than remain ends the walk.
            if (start + size > buffer.limit()) {
                break;
            }
            // Odd-sized chunks are followed by one pad byte, which is skipped.
            buffer.position(start + size + (size & 1));
        }
        return new byte[0];
    }
}
