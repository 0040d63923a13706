/*
 * Collects a phone number and password and posts them as a re-login request, together with the app
 * id and the customisation flag. On success it stores the user, the password and the login flag.
 * It then sets the push alias from the stored user id, logs into the live service with the user's
 * signature, and broadcasts token_userviewmodel_refresh before finishing. Empty input stops before
 * any request; a refused login or a request error shows a toast and keeps the screen open.
 */
package com.velmemex.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.request.ReLoginRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.ILiveLoginHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.R;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Phone and password login. The user is saved as SplashActivity's re-login saves it, with the
 * password kept for the next silent re-login; then the screen goes back.
 */
@Route(path = "/main/Login")
public class LoginActivity extends AppCompatActivity {

    private EditText phone;
    private EditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_login);
        phone = findViewById(R.id.login_phone);
        password = findViewById(R.id.login_password);
        findViewById(R.id.login_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone number is trimmed, but the password is sent exactly as typed, so
                // leading or trailing spaces remain part of it.
                login(phone.getText().toString().trim(), password.getText().toString());
            }
        });
    }

    private void login(String phoneText, String passwordText) {
        // If either field is empty (the phone after trimming), a toast is shown and nothing is
        // sent.
        if (StringUtils.isEmpty(phoneText) || StringUtils.isEmpty(passwordText)) {
            ToastUtils.showShort(R.string.home_login_empty);
            return;
        }
        ReLoginRequest reLoginRequest = new ReLoginRequest(phoneText, passwordText);
        reLoginRequest.setApplicationId(BuildConfigHelper.getApplicationId());
        reLoginRequest.setCustomized(BuildConfigHelper.getIsCustomized());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .ReLogin(reLoginRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoBean> baseResponse) throws Exception {
                        // A refused login shows the server's message and saves nothing, so the
                        // user can correct the input and retry.
                        if (!baseResponse.isMsg()) {
                            ToastUtils.showShort(baseResponse.getMessage());
                            return;
                        }
                        UserInfoBean userInfo = baseResponse.getInfo();
                        // The alias below reads userId back from SPUtils rather than from
                        // userInfo, and runs only after this save.
                        UserInfoUtils.saveUserInfo(userInfo);
                        UserInfoUtils.savePassword(passwordText);
                        int userId = SPUtils.getInstance().getInt("userId");
                        // The alias is the user id as decimal text, and the same int is passed as
                        // the request's sequence number.
                        JPushInterface.setAlias(getApplicationContext(), userId, Integer.toString(userId));
                        SPUtils.getInstance().put("IS_LOGIN", true);
                        // Logs into the live SDK, using the phone number as the identifier and the
                        // signature returned by the server.
                        ILiveLoginHelper.getInstance(getApplication())
                                .iLiveLogin(userInfo.getPhone(), userInfo.getTLiveSig());
                        // Sent after every save, so receivers that read stored user info see the
                        // new login.
                        Messenger.getDefault().sendNoMsg("token_userviewmodel_refresh");
                        ToastUtils.showShort(R.string.home_login_success);
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached on request errors and on exceptions thrown in the success
                        // consumer; the screen stays open for another try.
                        ToastUtils.showShort(R.string.please_check_u_network);
                    }
                });
    }
}
