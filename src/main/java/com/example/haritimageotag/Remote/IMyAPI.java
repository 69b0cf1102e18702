/*
 * Declares the app's HTTP calls as Retrofit methods, each resolved against the base URL that
 * APIUtils supplies. Most return an RxJava Observable of the raw response as a String, so callers
 * parse the text themselves, and with Retrofit's RxJava adapter no request is sent until something
 * subscribes. upload_jav2025 instead returns a Call that the caller must execute or enqueue.
 * LoadTehsil, LoadBlock, LoadGP and LoadNagar share one path and differ only in their query
 * parameters.
 */
package com.example.haritimageotag.Remote;

import com.example.haritimageotag.Model.tblJanAndolan2023;
import com.example.haritimageotag.Model.tblUser;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface IMyAPI {
     @POST("api/MainLogin")
        Observable<String> GeoMainLoginUser(@Body tblUser user);
     @POST("api/JanAandolan2025")
        Observable<String> SaveJanAndolan2025(@Body tblJanAndolan2023 c_amrit);

    @GET("api/GeotaggedAmritMaster?")
    Observable<String> LoadTehsil(@Query("div_code") int div_code);
    @GET("api/GeotaggedAmritMaster?")
    Observable<String> LoadBlock(@Query("div_code") int div_code,@Query("tehsil_code") int tehsil_code);
    @GET("api/GeotaggedAmritMaster?")
    Observable<String> LoadGP(@Query("div_code") int div_code,@Query("tehsil_code") int tehsil_code,@Query("block_code") long block_code);
    @GET("api/GeotaggedAmritMaster?")
    Observable<String> LoadNagar(@Query("div_code") int div_code,@Query("typename") String typename);

    @GET("api/Checkuser?")
    Observable<String> usercheck(@Query("username") String username,@Query("userpwd") String userpwd,@Query("otp_id") long otp_id);
    /**
     * Sends otp_id as a query parameter, with no request body.
     */
    @POST("api/LogoutNew")
    Observable<String> UserLogout(@Query("otp_id") long otp_id);
    @Multipart
    @POST("api/Upload_JAV2025")
    Call<Void> upload_jav2025(@Part MultipartBody.Part file);
}
