/*
 * Picker screen for source audio. initView queries the media store once, fills an in-memory list,
 * shows the empty label only when that list is empty, and binds the list to the recycler through
 * an anonymous adapter. Picking a row hands the chosen entity back to the caller and closes the
 * screen. The back icon closes it without a result.
 */
package com.sollevik.edit.ui.mime.audioList;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.entitys.AudioItemBaseEntity;
import com.gyqs.fhyc.R;
import com.sollevik.edit.databinding.ActivityEditListBinding;
import com.sollevik.edit.utils.AudioUtils;

import java.util.ArrayList;
import java.util.List;

/** Lists the device's audio (MediaStore); a tap answers RESULT_OK with the item under "audio". */
public class AudioListActivity extends BaseActivity<ActivityEditListBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_edit_list);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr(getString(R.string.edit_pick_audio));
        List<AudioItemBaseEntity> items = new ArrayList<>();
        // The projection order fixes the column indexes used below: 0 is the title, 1 the duration
        // and 2 the data path. Rows come newest added first, and try-with-resources closes the
        // cursor, skipping the close when the cursor is null.
        try (Cursor c = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA},
                null, null, MediaStore.Audio.Media.DATE_ADDED + " DESC")) {
            // A null cursor, which query may return, leaves the list empty.
            while (c != null && c.moveToNext()) {
                // Duration is stored as the decimal text of the millisecond count. For example,
                // 185000 becomes "185000", which the row parses back with AudioUtils.parseMs.
                items.add(new AudioItemBaseEntity(c.getString(0), c.getString(2), String.valueOf(c.getLong(1))));
            }
        }
        binding.tvEditEmpty.setText(R.string.edit_empty_audio);
        // Shown only when the query gave no rows; otherwise it is removed from the layout.
        binding.tvEditEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        BaseRecylerAdapter<AudioItemBaseEntity> adapter = new BaseRecylerAdapter<AudioItemBaseEntity>(this, items, R.layout.edit_item_audio) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
                AudioItemBaseEntity item = mDatas.get(position);
                holder.setText(R.id.tv_edit_item_name, item.getName());
                holder.setText(R.id.tv_edit_item_info, AudioUtils.formatTime(AudioUtils.parseMs(item.getDuration())));
            }
        };
        // The item goes into the result intent as an extra, which putExtra accepts only for a
        // Serializable or Parcelable type.
        adapter.setOnItemClickLitener((view, position, item) -> {
            setResult(Activity.RESULT_OK, new Intent().putExtra("audio", item));
            finish();
        });
        binding.rvEditList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvEditList.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        // The activity itself is the listener. Through the binding it reaches only the title bar.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Leaving this way sets no result, so the caller receives RESULT_CANCELED.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
