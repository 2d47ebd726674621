/*
 * Full-screen player screen. start packs the path, the title and the loop choice into an Intent,
 * and onCreate reads them back to fill the title and drive a VideoView with the platform's media
 * controls.
 */
package com.sollevik.edit.ui.mime.dkplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.gyqs.fhyc.R;

/**
 * Plays the video (or audio) file at a path full screen with the platform's VideoView.
 */
public class DkPlayerActivity extends Activity {
    /**
     * Extra keys shared by start and onCreate, so both sides must use the same strings.
     */
    private static final String EXTRA_PATH = "path";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_LOOP = "loop";

    /** loop: start over at the end instead of stopping. */
    public static void start(Context context, String path, String title, boolean loop) {
        Intent intent = new Intent(context, DkPlayerActivity.class)
                .putExtra(EXTRA_PATH, path)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_LOOP, loop);
        // Starting an Activity from a context that is not an Activity, such as an application
        // context, needs FLAG_ACTIVITY_NEW_TASK or the platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dk_player);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra(EXTRA_TITLE));
        VideoView videoView = findViewById(R.id.video_view);
        boolean loop = intent.getBooleanExtra(EXTRA_LOOP, false);
        videoView.setMediaController(new MediaController(this));
        // Looping is set in the prepared callback because the MediaPlayer only exists once the
        // VideoView has prepared the file.
        videoView.setOnPreparedListener(mp -> mp.setLooping(loop));
        videoView.setVideoPath(intent.getStringExtra(EXTRA_PATH));
        videoView.start();
    }
}
