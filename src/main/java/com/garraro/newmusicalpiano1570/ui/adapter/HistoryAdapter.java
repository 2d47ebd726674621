/*
 * Binds each SearchRecordsEntity to a row by writing its getVtbName value into the tv_text view;
 * nothing else in the row is set.
 */
package com.garraro.newmusicalpiano1570.ui.adapter;

import android.content.Context;

import com.gyqs.fhyc.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.garraro.newmusicalpiano1570.entitys.SearchRecordsEntity;

import java.util.List;

public class HistoryAdapter extends BaseRecylerAdapter<SearchRecordsEntity> {
    public HistoryAdapter(Context mActivity, List<SearchRecordsEntity> datas, int layoutId) {
        super(mActivity, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_text, mDatas.get(position).getVtbName());

    }
}
