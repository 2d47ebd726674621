/*
 * Checks the PCM bar BeatThread builds and writes to its AudioTrack. The bar length and the split
 * between beats follow 5292000 bytes per minute (44100 samples × 60 s × 2 bytes) divided by the
 * tempo, and boosted clicks are multiplied tenfold and clamped. Each test feeds synthetic clicks
 * made by pcm, captures the first buffer the track receives through a ShadowAudioTrack listener,
 * and reads samples back little-endian.
 */
package com.garraro.newmusicalpiano1570.ui.jiepai.metronome;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class BeatThreadTest {

    /** The samples repeated count times, as 16-bit little-endian PCM. */
    private static byte[] pcm(int count, int... samples) {
        // Two bytes per sample, repeated count times; e.g. pcm(2, 1, -1) is 8 bytes.
        ByteBuffer b = ByteBuffer.allocate(count * samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < count; i++) {
            for (int s : samples) {
                b.putShort((short) s);
            }
        }
        return b.array();
    }

    private static int sample(byte[] bar, int byteOffset) {
        return ByteBuffer.wrap(bar).order(ByteOrder.LITTLE_ENDIAN).getShort(byteOffset);
    }

    /** Plays the thread and returns the first bar it writes to its AudioTrack. */
    private static byte[] firstBar(BeatThread thread) throws InterruptedException {
        AtomicReference<byte[]> bar = new AtomicReference<>();
        // compareAndSet keeps only the first buffer, so later writes from the running thread are
        // ignored.
        ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> bar.compareAndSet(null, data);
        ShadowAudioTrack.addAudioDataListener(listener);
        try {
            thread.play();
            thread.start();
            // Waits up to 500 × 10 ms, about 5 s; a null return means nothing was written in that
            // time.
            for (int i = 0; i < 500 && bar.get() == null; i++) {
                Thread.sleep(10);
            }
        } finally {
            // In finally, so the track is released and the listener removed even when the wait
            // fails.
            thread.releaseTrack();
            ShadowAudioTrack.removeAudioDataListener(listener);
        }
        return bar.get();
    }

    @Test
    public void barIsEvenSizedAndEachClickIsCutToItsEvenBeatUnit() throws Exception {
        BeatThread thread = new BeatThread(new Handler(Looper.getMainLooper()));
        // Both clicks are 40000 samples long, far more than one beat, so each one must be cut.
        thread.setDownbeat(pcm(40000, 1000));
        thread.setUpbeat(pcm(40000, -1000));
        thread.setBeats(2);
        thread.setBpm(77);
        byte[] bar = firstBar(thread);
        // 5292000 * 2 / 77 = 137454.5 bytes -> 137454; a beat 68727 -> 68726
        assertEquals(137454, bar.length);
        // Offset 68724 is the last downbeat sample of beat one, and beat two starts at byte 68726
        // with the upbeat.
        assertEquals(1000, sample(bar, 68724));
        assertEquals(-1000, sample(bar, 68726));
        // Beat two spans bytes 68726 to 137451, so 137450 is its last sample, and the two bytes
        // from 137452 left over in the 137454-byte bar stay silent.
        assertEquals(-1000, sample(bar, 137450));
        assertEquals(0, sample(bar, 137452));
    }

    @Test
    public void boostedClicksAreTenfoldAndClampedToTheShortRange() throws Exception {
        BeatThread thread = new BeatThread(new Handler(Looper.getMainLooper()));
        // Times ten, the samples become 50000, -50000, 10000 and -10000; the first two exceed the
        // short range and clamp to 32767 and -32768.
        thread.setDownbeat(pcm(1, 5000, -5000, 1000, -1000));
        thread.setUpbeat(pcm(1, 0));
        thread.setBeats(1);
        thread.setBoosted(true);
        byte[] bar = firstBar(thread);
        // One beat of 44100 bytes equals 5292000 / 120, so without setBpm the thread runs at a
        // tempo of 120.
        assertEquals(44100, bar.length);
        assertEquals(32767, sample(bar, 0));
        assertEquals(-32768, sample(bar, 2));
        assertEquals(10000, sample(bar, 4));
        assertEquals(-10000, sample(bar, 6));
    }
}
