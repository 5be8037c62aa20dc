/*
 * Declares the Retrofit endpoints for login, environment tasks, people, staff, passwords, task
 * types and lists, and complaints. Each endpoint returns an RxJava Observable of BaseResponse
 * wrapping an entity type. getInstance builds the service once and caches it with the base URL it
 * used, and builds a new one only when Config.getBaseUrl() returns a different string. Replies are
 * decoded by the fastjson converter, so entity field names must match JSON keys. Calls run on the
 * subscribing thread, which is why StaffListActivity adds subscribeOn(Schedulers.io()).
 */
package com.dravevel.http;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.dravevel.android.Config;
import com.dravevel.entity.Complaint;
import com.dravevel.entity.ComplaintResultBean;
import com.dravevel.entity.EnvironmentDetailBean;
import com.dravevel.entity.PersonListBean;
import com.dravevel.entity.RedoLog;
import com.dravevel.entity.Staff;
import com.dravevel.entity.TaskListBean;
import com.dravevel.entity.TaskTypeListBean;
import com.dravevel.entity.User;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 业务服务器的接口，地址取自 Config.getBaseUrl()。
 */
public interface Api {

    /**
     * Paths have no leading slash, so they resolve under the base URL's path. Retrofit rejects a
     * base URL that does not end in a slash.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<BaseResponse<User>> login(@Field("account") String account, @Field("password") String password);

    /**
     * The Integer parameters may be null. Retrofit leaves a null field out of the form, so a draft
     * without a taskId is sent with no taskId key at all.
     */
    @FormUrlEncoded
    @POST("api/environment/saveDraft")
    Observable<BaseResponse<String>> saveDraft(@Field("taskId") Integer taskId, @Field("patrolPersonId") Integer patrolPersonId,
                                               @Field("taskName") String taskName, @Field("taskDetail") String taskDetail,
                                               @Field("personId") String personId);

    @FormUrlEncoded
    @POST("api/environment/appoint")
    Observable<BaseResponse<String>> appoint(@Field("taskId") Integer taskId, @Field("patrolPersonId") Integer patrolPersonId,
                                             @Field("taskName") String taskName, @Field("taskDetail") String taskDetail,
                                             @Field("personId") String personId);

    /**
     * personId is an int in this query but a String in the POST calls.
     */
    @GET("api/environment/detail")
    Observable<BaseResponse<EnvironmentDetailBean>> environmentDetail(@Query("personId") int personId, @Query("taskId") Integer taskId);

    @FormUrlEncoded
    @POST("api/environment/urge")
    Observable<BaseResponse<String>> urge(@Field("content") String content, @Field("taskId") int taskId, @Field("personId") String personId);

    /**
     * Each element of imgs is sent as its own imgs form field, so two links give imgs=a&imgs=b.
     * resultCode may be null, in which case it is omitted.
     */
    @FormUrlEncoded
    @POST("api/environment/report")
    Observable<BaseResponse<String>> environmentReport(@Field("personId") String personId, @Field("resultCode") Integer resultCode,
                                                       @Field("content") String content, @Field("taskId") int taskId,
                                                       @Field("imgs") List<String> imgs);

    @GET("api/environment/redoLog")
    Observable<BaseResponse<RedoLog>> redoLog(@Query("taskId") int taskId);

    @GET("api/persons")
    Observable<BaseResponse<PersonListBean>> persons();

    @FormUrlEncoded
    @POST("api/user/changePwd")
    Observable<BaseResponse<String>> changePwd(@Field("vcode") String vcode, @Field("personId") String personId,
                                               @Field("account") String account, @Field("oldPwd") String oldPwd,
                                               @Field("newPwd") String newPwd);

    @GET("api/task/types")
    Observable<BaseResponse<TaskTypeListBean>> getTaskTypes(@Query("vcode") String vcode, @Query("personId") String personId);

    /**
     * All filter and paging values are strings. A null value is left out of the query string
     * rather than sent empty.
     */
    @GET("api/task/list")
    Observable<BaseResponse<TaskListBean>> getTaskList(@Query("vcode") String vcode, @Query("personId") String personId,
                                                       @Query("status") String status, @Query("time") String time,
                                                       @Query("event") String event, @Query("taskType") String taskType,
                                                       @Query("page") String page, @Query("size") String size);

    @GET("api/staff")
    Observable<BaseResponse<Staff>> staff();

    /**
     * Form fields are built from the map's keys and values. Retrofit throws an exception on a null
     * value in a field map, so absent fields must be removed from the map rather than set to null.
     */
    @FormUrlEncoded
    @POST("api/complaint/add")
    Observable<BaseResponse<ComplaintResultBean>> postComplain(@FieldMap Map<String, Object> params);

    @GET("api/complaint/list")
    Observable<BaseResponse<Complaint>> complaintList(@Query("status") String status);

    @GET("api/complaint/detail")
    Observable<BaseResponse<Complaint>> complaintDetail(@Query("id") String id);

    /**
     * Follows the same rules as environmentReport: one imgs field per list element, and null
     * fields are omitted.
     */
    @FormUrlEncoded
    @POST("api/complaint/handle")
    Observable<BaseResponse<String>> complaintHandle(@Field("id") String id, @Field("personId") String personId,
                                                     @Field("feedback") String feedback, @Field("content") String content,
                                                     @Field("imgs") List<String> imgs);

    /**
     * Fields declared directly in an interface are implicitly static and final, so the mutable
     * cache lives in this nested class.
     */
    class Holder {
        private static Api api;
        private static String baseUrl;
    }

    /**
     * type 保留调用方的写法；地址变化时重建。
     */
    static Api getInstance(int type) {
        String url = Config.getBaseUrl();
        // Builds a service on the first call or when the URL changes. For example, if the cached
        // base is a/ and the config now returns b/, a new service for b/ replaces the old one.
        if (Holder.api == null || !url.equals(Holder.baseUrl)) {
            // The new URL is recorded together with the service, so the next call with the same
            // URL reuses the cached service.
            Holder.baseUrl = url;
            Holder.api = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(new Retrofit2ConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api.class);
        }
        return Holder.api;
    }
}
