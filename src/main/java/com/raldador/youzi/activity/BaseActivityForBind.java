/*
 * Lets a subclass supply a ready-built root view, which is set as content before
 * BaseActivity.onCreate runs, while getContentId returns -1 instead of a layout id.
 */
package com.raldador.youzi.activity;

import android.os.Bundle;
import android.view.View;

abstract public class BaseActivityForBind extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View contentRoot = getContentRoot();
        if (contentRoot != null) setContentView(contentRoot);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentId() {
        return -1;
    }

    abstract public View getContentRoot();

}
