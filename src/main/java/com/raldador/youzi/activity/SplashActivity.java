package com.raldador.youzi.activity;

import android.content.Intent;
import android.view.View;

import com.raldador.sdsg.ui.tabmain.activity.TabBarActivity;
import com.raldador.youzi.R;
import com.raldador.youzi.databinding.LayoutPrivacyPolicyBinding;
import com.raldador.youzi.util.AppUpdate;
import com.tencent.mmkv.MMKV;

/**
 * The launcher. On the first run it shows the privacy policy: "disagree" leaves, "agree" needs the
 * box ticked and stores the consent (MMKV privacyAgree); later runs skip it. Then the update check,
 * then the home that MMKV mainType picks.
 */
public class SplashActivity extends BaseActivityForBind {
    /**
     * MMKV mainType → home; any other value opens MainActivity.
     */
    static final Class<?>[] HOMES = {MainActivity.class, VideoMainActivity.class, MainActivity.class,
            BeautyMainActivity.class, ExamineMainActivity.class, TabBarActivity.class};

    LayoutPrivacyPolicyBinding bind;

    @Override
    public View getContentRoot() {
        bind = LayoutPrivacyPolicyBinding.inflate(getLayoutInflater());
        return bind.getRoot();
    }

    @Override
    public void initViewBefore() {
    }

    @Override
    public void initView() {
        if (MMKV.defaultMMKV().decodeBool("privacyAgree", false)) {
            bind.getRoot().setVisibility(View.INVISIBLE);
            checkVersionAndOpenHome();
            return;
        }
        bind.privacyPolicyTitle.setText(R.string.start_privacy_title);
        bind.privacyPolicyTv.setText(R.string.start_privacy_text);
        bind.agreeConfirmTv.setText(R.string.start_privacy_confirm);
        bind.agreeConfirmTv.setOnClickListener(v -> bind.agreeCheckBox.toggle());
        bind.privacyPolicyHintTv.setVisibility(View.INVISIBLE);
        bind.disAgreePrivacyPolicyBt.setOnClickListener(v -> finish());
        bind.agreePrivacyPolicyBt.setOnClickListener(v -> {
            if (!bind.agreeCheckBox.isChecked()) {
                bind.privacyPolicyHintTv.setText(R.string.start_privacy_refused);
                bind.privacyPolicyHintTv.setVisibility(View.VISIBLE);
                return;
            }
            MMKV.defaultMMKV().encode("privacyAgree", true);
            checkVersionAndOpenHome();
        });
    }

    void checkVersionAndOpenHome() {
        new AppUpdate(this).checkNewVersion(false, this::openHome, this::openHome);
    }

    void openHome() {
        int mainType = MMKV.defaultMMKV().decodeInt("mainType", 2);
        startActivity(new Intent(this, HOMES[mainType > 0 && mainType < HOMES.length ? mainType : 0]));
        finish();
    }
}
