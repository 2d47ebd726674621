/*
 * Stand-in for EasyPhotos' AlbumBuilder: count, video, only video, maximum and minimum video
 * seconds; start opens the album. The stand-in lists videos only.
 */
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/**
 * Holds the album options; start stores this builder in the static current, which the album
 * activity reads.
 */
public class AlbumBuilder {
    public static AlbumBuilder current;

    private final Context context;
    public final ImageEngine engine;
    public int count = 1;
    public long minMs;
    public long maxMs = Long.MAX_VALUE;
    public SelectCallback callback;

    public AlbumBuilder(Context context, ImageEngine engine) {
        this.context = context;
        this.engine = engine;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /**
     * Ignored here: the album always lists videos only.
     */
    public AlbumBuilder setVideo(boolean video) {
        return this;
    }

    public AlbumBuilder onlyVideo() {
        return this;
    }

    public AlbumBuilder setVideoMaxSecond(int maxSecond) {
        maxMs = maxSecond * 1000L;
        return this;
    }

    public AlbumBuilder setVideoMinSecond(int minSecond) {
        minMs = minSecond * 1000L;
        return this;
    }

    public void start(SelectCallback callback) {
        this.callback = callback;
        current = this;
        Intent intent = new Intent(context, EasyPhotosActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
