/*
 * Reads an identity card photo by OCR and records the user's real-name info, reporting each
 * outcome to the view. getData adds a signature, compresses the photo at "photo" and
 * Base64-encodes it into "imageCardFace". getDataWithPhoto then posts the image over a Retrofit
 * client built for that one call and checks the reply. createRealInfo uploads the Base64 image
 * held under "imageCardFace", swaps it for the returned relative URL, and createData saves the map
 * through the user API. Both flows write into the caller's params map, so keys added in one step
 * are read by the next.
 */
package com.dradabex.allapp.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IdCardContract;
import com.dradabex.allapp.util.ImageUploadUtil;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.allapp.util.youtu.YoutuSign;
import com.dradabex.ymlibrary.data.model.ocr.IDCardBean;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;
import com.dradabex.ymlibrary.utils.common.BitmapAndStringUtils;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IOCRApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class IdCardPresenter extends RxPresenter<IdCardContract.View> implements IdCardContract.Presenter {


    /**
     * Empty injectable constructor, which lets IdCardPresenter_Factory build it with no arguments.
     */
    @Inject
    public IdCardPresenter() {

    }

    @Override
    public void getData(Map<String, Object> params) {
        mView.showLoadingDialog();
        // The signature is put into params only when non-empty; getDataWithPhoto later reads
        // "Authorization" from this same map for its request header.
        String appSign = YoutuSign.appSign();
        Log.e("TAG", "getData: " + "appSign present " + !TextUtils.isEmpty(appSign));
        if (!TextUtils.isEmpty(appSign)) {
            params.put("Authorization", appSign);
        }

        // The cast expects "photo" to hold a String path or null; any other type throws
        // ClassCastException here, before compression starts.
        String string = (String) params.get("photo");
        Log.e("TAG", "getData: " + string);
        // Compression is asynchronous. The OCR request is sent only from success. Failure is
        // logged and shown on the view.
        ImageUploadUtil.compress(string, new ImageUploadUtil.ImageUploadCallBack<File>() {
            @Override
            public void success(File file) {
                Log.e("TAG", "OnSuccess: " + file.getAbsolutePath());
                // The compressed file is decoded back to a Bitmap only so it can be turned into a
                // Base64 string, which is written into the caller's own map.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                String imageBase64 = BitmapAndStringUtils.convertIconToString(bitmap);
                params.put("imageCardFace", imageBase64);  // 图片
                getDataWithPhoto(params);
            }

            @Override
            public void failure(String msg) {
                Log.e("TAG", "failure: " + msg);
                mView.showFailure(msg);
            }
        });
    }

    @Override
    public void initInject() {

    }

    @Override
    public void createRealInfo(Map<String, Object> params) {
        // Uploads the Base64 image stored under "imageCardFace", so that key must already be set
        // in this map, as getData does; the other keys are left for the save request.
        ImageUploadUtil.uploadImageBase64((String) params.get("imageCardFace"), new ImageUploadUtil.ImageUploadCallBack<String>() {
            @Override
            public void success(String relativeImageUrl) {
                // The Base64 value is removed and the relative URL is stored under
                // "idCardPhotoFacede", so the save request carries the URL rather than the image
                // data.
                params.remove("imageCardFace");
                params.put("idCardPhotoFacede", relativeImageUrl);  // 图片
                createData(params);
            }

            @Override
            public void failure(String msg) {
                // Upload failures and save failures both arrive at showCreateFailure, so the view
                // cannot tell them apart by callback.
                mView.showCreateFailure(msg);
            }
        });

    }

    /**
     * Sends every key left in params to createUpdateUserRealInfo; handleResult turns the response
     * into the UserRealInfo handed to showCreateData, and errors pass their message to
     * showCreateFailure.
     */
    private void createData(Map<String, Object> params) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class)
                .createUpdateUserRealInfo(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(
                        new Consumer<UserRealInfo>() {
                            @Override
                            public void accept(UserRealInfo userRealInfo) throws Exception {
                                mView.showCreateData(userRealInfo);
                            }
                        },
                        new NetErrorConsumer<Throwable>() {
                            @Override
                            public void throwError(Throwable e) {
                                mView.showCreateFailure(e.getMessage());
                            }
                        }
                )
        );
    }


    /**
     * Builds its own OkHttp client and Retrofit instance on every call, so the OCR base URL and
     * headers stay apart from the app's shared Retrofit helper.
     */
    private void getDataWithPhoto(Map<String, Object> params) {
        // The app id is written into params and then copied from there into the request body
        // below.
        params.put("app_id", "YOUR_YOUTU_APP_ID");
        // The interceptor captures params and reads "Authorization" each time a request runs, so
        // it uses the signature getData stored.
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                request = request.newBuilder()
                        .addHeader("Host", "api.youtu.qq.com")
                        .addHeader("Content-Type", "text/json")
                        .addHeader("Authorization", (String) params.get("Authorization"))
                        .build();
                return chain.proceed(request);
            }
        };
        // The logging interceptor is added before the header interceptor, so it logs the request
        // without these headers. BASIC level logs only the request and response lines.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Interceptors run in the order they are added; retryOnConnectionFailure lets OkHttp
        // repeat the request on some connection failures without reporting them.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(headerInterceptor)
                .retryOnConnectionFailure(true)
                .build();
        // The ocr.server system property overrides the default base URL; Retrofit requires a base
        // URL that ends with a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty("ocr.server", "https://api.youtu.qq.com/youtu/"))
                .build();

        IOCRApiNet ocrApiNet = retrofit.create(IOCRApiNet.class);
        // The body holds only three fields: app id, Base64 image and creditType. The signature
        // goes only in the header, and any other keys in params are not sent.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("app_id", params.get("app_id"));
        paramMap.put("image", params.get("imageCardFace"));  // 图片
        paramMap.put("creditType", "0");
        // Unlike createData there is no handleResult step, so the raw IDCardBean is judged by hand
        // below.
        addSubscrebe(ocrApiNet.readIDCard(paramMap).compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<IDCardBean>() {
                    @Override
                    public void accept(IDCardBean idCardBean) throws Exception {
                        Log.e("TAG", "accept: " + idCardBean.toString());
                        // Success needs both errorcode 0 and errormsg exactly "OK"; for example,
                        // errorcode 0 with any other message still goes to showFailure with that
                        // message.
                        if (idCardBean.getErrorcode() == 0 && "OK".equals(idCardBean.getErrormsg())) {
                            mView.showData(idCardBean);
                        } else {
                            mView.showFailure(idCardBean.getErrormsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parsing errors also end in showFailure, the same callback
                        // used for an OCR reply that is not OK.
                        mView.showFailure(throwable.getMessage());
                    }
                }));
    }

}
