/*
 * Shows a full-width, centered confirmation dialog with no title bar and reports a confirm tap to
 * the listener. onCreate sets up the window, inflates the bound layout and sends its clicks to
 * onConfirmClick. That method calls the listener only for the confirm view and closes the dialog
 * for every click it receives. The dialog registers itself as its own dismiss listener.
 */
package com.garraro.newmusicalpiano1570.widget.dialog;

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
import com.garraro.newmusicalpiano1570.databinding.DialogPianoDelBinding;

public class PianoDeleteDialog extends Dialog implements DialogInterface.OnDismissListener {

    private final Context context;
    /**
     * 确认时回调
     */
    private OnDeleteConfirmListener listener;
    /**
     * Set in onCreate and null before it.
     */
    private DialogPianoDelBinding binding;

    public PianoDeleteDialog(@NonNull Context context, OnDeleteConfirmListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }


    // ==================== 事件点击 ====================

    public void onConfirmClick(View view) {
        // A click from any other view skips the callback but still reaches dismiss below.
        if (view.getId() == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirm();
            }
        }

        dismiss();
    }

    /**
     * 数据回调
     */
    public interface OnDeleteConfirmListener {
        void onConfirm();
    }

    // ==================== 屏幕配置等 ====================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must come before setContentView, because a feature request made after content is set
        // throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Takes the full screen width with no side margin, since the decor padding is zeroed
        // above.
        lp.width = ScreenUtils.getScreenWidth();
        window.setAttributes(lp);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_piano_del, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onConfirmClick);
        // Registers this dialog for its own dismissal; the onDismiss below has an empty body.
        setOnDismissListener(this);
        initViews();
    }

    private void initViews() {

    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }
}
