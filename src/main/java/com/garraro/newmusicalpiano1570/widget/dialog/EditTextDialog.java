/*
 * Shows a centered input dialog with no title bar, sized to the screen width minus 40dp and
 * pre-filled from the constructor's title, hint and default text. onCreate sets up the window,
 * inflates the bound layout, fills it and sends its clicks to onConfirmClick. Confirming non-blank
 * trimmed text hands that text to the listener and closes the dialog.
 */
package com.garraro.newmusicalpiano1570.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyqs.fhyc.R;
import com.brarefen.common.utils.ToastUtils;
import com.garraro.newmusicalpiano1570.databinding.DialogEditLandscapeBinding;

public class EditTextDialog extends Dialog {
    private final Context context;
    /**
     * Null until onCreate inflates the layout, so fillViews and onConfirmClick work only after the
     * dialog has been created.
     */
    private DialogEditLandscapeBinding binding;

    // 弹窗标题
    private String title;
    // 输入框提示文字
    private String hint;
    // 输入框默认内容
    private String content;

    /**
     * 点确定按钮的回调
     */
    private OnTextConfirmListener listener;

    public EditTextDialog(@NonNull Context context, String title, String hint, String content, OnTextConfirmListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.hint = hint;
        this.content = content;
        this.listener = listener;
    }

    /**
     * 填充控件数据
     */
    private void fillViews() {
        // Each value is applied only when non-empty, so null or "" leaves the layout's own title,
        // hint or text in place.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            binding.etContent.setHint(hint);
        }
        if (!TextUtils.isEmpty(content)) {
            binding.etContent.setText(content);
        }
    }

    // ======================== 点击事件 ========================

    public void onConfirmClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // Trimming makes input of only spaces count as empty, and "  ab " reaches the listener
            // as "ab".
            String etContent = binding.etContent.getText().toString().trim();
            // For empty input only a toast is shown and the dialog stays open for the text.
            if (TextUtils.isEmpty(etContent)) {
                ToastUtils.showShort("请输入内容");
                return;
            } else if (listener != null) {
                listener.onTextConfirmed(etContent);
            }
        }
        // Runs for every other click routed here too.
        dismiss();
    }

    /**
     * 编辑框确定按钮回调
     */
    public interface OnTextConfirmListener{
        void onTextConfirmed(String content);
    }

    // ==================== 屏幕配置等 ====================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Keeps the keyboard hidden when the dialog opens and lets the window resize when the
        // keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This must run before setContentView below, because requesting a window feature after
        // content is set throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Leaves 20dp on each side. On a 1080px-wide screen at density 3, 40dp is 120px, so the
        // dialog is 960px wide.
        lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40);
        window.setAttributes(lp);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_edit_landscape, null, false);
        setContentView(binding.getRoot());
        // Runs after setContentView so the bound views exist when they are filled.
        fillViews();
        binding.setOnClickListener(this::onConfirmClick);
    }

}
