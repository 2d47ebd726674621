/*
 * Stand-in for EasyPhotos' album screen: lists the device's videos (MediaStore) within the builder's
 * length limits, thumbnails through its engine; picking `count` of them answers the callback.
 */
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the device's videos from MediaStore whose duration lies within the builder's limits,
 * newest first, with thumbnails loaded through its engine. Each tap adds a row; once count rows
 * are picked, it clears builder, finishes and sends onResult, so onDestroy sends onCancel only
 * when the screen closes another way.
 */
public class EasyPhotosActivity extends Activity {
    private final ArrayList<Photo> selected = new ArrayList<>();
    private AlbumBuilder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        builder = AlbumBuilder.current;
        ArrayList<Photo> photos = new ArrayList<>();
        try (Cursor c = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION},
                MediaStore.Video.Media.DURATION + " >= ? AND " + MediaStore.Video.Media.DURATION + " <= ?",
                new String[]{String.valueOf(builder.minMs), String.valueOf(builder.maxMs)},
                MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                photos.add(new Photo(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, c.getLong(0)),
                        c.getString(1), c.getLong(2)));
            }
        }
        if (photos.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText(com.gyqs.fhyc.R.string.edit_no_video);
            setContentView(empty);
            return;
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<Photo>(this, 0, photos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = new LinearLayout(getContext());
                ImageView thumb = new ImageView(getContext());
                int size = (int) (72 * getResources().getDisplayMetrics().density);
                row.addView(thumb, size, size);
                TextView name = new TextView(getContext());
                Photo photo = getItem(position);
                name.setText(new File(photo.path).getName() + "  " + photo.duration / 1000 + "s");
                row.addView(name);
                builder.engine.loadPhoto(getContext(), photo.uri, thumb);
                return row;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            selected.add(photos.get(position));
            if (selected.size() >= builder.count) {
                AlbumBuilder done = builder;
                builder = null;
                finish();
                done.callback.onResult(new ArrayList<>(selected), false);
            }
        });
        setContentView(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (builder != null && isFinishing()) {
            builder.callback.onCancel();
        }
    }
}
