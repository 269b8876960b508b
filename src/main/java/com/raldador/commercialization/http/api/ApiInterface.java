package com.raldador.commercialization.http.api;

import com.raldador.commercialization.http.result.HttpResult;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiInterface {
    /**
     * 上传日志 (log host)
     */
    @POST("/")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Call<ResponseBody> uploadLog(@Body RequestBody body);

    /**
     * 上传文件 (file host); system goes in the query string.
     */
    @Multipart
    @POST("file/v1/upload")
    Call<HttpResult<String>> uploadOneFile(@Part("file") MultipartBody files,
                                           @Query("system") String system);
}
