/*
 * Retrofit interface for the course endpoints. Each method maps to one relative path resolved
 * against the client's base URL, and most are POSTs whose request object is serialized as the
 * body. Every call returns an RxJava Observable of BaseResponse, and with Retrofit's RxJava
 * adapter the request is sent only when that Observable is subscribed. Endpoints that only submit
 * data use the raw BaseResponse, so their payload has no declared type.
 */
package com.velmemex.course.service;

import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.DefinitionListBean;
import com.velmemex.course.bean.AppIndexChapterListBean;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.bean.ClassCourseInfoBean;
import com.velmemex.course.bean.CourseAuthResp;
import com.velmemex.course.bean.CourseInfoBean;
import com.velmemex.course.request.AppIndexChapterListRequest;
import com.velmemex.course.request.ClassConfigRequest;
import com.velmemex.course.request.ClassCourseInfoRequest;
import com.velmemex.course.request.CourseAuthReq;
import com.velmemex.course.request.CourseInfoRequest;
import com.velmemex.course.request.CourseWareListRequest;
import com.velmemex.course.request.GetSingleSectionInfoRequest;
import com.velmemex.course.request.SubmitNoteRequest;
import com.velmemex.course.request.SubmitPopWindowRequest;
import com.velmemex.course.request.SubmitSectionRequest;
import com.velmemex.course.request.SubmitVodOnlineCheckRequest;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * @desc: 课程相关网络请求
 */
public interface CourseService {
    /**
     * 获取课程列表
     *
     * @param request
     * @return
     */
    @POST("Course/GetAppIndexChapterList")
    Observable<BaseResponse<AppIndexChapterListBean>> GetAppIndexChapterList(@Body AppIndexChapterListRequest request);

    /**
     * Returns the caller's permission for a course as CourseAuthResp; the inputs travel in
     * CourseAuthReq.
     */
    @POST("User/GetCoursePermission")
    Observable<BaseResponse<CourseAuthResp>> GetCoursePermission(@Body CourseAuthReq request);

    /**
     * 获取课件列表
     *
     * @param request
     * @return
     */
    @POST("Course/GetCourseWareList")
    Observable<BaseResponse<CourseWareBean>> GetCourseWareList(@Body CourseWareListRequest request);

    /**
     * 获取课件信息
     *
     * @param request
     * @return
     */
    @POST("Course/GetCourseWareInfo")
    Observable<BaseResponse<CourseWareBean.CourseSection>> GetCourseWareInfo(@Body GetSingleSectionInfoRequest request);

    /**
     * Reports section progress to the vod endpoint; the raw BaseResponse gives the caller only the
     * base response fields.
     */
    @POST("vod/SubmitSection")
    Observable<BaseResponse> SubmitSection(@Body SubmitSectionRequest request);

    /**
     * Whole-course details as one CourseInfoBean.
     */
    @POST("Course/GetCourseInfo")
    Observable<BaseResponse<CourseInfoBean>> GetCourseInfo(@Body CourseInfoRequest request);

    /**
     * Unlike the other getters, the payload here is a List, one ClassCourseInfoBean per entry.
     */
    @POST("Course/GetClassCourseInfo")
    Observable<BaseResponse<List<ClassCourseInfoBean>>> GetClassCourseInfo(@Body ClassCourseInfoRequest request);

    /**
     * Class-level settings, selected by the fields of ClassConfigRequest.
     */
    @POST("Class/GetClassConfig")
    Observable<BaseResponse<ClassConfigResponse>> GetClassConfig(@Body ClassConfigRequest request);

    /**
     * Submits an online check during vod playback; any payload in the reply is untyped.
     */
    @POST("User/SubmitVodOnlineCheck")
    Observable<BaseResponse> SubmitVodOnlineCheck(@Body SubmitVodOnlineCheckRequest request);

    /**
     * Submits a pop-up window record; like the other submit calls, its reply has no typed payload.
     */
    @POST("System/SubmitPopWindow")
    Observable<BaseResponse> SubmitPopWindow(@Body SubmitPopWindowRequest request);

    /**
     * The only GET here and the only method without a request body; it returns the available video
     * definitions.
     */
    @GET("System/GetVideoDefinition")
    Observable<BaseResponse<DefinitionListBean>> GetVideoDefinition();

    /**
     * Posts a SubmitNoteRequest (section, note text, training institution id) to save a note.
     */
    @POST("Note/SubmitNote")
    Observable<BaseResponse> SubmitNote(@Body SubmitNoteRequest request);
}
