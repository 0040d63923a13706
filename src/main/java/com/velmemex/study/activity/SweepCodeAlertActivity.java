/*
 * Reads the scanned class and course ids from the launching intent, asks the server for that
 * session's details and the user's sign-in state, and fills the text views. The submit button
 * starts disabled and is enabled only when the server reports that the user hasn't signed in.
 * Submitting disables it again while the request runs. A successful sign-in, or one the server
 * already reports, shows the sign time and leaves the button disabled; a refused submit enables it
 * again for another try.
 */
package com.velmemex.study.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.study.R;
import com.velmemex.study.entity.SweepCodeInfo;
import com.velmemex.user.bean.SweepCodeClassInfo;
import com.velmemex.user.request.SubmitSignRequest;
import com.velmemex.user.request.SweepCodeClassInfoRequest;
import com.velmemex.user.response.SweepCodeSubmitResponse;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The check-in of a scanned code ("sweep_code_info"): shows it from the server and checks the
 * user in.
 */
public class SweepCodeAlertActivity extends AppCompatActivity {

    private SweepCodeInfo sweepCodeInfo;
    private TextView classView;
    private TextView courseView;
    private TextView timeView;
    private TextView stateView;
    private Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sweep_code_alert);
        // Callers must put a SweepCodeInfo under sweep_code_info; both requests read its class and
        // course ids.
        sweepCodeInfo = getIntent().getParcelableExtra("sweep_code_info");
        classView = findViewById(R.id.sweep_code_alert_class);
        courseView = findViewById(R.id.sweep_code_alert_course);
        timeView = findViewById(R.id.sweep_code_alert_time);
        stateView = findViewById(R.id.sweep_code_alert_state);
        submitButton = findViewById(R.id.sweep_code_alert_submit);
        // Disabled until getSignInfo confirms the user hasn't signed in, so no submit can be sent
        // before the state is known.
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitSign();
            }
        });
        // Started last, after every view has been looked up, because its callback writes to them.
        getSignInfo();
    }

    private void getSignInfo() {
        SweepCodeClassInfoRequest request = new SweepCodeClassInfoRequest();
        request.setToken(UserInfoUtils.getToken());
        // The training id comes from the build configuration, not from the stored current training
        // the home page uses.
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        request.setClassId(sweepCodeInfo.getClassId());
        request.setCourseId(sweepCodeInfo.getCourseId());
        RetrofitClient.getInstance().create(ApiMineService.class).getSignInfo(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<SweepCodeClassInfo>(null) {
                    @Override
                    public void onSuccess(SweepCodeClassInfo info) {
                        classView.setText(getString(R.string.sweep_code_class, info.getClassName()));
                        courseView.setText(getString(R.string.sweep_code_course, info.getCourseName()));
                        timeView.setText(getString(R.string.sweep_code_time, info.getStartTime(), info.getEndTime()));
                        // Already signed in: the earlier sign time is shown and the button stays
                        // disabled.
                        if (info.isSigned()) {
                            showSigned(info.getSignTime());
                        } else {
                            submitButton.setEnabled(true);
                        }
                    }
                });
    }

    private void submitSign() {
        // Disabled before the request, so repeated taps can't send a second sign-in while one is
        // in flight.
        submitButton.setEnabled(false);
        SubmitSignRequest request = new SubmitSignRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        request.setClassId(sweepCodeInfo.getClassId());
        request.setCourseId(sweepCodeInfo.getCourseId());
        RetrofitClient.getInstance().create(ApiMineService.class).submitSign(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<SweepCodeSubmitResponse>(null) {
                    @Override
                    public void onSuccess(SweepCodeSubmitResponse response) {
                        ToastUtils.showShort(R.string.sweep_code_sign_success);
                        showSigned(response.getSignTime());
                    }

                    @Override
                    public void onNext(me.goldze.mvvmhabit.http.BaseResponse<SweepCodeSubmitResponse> response) {
                        super.onNext(response);
                        // A refused sign-in enables the button again; a request error never
                        // reaches onNext, so in that case the button stays disabled.
                        if (!response.isMsg()) {
                            submitButton.setEnabled(true);
                        }
                    }
                });
    }

    /**
     * Shared by the already-signed and just-signed paths; disabling here keeps the button off
     * whichever path led here.
     */
    private void showSigned(String signTime) {
        stateView.setText(getString(R.string.sweep_code_signed, signTime));
        stateView.setVisibility(View.VISIBLE);
        submitButton.setEnabled(false);
    }
}
