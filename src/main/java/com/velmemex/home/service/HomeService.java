/*
 * Declares the Retrofit endpoint that posts a BaseRequest to Home/GetHomeData and returns the home
 * page data, wrapped in a BaseResponse, as an RxJava Observable.
 */
package com.velmemex.home.service;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.home.bean.HomeDataBean;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.http.BaseResponse;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomeService {

    // 首页轮播图和菜单图标
    @POST("Home/GetHomeData")
    Observable<BaseResponse<HomeDataBean>> getHomeData(@Body BaseRequest request);
}
