/*
 * Uploads an image described by a string map in the request body. The result payload is a single
 * String.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.ImageApi;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 图片上传
 */
public interface IImageApiNet {
    @POST(ImageApi.IMAGE_UPLOAD)
    Observable<RetrofitResult<String>> imageUpload(@Body Map<String, String> params);
}
