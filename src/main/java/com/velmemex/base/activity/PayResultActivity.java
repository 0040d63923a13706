/*
 * Shows a payment result from two intent extras, orderNum and goodName, each passed as the format
 * argument of its own string resource. Both are read once in onCreate, and the activity keeps no
 * state.
 */
package com.velmemex.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmemex.base.R;

/**
 * 支付结果: the order number and goods name PayActivity hands over.
 */
@Route(path = "/base/PayResult")
public class PayResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, or findViewById returns null and
        // setText throws.
        setContentView(R.layout.activity_pay_result);
        ((TextView) findViewById(R.id.pay_result_order_num)).setText(
                getString(R.string.pay_result_order_num, getIntent().getStringExtra("orderNum")));
        ((TextView) findViewById(R.id.pay_result_good_name)).setText(
                getString(R.string.pay_result_good_name, getIntent().getStringExtra("goodName")));
    }
}
