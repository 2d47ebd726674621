/*
 * Screen that shows either the privacy policy or the terms, read as HTML from the app's assets.
 * initView picks the document from the type extra and loads the file named by the matching address
 * extra through readDocument. It then fills the company and app names into their placeholders and
 * renders the result in tvContent.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.databinding.ActivityUserPrivacyOrAgreementBinding;
import com.gyqs.fhyc.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the privacy policy or the terms ("type"), read from the document address in "app_privacy"
 * or "app_terms", with the company and app names of replayCompanyName/replayAppName filled in.
 */
public class UserPrivacyOrAgreementActivity extends BaseActivity<ActivityUserPrivacyOrAgreementBinding, BasePresenter> {

    public enum PRIVACY {
        privacy, agreement
    }

    private static final String ASSET_PREFIX = "file:///android_asset/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_privacy_or_agreement);
    }

    @Override
    public void initView() {
        // Only the exact text privacy selects the policy; any other type, or none, selects the
        // terms.
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        binding.include.setTitleStr(getString(privacy ? R.string.base_privacy_title : R.string.base_terms_title));
        String url = getIntent().getStringExtra(privacy ? "app_privacy" : "app_terms");
        // String.valueOf keeps a missing name extra from throwing, and the placeholder then
        // becomes the text null; replace swaps every occurrence.
        String document = readDocument(url)
                .replace("COMPANY_NAME", String.valueOf(getIntent().getStringExtra("replayCompanyName")))
                .replace("APP_NAME", String.valueOf(getIntent().getStringExtra("replayAppName")));
        binding.tvContent.setText(Html.fromHtml(document, Html.FROM_HTML_MODE_LEGACY));
    }

    private String readDocument(String url) {
        // Only asset addresses are read; a null or other address gives an empty document.
        if (url == null || !url.startsWith(ASSET_PREFIX)) {
            return "";
        }
        try (InputStream in = getAssets().open(url.substring(ASSET_PREFIX.length()))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The bytes are gathered in 4096-byte chunks and decoded once as UTF-8, so a character
            // split across chunks stays whole; a read error also gives an empty document.
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
