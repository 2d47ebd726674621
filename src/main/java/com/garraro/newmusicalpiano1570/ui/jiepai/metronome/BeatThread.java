/*
 * Plays the metronome's audio on its own daemon thread by streaming one whole bar of 16-bit mono
 * PCM at 44.1 kHz into an AudioTrack, over and over. A bar is a silent buffer with the downbeat
 * sample copied to its start and the upbeat sample copied to the start of each later beat slot.
 * The setters only store values and mark the bar stale; the loop rebuilds the bar before its next
 * write, and play rebuilds it at once. The loop ends only when releaseTrack sets released.
 */
package com.garraro.newmusicalpiano1570.ui.jiepai.metronome;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.util.Log;

import com.garraro.newmusicalpiano1570.utils.Messages;

import java.util.Arrays;

public class BeatThread extends Thread {

    private AudioTrack audioTrack;
    private volatile boolean playing = false;
    private volatile boolean released = false;
    public int bpm = 120;
    private int beats = 4;

    private byte[] downbeatData;
    private byte[] upbeatData;

    private byte[] sectionBuffer;
    private int tickCount;
    private long startTime;
    /**
     * Set by every setter and cleared only at the end of buildSection.
     */
    private boolean needsRebuild = false;
    private boolean boosted = false;

    private final Handler handler;

    public BeatThread(Handler handler) {
        setDaemon(true);
        this.handler = handler;
        tickCount = 0;
        createAudioTrack();
    }

    private void buildSection() {
        // 5292000 is 44100 samples per second times 2 bytes times 60 seconds, the number of bytes
        // in one minute. At 120 bpm and 4 beats this gives 5292000*4/120 = 176400 bytes, already
        // even, so unitSize is 44100 bytes, half a second per beat.
        int sectionSize = (int) (5292000 * beats * 1.0f / bpm);
        // Both sizes are trimmed to even byte counts, so every 16-bit sample stays whole and each
        // slot starts on a sample boundary.
        int padding = sectionSize % 2;
        if (padding > 0) {
            sectionSize -= padding;
        }
        int unitSize = (int) (sectionSize * 1.0f / beats);
        int unitPadding = unitSize % 2;
        if (unitPadding > 0) {
            unitSize -= unitPadding;
        }
        sectionBuffer = new byte[sectionSize];
        Arrays.fill(sectionBuffer, (byte) 0x00);
        byte[] downbeatData = this.downbeatData;
        byte[] upbeatData = this.upbeatData;

        // amplify returns new arrays, so the stored samples keep their original level for later
        // rebuilds.
        if (boosted) {
            downbeatData = amplify(downbeatData);
            upbeatData = amplify(upbeatData);
        }

        // A sample longer than a slot is cut at the slot's end so one beat never spills into the
        // next; a shorter one leaves silence after it.
        System.arraycopy(downbeatData, 0, sectionBuffer, 0, Math.min(downbeatData.length, unitSize));
        for (int i = 1; i < beats; i++) {
            int start = i * unitSize;
            System.arraycopy(upbeatData, 0, sectionBuffer, start, Math.min(upbeatData.length, unitSize));
        }
        needsRebuild = false;

        Log.d(getName(), String.format("section total %d unit %d wave length %d time %f", sectionSize, unitSize,
                sectionBuffer.length, sectionBuffer.length * 1.0f / (44100 * 2)));
    }

    private void createAudioTrack() {
        audioTrack = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build())
                .setAudioFormat(new AudioFormat.Builder()
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(44100)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                        .build())
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build();
    }

    // Scales 16-bit little-endian PCM samples into a new buffer, clamped to the short range
    private byte[] amplify(byte[] audio) {

        int SHORT_MAX = Short.MAX_VALUE;
        int SHORT_MIN = Short.MIN_VALUE;

        byte[] result = new byte[audio.length];
        double decibels = 1.0;
        // With decibels at 1.0 the factor is 10, so a sample of 5000 becomes 50000 and is clamped
        // to 32767.
        double factor = Math.pow(10d, decibels);

        for (int i = 0; i < audio.length; i += 2) {
            // The low byte is taken unsigned and the high byte is shifted in with its sign, then
            // the cast to short gives the signed sample.
            int sample = (short) ((audio[i] & 0xFF) | audio[i + 1] << 8);
            int adjusted = (int) (sample * factor);
            if (adjusted > SHORT_MAX) {
                adjusted = SHORT_MAX;
            } else if (adjusted < SHORT_MIN) {
                adjusted = SHORT_MIN;
            }
            result[i] = (byte) (adjusted & 0xFF);
            result[i + 1] = (byte) ((adjusted >> 8) & 0xFF);
        }
        return result;
    }

    private void writeSection() {
        // In stream mode, write blocks until the data is queued, which paces the loop to one bar
        // per bar-length of audio.
        audioTrack.write(sectionBuffer, 0, sectionBuffer.length);

        // tickCount counts beats written since play, not beats already heard.
        tickCount += beats;
        handler.sendMessage(Messages.tickTime((int) (System.currentTimeMillis() - startTime), tickCount));
    }

    public void releaseTrack() {
        playing = false;
        audioTrack.stop();
        audioTrack.release();
        released = true;
    }

    public void setDownbeat(byte[] downbeat) {
        needsRebuild = true;
        this.downbeatData = downbeat;
    }

    public void setBeats(int beats) {
        needsRebuild = true;
        this.beats = beats;
    }

    public int getBeats() {
        return this.beats;
    }

    public int getBpm() {
        return this.bpm;
    }

    public void setBoosted(boolean state) {
        needsRebuild = true;
        this.boosted = state;
    }

    public void play() {
        // The bar is rebuilt on every play, so settings changed while paused take effect. The
        // worker sees playing only once the bar and the counters are ready.
        buildSection();
        audioTrack.play();
        tickCount = 0;
        startTime = System.currentTimeMillis();
        playing = true;
    }

    public void setUpbeat(byte[] upbeat) {
        needsRebuild = true;
        this.upbeatData = upbeat;
    }

    public void pause() {
        playing = false;
        audioTrack.pause();
    }

    @Override
    public void run() {
        while (!released) {
            // When not playing, the loop polls every 10 ms instead of spinning.
            if (playing) {
                if (needsRebuild) {
                    buildSection();
                }
                writeSection();
            } else {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setBpm(int bpm) {
        needsRebuild = true;
        this.bpm = bpm;
    }
}
