/*
 * Fills recycler rows for RecordVideoEntity items: a thumbnail loaded through Glide from the
 * item's path, its name, its duration and size on one line, and its formatted creation time. The
 * delete and more icons both report clicks through the same BaseAdapterOnClick, passing the view,
 * position and item, so the receiver tells the two apart by the view's id.
 */
package com.garraro.newmusicalpiano1570.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyqs.fhyc.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.garraro.newmusicalpiano1570.entitys.RecordVideoEntity;
import com.garraro.newmusicalpiano1570.utils.VTBTimeUtils;

import java.util.List;

public class RecordVideoAdapter extends BaseRecylerAdapter<RecordVideoEntity> {
    /**
     * Kept here as well as in the superclass so it can be handed to the image loader on each bind.
     */
    private Context context;
    private BaseAdapterOnClick onClick;

    public RecordVideoAdapter(Context mActivity, List<RecordVideoEntity> datas, int layoutId, BaseAdapterOnClick onClick) {
        super(mActivity, datas, layoutId);
        this.context = mActivity;
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {


        // The options are rebuilt for every bound row. The same error drawable serves as both
        // placeholder and failure image, and DiskCacheStrategy.ALL caches both the source and the
        // transformed image on disk.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)//优先级
                .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存策略
        holder.setImageByUrlHasTag(context,R.id.iv_image,mDatas.get(position).getPath(),options);

        holder.setText(R.id.tv_name,mDatas.get(position).getName());
        holder.setText(R.id.tv_time_02,mDatas.get(position).getTime()+"  "+mDatas.get(position).getSize());
        holder.setText(R.id.tv_time, VTBTimeUtils.formatDateTime(mDatas.get(position).getCreateTime()));

        holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; when it is null, taps on either icon do nothing.
                if (onClick!=null){
                    onClick.baseOnClick(view,position,mDatas.get(position));
                }
            }
        });

        holder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick!=null){
                    onClick.baseOnClick(view,position,mDatas.get(position));
                }
            }
        });

    }
}
