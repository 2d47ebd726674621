/*
 * Builds a settings-style tab whose rows each open a screen from the shared base library: a policy
 * page, feedback, about, or the system permission page. bindEvent sends every click from the
 * binding to onClickCallback, which picks the target by view id. initView hides the
 * ll_yinsi_setting row, so while it stays hidden the branch that opens the permission page cannot
 * be reached by a tap.
 */
package com.garraro.newmusicalpiano1570.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.gyqs.fhyc.R;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.JumpPermissionManagement;
import com.garraro.newmusicalpiano1570.common.App;
import com.garraro.newmusicalpiano1570.databinding.FraMainMyBinding;

/**
 * des:
 * 《我的》页面
 */
public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    /**
     * Takes no arguments, so the tab keeps no per-instance setup state.
     */
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        //视图绑定 => 省去findViewById()
        binding.setOnClickListener(e -> onClickCallback(e));
    }

    @Override
    public void initView() {
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onClickCallback(View view) {
        // Only the two policy branches use this intent. The other branches go through skipAct or a
        // helper.
        Intent intent;
        int id = view.getId();
        // The privacy and agreement branches build the same intent for
        // UserPrivacyOrAgreementActivity. They differ in the enum constant passed as "type", which
        // is sent as its name() string, and in which URL extra they add. Only the privacy branch
        // also sends channelType.
        if (id == R.id.ll_mine_yinsi) {
            intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
            intent.putExtra("replayCompanyName", "Example Corp");
            intent.putExtra("replayAppName", "凤凰音嘲");
            intent.putExtra("channelType", App.CHANNEL);
            intent.putExtra("app_privacy", App.PRIVACY_URL);
            startActivity(intent);
        } else if (id == R.id.ll_mine_message) {
            skipAct(FeedbackActivity.class);
        } else if (id == R.id.ll_mine_about_us) {
            skipAct(AboutActivity.class);
        } else if (id == R.id.ll_mine_tiaokuan) {
            intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
            intent.putExtra("replayCompanyName", "Example Corp");
            intent.putExtra("replayAppName", "凤凰音嘲");
            intent.putExtra("app_terms", App.TERMS_URL);
            startActivity(intent);
        } else if (id == R.id.ll_yinsi_setting) {
            // Passes the hosting activity, not the fragment context, to the helper that opens the
            // permission settings page.
            new JumpPermissionManagement(getActivity()).jumpPermissionPage();
        }
    }
}
