/*
 * Robolectric tests of the metronome's stored defaults and its click sounds. A new Profile is read
 * for its default beat rate, its default timbre key and four flags. Then an AudioManager is asked
 * for every key in KEYS, and each downbeat and upbeat buffer is checked for its size and for being
 * different from the other. A key that is not in KEYS must give position -1 and make getAudio
 * throw.
 */
package com.garraro.newmusicalpiano1570.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Profile's defaults and AudioManager's clicks. */
@RunWith(RobolectricTestRunner.class)
public class MetronomeSettingsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void profileStartsAt120BpmWithTheFirstTimbreAndEveryFlagOff() {
        Profile profile = new Profile(app);
        assertEquals(120, profile.getBPM());
        assertEquals("木块", profile.getAudioKey());
        // All four flags must be false for the combined OR to be false.
        assertFalse(profile.getKeepScreen() || profile.getSoundBooster()
                || profile.getKeyShock() || profile.getKeyFlashLight());
    }

    @Test
    public void everyTimbreHasTwoDistinctClicksAndAnUnknownKeyIsRefused() throws Exception {
        AudioManager manager = new AudioManager(app);
        for (String key : AudioManager.KEYS) {
            AudioData data = manager.getAudio(key);
            // 20 ms of 16-bit mono 44.1 kHz, without the WAV header
            assertEquals(1764, data.getDownbeat().length);
            assertEquals(1764, data.getUpbeat().length);
            // The key is passed as the failure message, so a failing timbre is named in the
            // report.
            assertFalse(key, Arrays.equals(data.getDownbeat(), data.getUpbeat()));
        }
        // An unknown key gives no position, and getAudio throws AudioDataNotFound with a message
        // that names the key.
        assertEquals(-1, manager.getPosition("钢琴"));
        AudioManager.AudioDataNotFound e = assertThrows(AudioManager.AudioDataNotFound.class, () -> manager.getAudio("钢琴"));
        assertEquals("没有找到音色：钢琴", e.getMessage());
    }
}
