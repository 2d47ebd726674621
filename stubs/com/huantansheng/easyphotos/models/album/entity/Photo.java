/*
 * Stand-in for EasyPhotos' picked item: its file path and its duration in ms.
 */
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public final Uri uri;
    public final String path;
    public final long duration;

    public Photo(Uri uri, String path, long duration) {
        this.uri = uri;
        this.path = path;
        this.duration = duration;
    }
}
