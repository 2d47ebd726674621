/*
 * Tools tab that shows a native ad and opens either the metronome screen or the piano
 * record-playing screen, depending on which image is tapped. bindEvent sends all clicks to
 * onClickCallback, which matches only those two ids.
 */
package com.garraro.newmusicalpiano1570.ui.mime.main.fra;

import android.view.View;

import com.gyqs.fhyc.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.garraro.newmusicalpiano1570.databinding.FraMain03Binding;
import com.garraro.newmusicalpiano1570.ui.jiepai.MetronomeActivity;
import com.garraro.newmusicalpiano1570.ui.piano.PianoRecordPlayingActivity;

/**
 * des:
 * 《工具》页面
 */
public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void bindEvent() {
        //视图绑定 => 省去findViewById()
        binding.setOnClickListener(e -> onClickCallback(e));
    }

    @Override
    public void initView() {
        // The ad is placed in the layout's container view and is given the hosting activity.
        AdManager.getInstance().showNative(getActivity(), binding.container);

    }

    @Override
    public int onSetLayoutId(){
        return R.layout.fra_main_03;
    }

    @Override
    public void onClickCallback(View v) {
        // Any other clicked id falls through both checks and does nothing.
        if (v.getId() == R.id.iv_tool_01) {
            skipAct(MetronomeActivity.class);
        } else if (v.getId() == R.id.iv_tool_02) {
            skipAct(PianoRecordPlayingActivity.class);
        }
    }
}
