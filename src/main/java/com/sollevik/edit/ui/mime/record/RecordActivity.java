/*
 * Lists the files in the works folder, newest first, in a RecyclerView showing name, time and
 * size. It shows an empty label when there are none and opens a tapped file in DkPlayerActivity.
 */
package com.sollevik.edit.ui.mime.record;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.gyqs.fhyc.R;
import com.sollevik.edit.databinding.ActivityEditListBinding;
import com.sollevik.edit.ui.mime.dkplayer.DkPlayerActivity;
import com.sollevik.edit.utils.AudioUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** My works: the works folder, newest first; a tap plays the file. */
public class RecordActivity extends BaseActivity<ActivityEditListBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_edit_list);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr(getString(R.string.edit_works));
        // Only regular files are listed. listFiles returns null when the folder can't be read, and
        // that becomes an empty list.
        File[] files = AudioUtils.worksDir(this).listFiles(File::isFile);
        List<File> works = new ArrayList<>(Arrays.asList(files == null ? new File[0] : files));
        // reversed flips the whole comparator, so the newest file comes first and files with equal
        // times are ordered by name, descending.
        works.sort(Comparator.comparingLong(File::lastModified).thenComparing(File::getName).reversed());
        binding.tvEditEmpty.setText(R.string.edit_empty_works);
        // The list is built once in initView, so the label's visibility reflects the count at that
        // moment only.
        binding.tvEditEmpty.setVisibility(works.isEmpty() ? View.VISIBLE : View.GONE);
        BaseRecylerAdapter<File> adapter = new BaseRecylerAdapter<File>(this, works, R.layout.edit_item_audio) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
                File file = mDatas.get(position);
                holder.setText(R.id.tv_edit_item_name, file.getName());
                // The second line shows the modification time as yyyy-MM-dd HH:mm and the size in
                // short units, such as 2.1 MB.
                holder.setText(R.id.tv_edit_item_info, DateFormat.format("yyyy-MM-dd HH:mm", file.lastModified())
                        + "  " + Formatter.formatShortFileSize(mContext, file.length()));
            }
        };
        // A tap plays the work once, because loop is false.
        adapter.setOnItemClickLitener((view, position, file) ->
                DkPlayerActivity.start(mContext, file.getPath(), file.getName(), false));
        binding.rvEditList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvEditList.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the title's back button is handled here, and it closes the screen.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
