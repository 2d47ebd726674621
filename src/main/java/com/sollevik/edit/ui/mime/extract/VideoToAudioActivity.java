/*
 * Remuxes the first audio track of a video into a new .m4a without decoding it. MediaExtractor
 * reads the compressed samples one by one, and MediaMuxer writes them unchanged, with their
 * timestamps and key-frame flags, into an MPEG-4 file named by newWork.
 */
package com.sollevik.edit.ui.mime.extract;

import android.content.Context;
import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMuxer;

import com.gyqs.fhyc.R;
import com.sollevik.edit.ui.mime.base.BaseEditActivity;
import com.sollevik.edit.utils.AudioUtils;

import java.io.File;
import java.nio.ByteBuffer;

/** Copies a video's audio track, as it is, into an .m4a in the works folder. */
public class VideoToAudioActivity extends BaseEditActivity {

    /** flag: kept for the caller's signature; the screen is the same either way. */
    public static void startActivity(Context context, String path, long duration, boolean flag) {
        context.startActivity(new Intent(context, VideoToAudioActivity.class)
                .putExtra("path", path)
                .putExtra("duration", String.valueOf(duration)));
    }

    @Override
    protected int titleRes() {
        return R.string.edit_video_to_audio;
    }

    @Override
    protected File[] process() throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            int track = AudioUtils.findTrack(extractor, "audio/");
            // A video with no track whose MIME type starts with audio/ is refused instead of
            // producing an empty file.
            if (track < 0) {
                throw new Refusal(getString(R.string.edit_no_audio_track));
            }
            extractor.selectTrack(track);
            File file = AudioUtils.newWork(this, path, "audio", ".m4a");
            MediaMuxer muxer = new MediaMuxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            try {
                // MediaMuxer needs every track added before start. The track keeps the source
                // format, so the samples need no re-encoding.
                int out = muxer.addTrack(extractor.getTrackFormat(track));
                muxer.start();
                // One reusable 1 MiB direct buffer. Each compressed sample is read into it at
                // offset 0, so a sample must fit in it.
                ByteBuffer buffer = ByteBuffer.allocateDirect(1 << 20);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                // readSampleData returns a negative size once the selected track has no samples
                // left, and that ends the loop.
                while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                    info.offset = 0;
                    info.presentationTimeUs = extractor.getSampleTime();
                    // Extractor sync samples are passed on as key frames, and every other flag is
                    // dropped.
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(out, buffer, info);
                    extractor.advance();
                }
                // stop finishes the MPEG-4 file. release in the finally block runs even when a
                // write throws, and the extractor is released last in the outer finally.
                muxer.stop();
            } finally {
                muxer.release();
            }
            return new File[]{file};
        } finally {
            extractor.release();
        }
    }
}
