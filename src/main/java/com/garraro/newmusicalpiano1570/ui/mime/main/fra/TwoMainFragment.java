/*
 * Audio-tool tab that sends the user to one of several editors. The video-to-audio button asks for
 * storage permission, opens a single-video picker and starts VideoToAudioActivity with the chosen
 * file. All other buttons go through start(). start() records the tool key in funType, asks for
 * permission, then opens RecordActivity for "WORK" or AudioListActivity for any other key. The
 * audio picked in that list comes back to audioListLauncher, which builds a path/duration bundle
 * and opens the editor that matches funType. funType is saved in and restored from the instance
 * state, so this dispatch still works after the fragment is recreated.
 */
package com.garraro.newmusicalpiano1570.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyqs.fhyc.R;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.ui.mime.banzou.AudioNoiseActivity;
import com.sollevik.edit.ui.mime.banzou.AudioReverseActivity;
import com.sollevik.edit.ui.mime.banzou.FadeInActivity;
import com.sollevik.edit.ui.mime.banzou.SamplingRateActivity;
import com.sollevik.edit.ui.mime.banzou.TransformationActivity;
import com.sollevik.edit.ui.mime.banzou.VariableSpeedActivity;
import com.sollevik.edit.ui.mime.banzou.VolumeAdjustActivity;
import com.sollevik.edit.ui.mime.cropping.CroppingActivity;
import com.sollevik.edit.ui.mime.extract.AudioExtract2Activity;
import com.sollevik.edit.ui.mime.extract.VideoToAudioActivity;
import com.sollevik.edit.ui.mime.record.RecordActivity;
import com.sollevik.edit.ui.mime.splicing.SplicingActivity;
import com.sollevik.edit.utils.GlideEngine;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.entitys.AudioItemBaseEntity;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.garraro.newmusicalpiano1570.databinding.FraMain02Binding;
import com.garraro.newmusicalpiano1570.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.Objects;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    /**
     * Takes no arguments. The only state this tab keeps is funType, set later by start().
     */
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void bindEvent() {
        //视图绑定 => 省去findViewById()
        binding.setOnClickListener(e -> onClickCallback(e));
    }

    @Override
    public void initView() {
        // Shows a native ad in the layout's container view, using the hosting activity.
        AdManager.getInstance().showNative(getActivity(), binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    /**
     * Stores the tool chosen in start(). The launcher callback receives only the picked audio, so
     * it reads this field to decide which editor to open. Only start() sets it; the video branch
     * does not. It is kept in the saved state, as a tab rebuilt while the list is open still gets
     * the pick.
     */
    private String funType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation there is no saved bundle, so funType stays null until start() runs.
        if (savedInstanceState != null) {
            funType = savedInstanceState.getString("funType");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when null. getString then returns null on restore, which matches the
        // never-chosen state.
        outState.putString("funType", funType);
    }

    @Override
    public void onClickCallback(View view) {
        // The video path does not use funType or the audio list. It finishes inside the picker
        // callback.
        if (view.getId() == R.id.ll_01) {//视频转音频
            // Asks for both read and write storage permission before the picker opens, showing the
            // prompt text from VTBStringUtils.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                    "当前功能需要使用存储权限,点击确定获取", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean success) {
                            // On a denied request nothing opens. When granted, the picker allows
                            // one video of 3 to 3600 seconds.
                            if (success) {
                                //视频转音频 => 选择视频
                                EasyPhotos
                                        .createAlbum(mContext, false, false, new GlideEngine())
                                        .setCount(1)
                                        .setVideo(true)
                                        .onlyVideo()
                                        .setVideoMaxSecond(3600)
                                        .setVideoMinSecond(3)
                                        .start(new SelectCallback() {
                                            @Override
                                            public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                                // setCount(1) limits the selection to one item, so
                                                // index 0 is the chosen video. Its path and duration
                                                // are passed on directly.
                                                VideoToAudioActivity.startActivity(mContext,
                                                        resultPhotos.get(0).path,
                                                        resultPhotos.get(0).duration, true);
                                            }

                                            // Cancelling the picker leaves nothing to undo,
                                            // because no state was changed before it opened.
                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (view.getId() == R.id.iv_01) {//简易裁剪
            // The remaining branches differ only in the key passed to start(). A key other than
            // "WORK" that has no case in the launcher switch would still open the list, but
            // nothing would happen with the picked audio.
            start("type_cropping");
        } else if (view.getId() == R.id.tv_01) {//格式转换
            start("type_transformation");
        } else if (view.getId() == R.id.tv_02) {//提取人声
            start("type_accompaniment");
        } else if (view.getId() == R.id.tv_03) {//修改采样率
            start("type_sampling_rate");
        } else if (view.getId() == R.id.ll_02) {//音频拼接
            start("type_splicing");
        } else if (view.getId() == R.id.tv_04) {//变速变调
            start("type_speed");
        } else if (view.getId() == R.id.tv_05) {//音频倒放
            start("type_inverted");
        } else if (view.getId() == R.id.tv_06) {//渐入渐出
            start("type_fadein");
        } else if (view.getId() == R.id.tv_07) {//降噪
            start("type_noise");
        } else if (view.getId() == R.id.tv_08) {//音量调节
            start("type_volume");
        } else if (view.getId() == R.id.iv_work) {//我的作品
            start("WORK");
        }
    }

    /**
     * type is either one of the keys handled in the audioListLauncher switch or "WORK". funType is set
     * before the permission prompt, so it already holds this request when the list result comes
     * back.
     */
    private void start(String type) {
        // Set before the permission result is known. A denied request still changes funType to the
        // last tapped tool.
        funType = type;
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                true, true, "",
                "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean success) {
                        // When permission is refused, neither the record screen nor the list
                        // opens.
                        if (success) {
                            // "WORK" opens RecordActivity directly. No file is picked and no
                            // result comes back to audioListLauncher.
                            if (Objects.equals(type, "WORK")) {
                                skipAct(RecordActivity.class);
                            } else {
                                Intent intent = new Intent(mContext, AudioListActivity.class);
                                // AudioListActivity receives the same type string, and its result
                                // returns to audioListLauncher.
                                intent.putExtra("type", type);

                                audioListLauncher.launch(intent);
                            }
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Registered in a field initializer, so registration happens when the fragment is constructed.
     * The AndroidX result API requires this to happen before the fragment is created.
     */
    private ActivityResultLauncher audioListLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled list, or one that returns no data intent, is ignored. funType
                    // then stays at its current value.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        // The picked audio arrives as a serializable "audio" extra. If the extra
                        // is missing, the cast gives null and the check below stops.
                        AudioItemBaseEntity audioInfo = (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");
                        if (audioInfo != null) {
                            VtbLogUtil.e("----------------", audioInfo.getUrl());
                            Bundle bundle = new Bundle();
                            // Every editor receives the same two string keys, "path" and
                            // "duration", taken from the picked item.
                            bundle.putString("path", audioInfo.getUrl());
                            bundle.putString("duration", audioInfo.getDuration());
                            // The tool is chosen here only by funType, not by anything in the
                            // result. "WORK" and any unknown key match no case, so no editor
                            // opens.
                            switch (funType) {
                                case "type_splicing":
                                    skipAct(SplicingActivity.class, bundle);
                                    break;
                                case "type_cropping":
                                    skipAct(CroppingActivity.class, bundle);
                                    break;
                                case "type_transformation":
                                    skipAct(TransformationActivity.class, bundle);
                                    break;
                                case "type_sampling_rate":
                                    skipAct(SamplingRateActivity.class, bundle);
                                    break;
                                case "type_accompaniment":
                                    // This is the only case that adds an extra int "type" (0) to
                                    // the bundle, on top of the path and duration.
                                    bundle.putInt("type", 0);
                                    skipAct(AudioExtract2Activity.class, bundle);
                                    break;
                                case "type_speed":
                                    skipAct(VariableSpeedActivity.class, bundle);
                                    break;
                                case "type_inverted":
                                    skipAct(AudioReverseActivity.class, bundle);
                                    break;
                                case "type_fadein":
                                    skipAct(FadeInActivity.class, bundle);
                                    break;
                                case "type_noise":
                                    skipAct(AudioNoiseActivity.class, bundle);
                                    break;
                                case "type_volume":
                                    skipAct(VolumeAdjustActivity.class, bundle);
                                    break;
                            }

                        }
                    }
                }
            });
}
