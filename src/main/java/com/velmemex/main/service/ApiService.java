/*
 * Declares two Retrofit POST endpoints: login by a WeChat openId, which returns the user info, and
 * a fetch of the institution's settings; each reply comes wrapped in a BaseResponse as an RxJava
 * Observable.
 */
package com.velmemex.main.service;

import com.velmemex.base.bean.InstitutionSettingBean;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.request.GetInstitutionSettingRequest;
import com.velmemex.main.request.WeChatLoginRequest;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.http.BaseResponse;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    // 微信openId登录
    @POST("Account/WeChatLogin")
    Observable<BaseResponse<UserInfoBean>> WeChatLogin(@Body WeChatLoginRequest request);

    // 机构设置
    @POST("Training/GetInstitutionSetting")
    Observable<BaseResponse<InstitutionSettingBean>> GetInstitutionSetting(@Body GetInstitutionSettingRequest request);
}
