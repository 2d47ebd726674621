/*
 * Bottom sheet with two on/off image switches, seeded from the constructor, whose states go to the
 * listener only on save. The first switch flips only after camera permission is granted through a
 * confirm prompt. The second flips on each tap, and cancel closes the dialog without a callback.
 * onCreate sets up the window, inflates the bound layout, sends clicks to onButtonClick and draws
 * both switches from the seeded states.
 */
package com.garraro.newmusicalpiano1570.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.gyqs.fhyc.R;
import com.brarefen.common.utils.XXPermissionManager;
import com.garraro.newmusicalpiano1570.databinding.LayoutSetBeatBinding;
import com.garraro.newmusicalpiano1570.utils.VTBStringUtils;

public class SetBeatDialog extends Dialog implements DialogInterface.OnDismissListener {

    private final Context context;
    public interface OnBeatSaveListener {
        void onSave(boolean flashLight, boolean keyShock);
    }

    /** 保存时回调 */
    private OnBeatSaveListener listener;

    private LayoutSetBeatBinding binding;

    /**
     * Working states of the two switches. onSave receives them in this order, as flashLight and
     * keyShock.
     */
    boolean switch02On;
    boolean switch03On;


    /**
     * flashLight seeds switch02 and keyShock seeds switch03.
     */
    public SetBeatDialog(@NonNull Context context, boolean flashLight, boolean keyShock, OnBeatSaveListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.switch02On = flashLight;
        this.switch03On = keyShock;
        this.listener = listener;
    }

    /**
     * 申请相机权限，授权后切换 switch02
     */
    private void requestCameraPermission() {
        // The context must be an Activity, or this cast throws ClassCastException.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt((Activity) context, true,
                true, "", "当前功能需要使用相机权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(context), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        // If permission is denied, nothing changes. Each granted request flips the
                        // state, so tapping the switch while it is on also goes through the
                        // permission prompt before it turns off.
                        if (result) {
                            switch02On = !switch02On;
                            binding.switch02.setImageResource(switch02On ? R.mipmap.ic_audio_switch_true : R.mipmap.ic_audio_switch_false);
                        }
                    }
                },
                Manifest.permission.CAMERA);
    }

    private void refreshSwitches() {
        // Uses the same true/false icon choice as the tap handlers, so the drawn icons match the
        // seeded states before any tap.
        binding.switch02.setImageResource(switch02On ? R.mipmap.ic_audio_switch_true : R.mipmap.ic_audio_switch_false);
        binding.switch03.setImageResource(switch03On ? R.mipmap.ic_audio_switch_true : R.mipmap.ic_audio_switch_false);
    }

    // ==================== 事件点击 ====================

    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.switch02:
                // 开启摄像头权限
                requestCameraPermission();
                break;

            case R.id.switch03:
                // Needs no permission: each tap flips the state and redraws its icon at once.
                switch03On = !switch03On;
                binding.switch03.setImageResource(switch03On ? R.mipmap.ic_audio_switch_true : R.mipmap.ic_audio_switch_false);
                break;

            case R.id.btn_cancel:
                dismiss();
                break;

            // Reports the states as they stand, then closes; cancel and any other dismissal never
            // call the listener.
            case R.id.btn_save:
                if (listener != null) {
                    listener.onSave(switch02On, switch03On);
                }
                dismiss();
                break;
        }
    }

    // ==================== 屏幕配置等 ====================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchored to the bottom edge at full screen width, using the anim_dialog style passed in
        // the constructor.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        window.setAttributes(lp);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_set_beat, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onButtonClick);
        setOnDismissListener(this);
        // Must follow setContentView so the switch views exist.
        refreshSwitches();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }
}
