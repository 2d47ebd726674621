/*
 * Fragment dialog that either shows a message or offers a text field, with two buttons and a
 * listener for confirm and cancel. newInstance stores the title, button labels and type in the
 * arguments bundle, and onCreateView reads them back to fill the views and wire the buttons.
 * onStart sizes the window to full width, blocks cancel by outside touch and sends the back key to
 * onCancel. Each button reports to the listener, if one is set, and then dismisses.
 */
package com.garraro.newmusicalpiano1570.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.gyqs.fhyc.R;

import java.util.Objects;

public class TipTextComfirmDialog extends DialogFragment {

    public static final String TIP_DIALOG = "tip_dialog";
    public static final String TIPDIALOG_TITLE = "tipdialog_title";
    public static final String TIPDIALOG_LEFT_TITLE = "tipdialog_left_title";
    public static final String TIPDIALOG_RIGHT_TITLE = "tipdialog_right_title";
    /**
     * Argument key for the mode: 0 shows the title as a message, and any other value shows the
     * input field.
     */
    private static final String TYPE = "type";

    private OnTipClickListener mOnTipClickListener;
    private EditText mTvEdt;
    private String mTitle;
    private int mType;

    public interface OnTipClickListener {
        void onConfirm(TipTextComfirmDialog tipTextComfirmDialog, String content);

        void onCancel(TipTextComfirmDialog tipTextComfirmDialog);
    }

    /**
     * 提供一个实例
     *
     * @param title      标题
     * @param leftTitle  左按钮文字
     * @param rightTitle 右按钮文字
     * @param type       type 0 显示提示文字，其他 显示输入框
     */
    public static TipTextComfirmDialog newInstance(@NonNull String title, @Nullable String leftTitle, @Nullable String rightTitle, int type) {
        TipTextComfirmDialog dialog = new TipTextComfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TIPDIALOG_TITLE, title);
        bundle.putString(TIPDIALOG_LEFT_TITLE, leftTitle);
        bundle.putString(TIPDIALOG_RIGHT_TITLE, rightTitle);
        bundle.putInt(TYPE, type);
        // Storing the values in the arguments bundle lets onCreateView read them back through
        // getArguments.
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_tip, container, false);
        final TextView dialog_tv_tip = rootView.findViewById(R.id.tv_messege);
        TextView leftBtn = rootView.findViewById(R.id.btn_cancel);
        TextView btn_yes = rootView.findViewById(R.id.btn_yes);
        mTvEdt = rootView.findViewById(R.id.tv_edt);
        Bundle bundle = getArguments();
        // Without arguments, every view keeps its layout defaults, mType stays 0 and mTitle stays
        // null.
        if (bundle != null) {
            mType = bundle.getInt(TYPE);
            mTitle = bundle.getString(TIPDIALOG_TITLE);
            if (mType == 0) {
                dialog_tv_tip.setText(mTitle);
            } else {
                mTvEdt.setVisibility(View.VISIBLE);
                // An empty title falls back to the file_name string resource, formatted with that
                // title as its argument; otherwise the title itself becomes the hint.
                if (TextUtils.isEmpty(mTitle)) {
                    mTvEdt.setHint(getString(R.string.file_name, mTitle));
                } else {
                    mTvEdt.setHint(mTitle);
                }
            }
            String leftText = bundle.getString(TIPDIALOG_LEFT_TITLE);
            // A null or empty label keeps the layout's default button text.
            if (!TextUtils.isEmpty(leftText)) {
                leftBtn.setText(leftText);
            }
            String rightText = bundle.getString(TIPDIALOG_RIGHT_TITLE);
            if (!TextUtils.isEmpty(rightText)) {
                btn_yes.setText(rightText);
            }
        }
        leftBtn.setOnClickListener(v -> {
            if (mOnTipClickListener != null) {
                mOnTipClickListener.onCancel(TipTextComfirmDialog.this);
            }
            dismiss();
        });
        btn_yes.setOnClickListener(v -> {
            if (mOnTipClickListener != null) {
                // In message mode the confirm result is the title itself.
                if (mType == 0) {
                    mOnTipClickListener.onConfirm(TipTextComfirmDialog.this, mTitle);
                } else {
                    String title = mTvEdt.getText().toString();
                    // An empty field confirms with the title, so the hint doubles as the default
                    // value. For example, typing "song1" gives "song1", and typing nothing gives
                    // the title.
                    if (TextUtils.isEmpty(title)) {
                        mOnTipClickListener.onConfirm(TipTextComfirmDialog.this, mTitle);
                    } else {
                        mOnTipClickListener.onConfirm(TipTextComfirmDialog.this, title);
                    }
                }
            }
            dismiss();
        });
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style applies only to a dialog not yet created.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = Objects.requireNonNull(getDialog()).getWindow();
        Objects.requireNonNull(dialogWindow).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches never close the dialog; closing goes through the buttons or the back
        // key.
        getDialog().setCanceledOnTouchOutside(false);
        // Dims the content behind the dialog to 30%.
        dialogWindow.setDimAmount(0.3f);
        DisplayMetrics dm = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Full width with content height; the transparent background set above leaves only the
        // layout's own drawing visible.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            // Without a listener, this code does nothing and the back key gets the dialog's
            // default handling; returning false never consumes the event.
            if (keyCode == KeyEvent.KEYCODE_BACK && mOnTipClickListener != null) {
                mOnTipClickListener.onCancel(TipTextComfirmDialog.this);
                dismiss();
            }
            return false;
        });
    }

    public void setOnTipClickListener(OnTipClickListener mOnTipClickListener) {
        // With a null listener, the buttons and back key only dismiss.
        this.mOnTipClickListener = mOnTipClickListener;
    }

}
