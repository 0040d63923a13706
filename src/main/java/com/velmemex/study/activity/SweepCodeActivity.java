/*
 * Scans QR codes with the ZXing embedded scanner and opens the class and course they describe.
 * onCreate builds the scanner view from activity_sweep_code, connects a CaptureManager to it and
 * decodes continuously into barcodeCallback. The lifecycle methods pass resume, pause, destroy and
 * state saving on to both. Each scan is parsed as JSON into SweepCodeInfo, and only codes with
 * positive class and course ids open SweepCodeAlertActivity.
 */
package com.velmemex.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.velmemex.study.R;
import com.velmemex.study.entity.SweepCodeInfo;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class SweepCodeActivity extends CaptureActivity {

    private DecoratedBarcodeView barcodeScannerView;
    private CaptureManager capture;
    private BeepManager beepManager;

    private ImageView leftIcon;

    /**
     * The back icon just closes the scanner.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout and returns the scanner view declared in it.
        barcodeScannerView = initializeContent();

        beepManager = new BeepManager(this);
        capture = new CaptureManager(this, barcodeScannerView);
        // Reads the scan options from the launching intent and any saved state before decoding
        // starts.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
        // The continuous decode replaces the single-shot callback that decode() installs, so every
        // scan goes to barcodeCallback until the view is paused.
        barcodeScannerView.decodeContinuous(barcodeCallback);

        leftIcon = findViewById(R.id.sweep_code_activity_left_icon);
        leftIcon.setOnClickListener(clickListener);

    }

    @Override
    protected DecoratedBarcodeView initializeContent() {
        setContentView(R.layout.activity_sweep_code);
        return findViewById(R.id.decoratedBarcodeView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both the manager and the view are resumed; resuming the view also restarts decoding
        // after a valid scan has paused it.
        capture.onResume();
        barcodeScannerView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
        barcodeScannerView.pause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the first chance at each key press, and keys it doesn't handle
        // fall through to the default handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // The beep plays for every scan, before its content is checked.
            if (beepManager.isBeepEnabled()) {
                beepManager.playBeepSound();
            }

            // Pausing stops further results from arriving while this one is handled.
            barcodeScannerView.pause();

            if (result != null) {
                try {
                    String resultString = result.getText();

                    // Text that is not a JSON object fails here or on the next line and ends in
                    // the catch branch, which shows the error toast.
                    JSONObject sweepCode = JSON.parseObject(resultString);

                    // 将com.alibaba.fastjson中的JSONObject转换为String后再解析为SweepCodeInfo
                    SweepCodeInfo sweepCodeInfo = JSON.parseObject(sweepCode.toJSONString(), SweepCodeInfo.class);
                    // After a valid code the scanner stays paused until the next onResume; a JSON
                    // object with a missing or non-positive id resumes it at once.
                    if (sweepCodeInfo.getClassId() > 0 && sweepCodeInfo.getCourseId() > 0){
                        // The parsed SweepCodeInfo travels as a Parcelable under the key
                        // sweep_code_info.
                        Intent intent = new Intent();
                        intent.setClass(SweepCodeActivity.this, SweepCodeAlertActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("sweep_code_info",sweepCodeInfo);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else {
                        ToastUtils.showLong(R.string.error_qr_code);
                        barcodeScannerView.resume();
                    }
                } catch (Exception ex) {
                    ToastUtils.showLong(R.string.error_qr_code);
                    barcodeScannerView.resume();
                }
            } else {
                ToastUtils.showLong(R.string.error_qr_code);
                barcodeScannerView.resume();
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };
}
