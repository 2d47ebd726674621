/*
 * Reads and writes the metronome settings in a private SharedPreferences file, each under a fixed
 * key. Until a key is written, its getter returns a default: 120 bpm, the first timbre in
 * AudioManager.KEYS, and false for every switch. Setters save through apply, so later getters see
 * the new value at once while the disk write runs in the background.
 */
package com.garraro.newmusicalpiano1570.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The metronome's saved settings.
 */
public class Profile {
    private final SharedPreferences prefs;

    public Profile(Context context) {
        prefs = context.getSharedPreferences("metronome", Context.MODE_PRIVATE);
    }

    public int getBPM() {
        return prefs.getInt("bpm", 120);
    }

    /**
     * There is no range check: any int is stored as given.
     */
    public void setBpm(int bpm) {
        prefs.edit().putInt("bpm", bpm).apply();
    }

    public String getAudioKey() {
        return prefs.getString("audio_key", AudioManager.KEYS[0]);
    }

    public void setAudioKey(String key) {
        prefs.edit().putString("audio_key", key).apply();
    }

    public boolean getKeepScreen() {
        return prefs.getBoolean("keep_screen", false);
    }

    public boolean getSoundBooster() {
        return prefs.getBoolean("sound_booster", false);
    }

    public boolean getKeyShock() {
        return prefs.getBoolean("key_shock", false);
    }

    public void setKeyShock(boolean on) {
        prefs.edit().putBoolean("key_shock", on).apply();
    }

    public boolean getKeyFlashLight() {
        return prefs.getBoolean("flash_light", false);
    }

    public void setFlashLight(boolean on) {
        prefs.edit().putBoolean("flash_light", on).apply();
    }
}
