/*
 * Retrofit interface for the user-centre endpoints: attendance check-in, learning statistics,
 * password and profile changes, institution choice, sign-in, points with goods, addresses and
 * exchanges, notes, and video definitions. Each method pairs a relative path, resolved against the
 * Retrofit instance's base URL, with an RxJava Observable of BaseResponse, and no request is sent
 * until that Observable is subscribed. Every method except GetVideoDefinition is a POST whose
 * argument the configured converter serializes as the request body. Several request types are
 * shared by many endpoints, so each endpoint reads only the fields it needs.
 */
package com.velmemex.user.service;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.bean.DefinitionListBean;
import com.velmemex.base.bean.TrainingInstitutionBean;
import com.velmemex.base.request.ChangeUserInfoRequest;
import com.velmemex.base.request.MyClassRequest;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.request.TrainingInstitutionRequest;
import com.velmemex.user.bean.ClassStatisticsBean;
import com.velmemex.user.bean.CourseStatisticsBean;
import com.velmemex.user.bean.ExchangeDetailBean;
import com.velmemex.user.bean.ExchangeListBean;
import com.velmemex.user.bean.MyClassInfoBean;
import com.velmemex.user.bean.MyNoteListBean;
import com.velmemex.user.bean.MyPointsBean;
import com.velmemex.user.bean.MyStatisticsStudyResponse;
import com.velmemex.user.bean.PointClassDetailBean;
import com.velmemex.user.bean.PointClassListBean;
import com.velmemex.user.bean.PointsAddressListBean;
import com.velmemex.user.bean.PointsGoodsDetailBean;
import com.velmemex.user.bean.PointsGoodsListBean;
import com.velmemex.user.bean.PointsIncomeConsumeBean;
import com.velmemex.user.bean.ProvinceBean;
import com.velmemex.user.bean.SubmitExchangeBean;
import com.velmemex.user.bean.SweepCodeClassInfo;
import com.velmemex.user.bean.UserSignInBean;
import com.velmemex.user.request.CancelAccountRequest;
import com.velmemex.user.request.ChangePasswordRequest;
import com.velmemex.user.request.ChangeSchoolRequest;
import com.velmemex.user.request.DelNoteRequest;
import com.velmemex.user.request.ExchangeClassRequest;
import com.velmemex.user.request.FeedbackRequest;
import com.velmemex.user.request.GetVerificationCodeRequest;
import com.velmemex.user.request.GoodsDetailRequest;
import com.velmemex.user.request.MyNoteListRequest;
import com.velmemex.user.request.MyStudyStatisticsRequest;
import com.velmemex.base.request.PointsPostRequest;
import com.velmemex.user.request.PointsRequest;
import com.velmemex.user.request.PointsSaveAddressRequest;
import com.velmemex.user.request.SubmitSignRequest;
import com.velmemex.user.request.SweepCodeClassInfoRequest;
import com.velmemex.user.request.UserSignRequest;
import com.velmemex.user.response.GetUserDataResponse;
import com.velmemex.user.response.SweepCodeSubmitResponse;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiMineService {
    /**
     * Reads check-in details under the attendance path, alongside the attendance overload of
     * submitSign below.
     */
    @POST("attendance/GetCheckInInfo")
    Observable<BaseResponse<SweepCodeClassInfo>> getSignInfo(@Body SweepCodeClassInfoRequest req);

    /**
     * submitSign Http /attendance/SubmitCheckInInfo
     */
    @POST("attendance/SubmitCheckInInfo")
    Observable<BaseResponse<SweepCodeSubmitResponse>> submitSign(@Body SubmitSignRequest req);

    /**
     * Learning-curve data comes from the UserCenter path, as do the class and course statistics
     * further down.
     */
    @POST("UserCenter/GetLearnCurves")
    Observable<BaseResponse<MyStatisticsStudyResponse>> GetMyStudyStatistics(@Body MyStudyStatisticsRequest req);

    /**
     * Declared with the raw BaseResponse type, so the converter gets no payload type and callers
     * only read the outcome fields.
     */
    @POST("Setting/UpdatePassword")
    Observable<BaseResponse> ChangePassword(@Body ChangePasswordRequest req);

    /**
     * The only endpoint whose payload is a list, with one TrainingInstitutionBean per institution.
     */
    @POST("Training/GetUserTrainingInstitution")
    Observable<BaseResponse<List<TrainingInstitutionBean>>> GetAllInstitution(@Body TrainingInstitutionRequest req);

    /**
     * Submits the institution the user picked from the list returned by GetAllInstitution.
     */
    @POST("Training/SubmitUserChoosedInstitution")
    Observable<BaseResponse> ChangeInstitution(@Body ChangeSchoolRequest req);

    @POST("Setting/InsertFeedBack")
    Observable<BaseResponse> PostFeedback(@Body FeedbackRequest req);

    @POST("Account/CloseUser")
    Observable<BaseResponse> cancelAccount(@Body CancelAccountRequest req);

    /**
     * SignInTop and SignIn take the same UserSignRequest and both return a String payload, but
     * post to different paths.
     */
    @POST("User/SignInForTop")
    Observable<BaseResponse<String>> SignInTop(@Body UserSignRequest req);

    @POST("Account/GetPhoneIdentifyCode")
    Observable<BaseResponse> GetVerificationCode(@Body GetVerificationCodeRequest req);

    @POST("User/SignIn")
    Observable<BaseResponse<String>> SignIn(@Body UserSignRequest req);


    /**
     * GetUserSignDataInTop and GetUserSignData share BaseRequest and UserSignInBean and differ
     * only by path.
     */
    @POST("User/GetSignInDataForTop")
    Observable<BaseResponse<UserSignInBean>> GetUserSignDataInTop(@Body BaseRequest req);

    @POST("User/GetSignInData")
    Observable<BaseResponse<UserSignInBean>> GetUserSignData(@Body BaseRequest req);

    /**
     * getUserData uses the plain BaseRequest, with no extra fields beyond that base type.
     */
    @POST("User/GetUserData")
    Observable<BaseResponse<GetUserDataResponse>> getUserData(@Body BaseRequest req);

    @POST("Setting/UpdateUserInfo")
    Observable<BaseResponse> ChangeUserInfo(@Body ChangeUserInfoRequest req);

    @POST("User/GetMyClassList")
    Observable<BaseResponse<MyClassInfoBean>> GetMyClassList(@Body MyClassRequest req);

    @POST("Point/GetMyPoint")
    Observable<BaseResponse<MyPointsBean>> getMyPoint(@Body BaseRequest req);

    /**
     * Overloads submitSign: a SubmitSignRequest argument posts to attendance/SubmitCheckInInfo,
     * while a BaseRequest posts to Point/SubmitSign. The compile-time argument type chooses the
     * endpoint, so changing a variable's declared type can redirect the call.
     */
    @POST("Point/SubmitSign")
    Observable<BaseResponse> submitSign(@Body BaseRequest req);

    /**
     * PointsRequest is shared by the income, consume, goods, exchange-list and point-class-list
     * endpoints.
     */
    @POST("Point/IncomeList")
    Observable<BaseResponse<PointsIncomeConsumeBean>> getIncomeList(@Body PointsRequest req);

    @POST("Point/ConsumeList")
    Observable<BaseResponse<PointsIncomeConsumeBean>> getConsumeList(@Body PointsRequest req);

    @POST("Point/GoodsList")
    Observable<BaseResponse<PointsGoodsListBean>> getGoodsList(@Body PointsRequest req);

    /**
     * GoodsDetailRequest serves both goods detail and point-class detail.
     */
    @POST("Point/GoodsDetail")
    Observable<BaseResponse<PointsGoodsDetailBean>> getGoodsDetail(@Body GoodsDetailRequest req);

    @POST("Point/ProvinceList")
    Observable<BaseResponse<ProvinceBean>> getProvinceList(@Body BaseRequest req);

    /**
     * PointsPostRequest, from the base package, is shared by receivePoint, deleteAddress,
     * submitSelectAddress, submitExchange and exchangeDetail.
     */
    @POST("Point/ReceivePoint")
    Observable<BaseResponse> receivePoint(@Body PointsPostRequest req);

    @POST("Point/DeleteAddress")
    Observable<BaseResponse> deleteAddress(@Body PointsPostRequest req);

    @POST("Point/SubmitSelectAddress")
    Observable<BaseResponse> submitSelectAddress(@Body PointsPostRequest req);

    /**
     * Unlike the other PointsPostRequest actions except exchangeDetail, this returns a typed
     * payload, SubmitExchangeBean.
     */
    @POST("Point/SubmitExchange")
    Observable<BaseResponse<SubmitExchangeBean>> submitExchange(@Body PointsPostRequest req);

    @POST("Point/ExchangeList")
    Observable<BaseResponse<ExchangeListBean>> getExchangeList(@Body PointsRequest req);

    @POST("Point/ExchangeDetail")
    Observable<BaseResponse<ExchangeDetailBean>> exchangeDetail(@Body PointsPostRequest req);

    @POST("Point/AddressList")
    Observable<BaseResponse<PointsAddressListBean>> getAddressList(@Body BaseRequest req);

    /**
     * Saving an address takes its own request type, while listing addresses needs only
     * BaseRequest.
     */
    @POST("Point/SaveAddress")
    Observable<BaseResponse> saveAddress(@Body PointsSaveAddressRequest req);

    @POST("Point/PointClassList")
    Observable<BaseResponse<PointClassListBean>> getPointClassList(@Body PointsRequest req);

    @POST("Point/PointClassDetail")
    Observable<BaseResponse<PointClassDetailBean>> getPointClassDetail(@Body GoodsDetailRequest req);

    @POST("Point/EnterExchangeClass")
    Observable<BaseResponse> enterExchangeClass(@Body ExchangeClassRequest req);

    @POST("UserCenter/ClassStatistics")
    Observable<BaseResponse<ClassStatisticsBean>> GetClassStatistics(@Body BaseRequest req);

    /**
     * Course statistics take SubmitUserSelectClassRequest from the base package rather than a
     * user-package request.
     */
    @POST("UserCenter/CourseStatistics")
    Observable<BaseResponse<CourseStatisticsBean>> GetCourseStatistics(@Body SubmitUserSelectClassRequest req);

    /*ListOfNoteContent*/
    @POST("Note/GetMyNote")
    Observable<BaseResponse<MyNoteListBean>> getMyNote(@Body MyNoteListRequest req);


    /*DelNote*/
    @POST("Note/DeleteNote")
    Observable<BaseResponse> deleteNote(@Body DelNoteRequest req);


    /**
     * The only GET here; it takes no body, so the path alone selects what is returned.
     */
    @GET("System/GetVideoDefinition")
    Observable<BaseResponse<DefinitionListBean>> GetVideoDefinition();
}
