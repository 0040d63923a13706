package com.velmemex.base.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmemex.base.R;

/**
 * The exam H5 page: loads the H5Url extra.
 */
@Route(path = "/base/ExamH5")
public class ExamH5Activity extends H5Activity {

    @Override
    protected CharSequence pageTitle() {
        return getString(R.string.home_exam_h5_title);
    }
}
