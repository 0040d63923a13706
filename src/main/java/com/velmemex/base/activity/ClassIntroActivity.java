package com.velmemex.base.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * A class's introduction: loads the H5Url extra under the className extra.
 */
@Route(path = "/base/ClassIntro")
public class ClassIntroActivity extends H5Activity {

    @Override
    protected CharSequence pageTitle() {
        return getIntent().getStringExtra("className");
    }
}
