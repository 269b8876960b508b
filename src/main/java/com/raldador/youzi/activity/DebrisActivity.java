package com.raldador.youzi.activity;

import android.widget.TextView;

import com.raldador.youzi.R;

/**
 * The debris ("碎片") page that a debris message opens from the inbox (MessageListActivity). For
 * now only its title bar; the debris rewards themselves come with the rewards part.
 */
public class DebrisActivity extends BaseActivity {

    @Override
    public int getContentId() {
        return R.layout.layout_title_of_activity;
    }

    @Override
    public void initViewBefore() {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText("碎片");
        findViewById(R.id.btBack).setOnClickListener(v -> finish());
    }
}
