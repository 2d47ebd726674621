/*
 * Stand-in for EasyPhotos' picked item: I1I is the file path, L丨1丨1丨I the duration in ms.
 */
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public final Uri uri;
    public final String I1I;
    public final long L丨1丨1丨I;

    public Photo(Uri uri, String path, long duration) {
        this.uri = uri;
        this.I1I = path;
        this.L丨1丨1丨I = duration;
    }
}
