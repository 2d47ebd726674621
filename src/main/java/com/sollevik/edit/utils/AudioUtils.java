/*
 * Works on audio as interleaved 16-bit PCM held in memory. read turns a file into a Pcm, either by
 * parsing a RIFF WAV directly or by decoding it through MediaExtractor and MediaCodec. The edit
 * functions never write into the input's array; they return a Pcm with fresh data, or the input
 * itself when nothing changes. writeWav or writeAac store the result. Edits work in frames of one
 * sample per channel and convert milliseconds to frames with frame.
 */
package com.sollevik.edit.utils;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

/**
 * The audio tools' one helper: reads any audio into 16-bit PCM (WAV directly, other formats through
 * MediaExtractor/MediaCodec), edits it, and writes WAV or AAC (.m4a) into the works folder.
 */
public final class AudioUtils {
    private static final ByteOrder LE = ByteOrder.LITTLE_ENDIAN;
    /**
     * Wait for each MediaCodec buffer dequeue, 10 ms. A timeout just returns to the loop, which
     * tries again.
     */
    private static final long TIMEOUT_US = 10000;

    /** Interleaved 16-bit samples. */
    public static final class Pcm {
        public final int rate;
        public final int channels;
        public final short[] data;

        public Pcm(int rate, int channels, short[] data) {
            this.rate = rate;
            this.channels = channels;
            this.data = data;
        }

        /**
         * A frame is one sample per channel, so 88200 stereo samples are 44100 frames. A trailing
         * partial frame is dropped by the integer division.
         */
        public int frames() {
            return data.length / channels;
        }
    }

    private AudioUtils() {
    }

    public static File worksDir(Context context) {
        File dir = context.getExternalFilesDir("works");
        // Creates the folder on first use. For an existing folder, mkdirs does nothing.
        dir.mkdirs();
        return dir;
    }

    /** A new file in the works folder named after the source, the tool and the time. */
    public static File newWork(Context context, String source, String tag, String ext) {
        String name = new File(source).getName();
        // dot > 0 strips only a real extension, so a name starting with a dot keeps it. For
        // example, song.mp3 with tag crop and .wav gives song_crop_<millis>.wav.
        int dot = name.lastIndexOf('.');
        return new File(worksDir(context), (dot > 0 ? name.substring(0, dot) : name) + "_" + tag + "_"
                + System.currentTimeMillis() + ext);
    }

    /** Milliseconds from text; 0 when there is none. */
    public static long parseMs(String text) {
        // Long.parseLong throws NumberFormatException for null, empty or non-numeric text, so all
        // of these give 0.
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String formatTime(long ms) {
        // Minutes are not wrapped at an hour: 125000 gives 02:05, and 3723000 gives 62:03.
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }

    public static Pcm read(String path) throws IOException {
        try (RandomAccessFile f = new RandomAccessFile(path, "r")) {
            byte[] head = new byte[12];
            if (f.length() >= 12) {
                f.readFully(head);
                // RIFF at offset 0 and WAVE at offset 8 mark a WAV. Bytes 4 to 7 hold the RIFF
                // size, which is not needed.
                if (ascii(head, 0).equals("RIFF") && ascii(head, 8).equals("WAVE")) {
                    Pcm pcm = readWav(f);
                    if (pcm != null) {
                        return pcm;
                    }
                }
            }
        }
        // Reached for non-WAV files and for WAVs that readWav rejects, after the file has been
        // closed.
        return decode(path);
    }

    /** RIFF PCM 16-bit; null for any other WAV encoding, which the platform decodes instead. */
    private static Pcm readWav(RandomAccessFile f) throws IOException {
        int rate = 0, channels = 0;
        byte[] h = new byte[8];
        // Walks the chunks after the 12-byte header, each an id plus a 4-byte size. The pointer
        // starts at 12 because read already consumed the header.
        while (f.getFilePointer() + 8 <= f.length()) {
            f.readFully(h);
            // The chunk size is unsigned, so it is masked to a long before use.
            long size = ByteBuffer.wrap(h, 4, 4).order(LE).getInt() & 0xffffffffL;
            // Chunks are padded to an even length, so an odd size skips one extra byte; size 7
            // moves 8 bytes on.
            long next = f.getFilePointer() + size + (size & 1);
            if (ascii(h, 0).equals("fmt ")) {
                byte[] fmt = new byte[(int) size];
                f.readFully(fmt);
                ByteBuffer b = ByteBuffer.wrap(fmt).order(LE);
                channels = b.getShort(2);
                rate = b.getInt(4);
                // Format tag 1 is plain PCM, and offset 14 holds the bits per sample. Anything
                // else, such as float or 24-bit, returns null so read falls back to decode.
                if (b.getShort(0) != 1 || b.getShort(14) != 16) {
                    return null;
                }
            } else if (ascii(h, 0).equals("data") && channels > 0) {
                // Clamps a size larger than what is left in the file, then rounds down to whole
                // frames, so stereo data of 1003 bytes reads 1000.
                int n = (int) Math.min(size, f.length() - f.getFilePointer());
                byte[] d = new byte[n - n % (2 * channels)];
                f.readFully(d);
                short[] s = new short[d.length / 2];
                ByteBuffer.wrap(d).order(LE).asShortBuffer().get(s);
                return new Pcm(rate, channels, s);
            }
            f.seek(next);
        }
        throw new IOException("WAV without data");
    }

    private static String ascii(byte[] b, int offset) {
        return new String(b, offset, 4, StandardCharsets.US_ASCII);
    }

    /** Index of the first track whose MIME type starts with prefix, or -1. */
    public static int findTrack(MediaExtractor extractor, String prefix) {
        // Tracks are checked in order, so the first match wins when a file has several audio
        // tracks.
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(prefix)) {
                return i;
            }
        }
        return -1;
    }

    private static Pcm decode(String path) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            extractor.setDataSource(path);
            int track = findTrack(extractor, "audio/");
            if (track < 0) {
                throw new IOException("no audio track");
            }
            extractor.selectTrack(track);
            MediaFormat format = extractor.getTrackFormat(track);
            // Rate and channels start from the track format and are replaced if the decoder
            // reports a different output format.
            int rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            while (true) {
                // On the feed side, each turn queues at most one compressed sample. Once the
                // extractor is empty, an empty buffer flagged END_OF_STREAM is queued once and
                // feeding stops.
                if (!inputDone) {
                    int in = codec.dequeueInputBuffer(TIMEOUT_US);
                    if (in >= 0) {
                        int n = extractor.readSampleData(codec.getInputBuffer(in), 0);
                        inputDone = n < 0;
                        codec.queueInputBuffer(in, 0, Math.max(n, 0), inputDone ? 0 : extractor.getSampleTime(),
                                inputDone ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                        extractor.advance();
                    }
                }
                // The drain side runs every turn, so output buffers are freed even while input is
                // still going. The loop ends only when the END_OF_STREAM output buffer arrives.
                int o = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                if (o == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat outFormat = codec.getOutputFormat();
                    rate = outFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    channels = outFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                } else if (o >= 0) {
                    // Copies info.size bytes from info.offset before the buffer goes back to the
                    // codec.
                    byte[] chunk = new byte[info.size];
                    ByteBuffer b = codec.getOutputBuffer(o);
                    b.position(info.offset);
                    b.get(chunk);
                    out.write(chunk, 0, chunk.length);
                    codec.releaseOutputBuffer(o, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
            byte[] bytes = out.toByteArray();
            // Bytes become shorts cut to whole frames: 10 bytes of stereo give 5 samples, of which
            // 4 are kept.
            short[] s = new short[bytes.length / 2 / channels * channels];
            ByteBuffer.wrap(bytes).order(LE).asShortBuffer().get(s);
            return new Pcm(rate, channels, s);
        } finally {
            // The codec is null when setup failed before it was created. The extractor is released
            // on every path.
            if (codec != null) {
                codec.release();
            }
            extractor.release();
        }
    }

    public static void writeWav(File file, Pcm p) throws IOException {
        // Two bytes per sample, after the fixed 44-byte RIFF, fmt and data header.
        int bytes = p.data.length * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + bytes).order(LE);
        // The RIFF size is the file length minus 8, that is 36 plus the data. The byte rate is
        // rate × channels × 2, so 44100 Hz stereo gives 176400, and the block align of channels ×
        // 2 gives 4.
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + bytes)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1)
                .putShort((short) p.channels).putInt(p.rate).putInt(p.rate * p.channels * 2)
                .putShort((short) (p.channels * 2)).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(bytes);
        // asShortBuffer starts at the buffer's current position, 44, and keeps its little-endian
        // order, so the samples land right after the header.
        b.asShortBuffer().put(p.data);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
    }

    /** AAC-LC in an MPEG-4 container (.m4a). */
    public static void writeAac(File file, Pcm p) throws IOException {
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, p.rate, p.channels);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        // A fixed 128 kbit/s, whatever the rate and channel count.
        format.setInteger(MediaFormat.KEY_BIT_RATE, 128000);
        MediaCodec codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        MediaMuxer muxer = new MediaMuxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int track = -1, pos = 0;
            boolean inputDone = false;
            while (true) {
                if (!inputDone) {
                    int in = codec.dequeueInputBuffer(TIMEOUT_US);
                    if (in >= 0) {
                        ByteBuffer b = codec.getInputBuffer(in);
                        b.clear();
                        // Fills the input buffer with whole frames only, up to what remains. A
                        // 4096-byte buffer in stereo takes 2048 samples.
                        int n = Math.min(b.remaining() / 2 / p.channels * p.channels, p.data.length - pos);
                        b.order(LE).asShortBuffer().put(p.data, pos, n);
                        // Presentation time comes from the frame index: sample 88200 of 44100 Hz
                        // stereo is frame 44100, which is 1000000 us.
                        long timeUs = (long) (pos / p.channels) * 1000000L / p.rate;
                        pos += n;
                        // The last chunk carries END_OF_STREAM. With empty data, that flag goes
                        // out with the first buffer.
                        inputDone = pos >= p.data.length;
                        codec.queueInputBuffer(in, 0, n * 2, timeUs, inputDone ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                    }
                }
                int o = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                if (o == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // The track is added and the muxer started when the encoder reports its output
                    // format, which comes before the first encoded buffer. Writes rely on this
                    // order, since track is -1 until then.
                    track = muxer.addTrack(codec.getOutputFormat());
                    muxer.start();
                } else if (o >= 0) {
                    // Codec-config buffers are already carried by the output format, so only real
                    // audio with data is written.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                        muxer.writeSampleData(track, codec.getOutputBuffer(o), info);
                    }
                    codec.releaseOutputBuffer(o, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
            muxer.stop();
        } finally {
            codec.release();
            muxer.release();
        }
    }

    private static int frame(Pcm p, long ms) {
        // Computes ms × rate / 1000, clamped to 0 through frames, so 1500 ms at 44100 Hz is frame
        // 66150.
        return (int) Math.max(0, Math.min(p.frames(), ms * p.rate / 1000));
    }

    public static Pcm crop(Pcm p, long startMs, long endMs) {
        // Keeps the frames from start up to, but not including, end. Both indices are multiplied
        // by channels so the cut falls on frame boundaries, and end must not be below start.
        return new Pcm(p.rate, p.channels, Arrays.copyOfRange(p.data, frame(p, startMs) * p.channels,
                frame(p, endMs) * p.channels));
    }

    /** Linear interpolation, `step` source frames per output frame. */
    private static short[] stretch(Pcm p, double step) {
        // The output length is the source frames divided by step, rounded, so 100 frames with step
        // 2 give 50.
        int ch = p.channels, src = p.frames(), n = (int) Math.round(src / step);
        short[] out = new short[n * ch];
        for (int i = 0; i < n; i++) {
            double pos = i * step;
            // Both neighbours are clamped to the last frame, so the end never reads past the data.
            int a = Math.min((int) pos, src - 1), b = Math.min(a + 1, src - 1);
            double frac = pos - a;
            for (int c = 0; c < ch; c++) {
                // Each channel is blended separately between frames a and b by the fractional
                // position.
                out[i * ch + c] = (short) Math.round(p.data[a * ch + c] + (p.data[b * ch + c] - p.data[a * ch + c]) * frac);
            }
        }
        return out;
    }

    public static Pcm resample(Pcm p, int rate) {
        // The step is the old rate over the new rate, so 48000 to 24000 steps 2 frames per output
        // frame and halves the length. The same rate returns p itself.
        return rate == p.rate ? p : new Pcm(rate, p.channels, stretch(p, (double) p.rate / rate));
    }

    /** Faster is higher, slower is lower: speed and pitch change together. */
    public static Pcm speed(Pcm p, double factor) {
        // A factor of 2 reads every second frame, which halves the duration and raises the pitch
        // an octave while the rate stays the same.
        return new Pcm(p.rate, p.channels, stretch(p, factor));
    }

    /** Mixes down to mono by averaging; otherwise channel c takes source channel c (mono repeats). */
    public static Pcm toChannels(Pcm p, int channels) {
        if (channels == p.channels) {
            return p;
        }
        int n = p.frames();
        short[] out = new short[n * channels];
        for (int i = 0; i < n; i++) {
            // Mono output averages all channels with integer division, so L 100 and R -51 give 24.
            if (channels == 1) {
                int sum = 0;
                for (int c = 0; c < p.channels; c++) {
                    sum += p.data[i * p.channels + c];
                }
                out[i] = (short) (sum / p.channels);
            } else {
                for (int c = 0; c < channels; c++) {
                    // c % p.channels repeats the source channels in order, so stereo to four
                    // channels gives L R L R.
                    out[i * channels + c] = p.data[i * p.channels + c % p.channels];
                }
            }
        }
        return new Pcm(p.rate, channels, out);
    }

    /** b after a, b first matched to a's rate and channels. */
    public static Pcm splice(Pcm a, Pcm b) {
        // b is resampled first, then re-channelled, and the result is appended unchanged after a's
        // samples.
        short[] tail = toChannels(resample(b, a.rate), a.channels).data;
        short[] out = Arrays.copyOf(a.data, a.data.length + tail.length);
        System.arraycopy(tail, 0, out, a.data.length, tail.length);
        return new Pcm(a.rate, a.channels, out);
    }

    public static Pcm reverse(Pcm p) {
        int n = p.frames(), ch = p.channels;
        short[] out = new short[p.data.length];
        for (int i = 0; i < n; i++) {
            // Whole frames are moved, so the channel order inside each frame is kept.
            System.arraycopy(p.data, i * ch, out, (n - 1 - i) * ch, ch);
        }
        return new Pcm(p.rate, ch, out);
    }

    /** Linear ramps from silence over the first inMs and to silence over the last outMs. */
    public static Pcm fade(Pcm p, long inMs, long outMs) {
        int n = p.frames(), fadeIn = frame(p, inMs), fadeOut = frame(p, outMs);
        short[] out = p.data.clone();
        for (int i = 0; i < n; i++) {
            double g = 1;
            if (i < fadeIn) {
                // The fade-in gain runs from 0 at the first frame towards 1. A zero length skips
                // it, so there is no division by zero.
                g *= (double) i / fadeIn;
            }
            if (i >= n - fadeOut) {
                // The fade-out gain falls to 0 on the last frame. Where the two ramps overlap,
                // their gains multiply.
                g *= (double) (n - 1 - i) / fadeOut;
            }
            for (int c = 0; c < p.channels; c++) {
                out[i * p.channels + c] = (short) Math.round(out[i * p.channels + c] * g);
            }
        }
        return new Pcm(p.rate, p.channels, out);
    }

    /** Noise gate: each 10 ms block whose peak stays under strength (0..100) * 20 becomes silence. */
    public static Pcm gate(Pcm p, int strength) {
        // Strength 50 gives a threshold of 1000. A 10 ms block at 44100 Hz stereo is 441 frames,
        // or 882 samples, and a block never has fewer than one frame.
        int threshold = strength * 20, block = Math.max(1, p.rate / 100) * p.channels;
        short[] out = p.data.clone();
        for (int start = 0; start < out.length; start += block) {
            int end = Math.min(out.length, start + block), peak = 0;
            for (int i = start; i < end; i++) {
                // Math.abs works on the int value, so -32768 counts as 32768 rather than staying
                // negative.
                peak = Math.max(peak, Math.abs(out[i]));
            }
            if (peak < threshold) {
                Arrays.fill(out, start, end, (short) 0);
            }
        }
        return new Pcm(p.rate, p.channels, out);
    }

    public static Pcm gain(Pcm p, int percent) {
        short[] out = new short[p.data.length];
        for (int i = 0; i < out.length; i++) {
            // Scales, then clamps to the 16-bit range, so 150 percent of 30000 gives 32767 instead
            // of wrapping.
            out[i] = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(p.data[i] * percent / 100.0)));
        }
        return new Pcm(p.rate, p.channels, out);
    }

    /**
     * Centre-channel separation of a stereo file: [0] the voice (what both channels share, (L+R)/2 in
     * each), [1] the accompaniment (the difference, (L-R)/2 left and its negative right).
     */
    public static Pcm[] separate(Pcm p) {
        short[] voice = new short[p.data.length], music = new short[p.data.length];
        // Steps over left/right pairs, so it assumes two channels. A lone trailing sample stays 0
        // in both outputs.
        for (int i = 0; i + 1 < p.data.length; i += 2) {
            int l = p.data[i], r = p.data[i + 1];
            // Example: L 1000 and R 200 give a voice of 600 in both channels, and an accompaniment
            // of 400 left and -400 right.
            voice[i] = voice[i + 1] = (short) ((l + r) / 2);
            music[i] = (short) ((l - r) / 2);
            music[i + 1] = (short) -music[i];
        }
        return new Pcm[]{new Pcm(p.rate, 2, voice), new Pcm(p.rate, 2, music)};
    }
}
