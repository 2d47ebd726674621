/*
 * Holds one timbre's up and down click samples in final fields; the getters return the stored
 * arrays themselves, so callers share them.
 */
package com.garraro.newmusicalpiano1570.utils;

/**
 * One timbre's clicks as 16-bit mono 44.1 kHz PCM.
 */
public class AudioData {
    private final byte[] upbeat;
    private final byte[] downbeat;

    public AudioData(byte[] upbeat, byte[] downbeat) {
        this.upbeat = upbeat;
        this.downbeat = downbeat;
    }

    public byte[] getUpbeat() {
        return upbeat;
    }

    public byte[] getDownbeat() {
        return downbeat;
    }
}
