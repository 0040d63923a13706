/*
 * Retrofit interface of three POST calls. Each sends its request object as the body and returns an
 * Observable of BaseResponse, which a BaseObserver consumes. Instances come from
 * RetrofitClient.create, whose base URL prefixes each path.
 */
package com.velmemex.base.service;

import com.velmemex.base.bean.PayOrderBean;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.request.PayOrderRequest;
import com.velmemex.base.request.PointsPostRequest;
import com.velmemex.base.request.ReLoginRequest;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.http.BaseResponse;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MineBaseService {

    // 手机号密码登录
    @POST("Account/Login")
    Observable<BaseResponse<UserInfoBean>> ReLogin(@Body ReLoginRequest request);

    // 课件分享数
    @POST("Course/SubmitShare")
    Observable<BaseResponse<Object>> submitShare(@Body PointsPostRequest request);

    // 创建微信支付订单
    @POST("Pay/CreateWxPayOrder")
    Observable<BaseResponse<PayOrderBean>> getPayOrder(@Body PayOrderRequest request);
}
