/*
 * Feedback screen that checks the typed text and hands it to another app through the system
 * chooser. The title bar's back arrow closes the screen, and the submit view sends the text.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.databinding.ActivityFeedbackBinding;
import com.brarefen.common.utils.ToastUtils;
import com.gyqs.fhyc.R;

/**
 * Feedback: the typed text goes out through the system's send chooser (there is no feedback
 * server); empty text is refused with a toast.
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_feedback);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr(getString(R.string.base_feedback_title));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.tv_submit) {
            // Trimming means text of only spaces or newlines counts as empty.
            String text = binding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort(getString(R.string.base_feedback_empty));
                return;
            }
            // The subject reuses the screen title, and the plain text type lets any app that takes
            // shared text accept it.
            Intent send = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.base_feedback_title))
                    .putExtra(Intent.EXTRA_TEXT, text);
            // The chooser lets the user pick the app each time; nothing waits for or checks a
            // result.
            startActivity(Intent.createChooser(send, getString(R.string.base_feedback_send)));
        }
    }
}
