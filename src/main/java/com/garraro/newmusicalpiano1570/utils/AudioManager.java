/*
 * Maps a timbre name to its index in KEYS and reads that index's two WAV assets, keeping only each
 * file's sample bytes. getAudio rejects unknown names before touching assets. readPcm buffers the
 * whole asset, then walks the RIFF chunks to the data chunk.
 */
package com.garraro.newmusicalpiano1570.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Loads the metronome clicks from assets/metronome/&lt;position&gt;_down.wav and _up.wav, one pair per timbre.
 */
public class AudioManager {
    /** The timbres in the order WheelPickerDialog lists them. */
    static final String[] KEYS = {"木块", "低音鼓", "拍手", "响棒", "电子", "架子鼓小鼓", "架子鼓节奏镲"};

    private final Context context;

    public AudioManager(Context context) {
        this.context = context;
    }

    /** The timbre's index, -1 when unknown. */
    public int getPosition(String key) {
        // Linear search; a duplicated name would resolve to its first index.
        return Arrays.asList(KEYS).indexOf(key);
    }

    public AudioData getAudio(String key) throws AudioDataNotFound, IOException {
        int position = getPosition(key);
        if (position < 0) {
            throw new AudioDataNotFound(key);
        }
        return new AudioData(readPcm("metronome/" + position + "_up.wav"),
                readPcm("metronome/" + position + "_down.wav"));
    }

    /** The samples of the WAV's data chunk. */
    private byte[] readPcm(String asset) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(asset)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
        ByteBuffer wav = ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        // Skips the 12-byte RIFF header ("RIFF", file size, "WAVE"), so pos lands on the first
        // chunk id.
        int pos = 12;
        while (pos + 8 <= wav.limit()) {
            int size = wav.getInt(pos + 4);
            if (wav.get(pos) == 'd' && wav.get(pos + 1) == 'a' && wav.get(pos + 2) == 't' && wav.get(pos + 3) == 'a') {
                return Arrays.copyOfRange(wav.array(), pos + 8, pos + 8 + size);
            }
            // Steps over the 8-byte chunk header, the body, and a pad byte when the size is odd: a
            // chunk of size 3 at pos 12 moves pos to 12 + 8 + 3 + 1 = 24.
            pos += 8 + size + (size & 1);
        }
        throw new IOException("no data in " + asset);
    }

    public static class AudioDataNotFound extends Exception {
        public AudioDataNotFound(String key) {
            super("没有找到音色：" + key);
        }
    }
}
