/*
 * Declares the Retrofit calls for wage cards: list by ID number, get, create, update, delete, and
 * a card-number lookup. Each call returns an Observable that sends its request when subscribed,
 * and every call except delete wraps its data in RetrofitResult. Query maps are sent as URL
 * parameters and body maps as request bodies.
 */
package com.dradabex.ymlibrary.userBankCard;

import com.dradabex.ymlibrary.constant.api.UserBankCardApi;
import com.dradabex.ymlibrary.userBankCard.UserBankCard;
import com.dradabex.ymlibrary.utils.net.retrofit.EmptyRetrofitResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 工资卡
 */
public interface IUserBankCardApiNet {
    /**
     * Entries in the map become URL query parameters through toString(). Retrofit rejects a map
     * that has a null key or value.
     */
    @GET(UserBankCardApi.USER_BANK_CARD_LIST_BY_ID_NUMBER)
    Observable<RetrofitResult<List<UserBankCard>>> listByIdNumber(@QueryMap Map<String, Object> params);

    @GET(UserBankCardApi.USER_BANK_CARD_GET_BY_ID)
    Observable<RetrofitResult<UserBankCard>> getById(@QueryMap Map<String, Object> params);

    /**
     * The map is serialized by the configured converter as the request body. The result carries
     * the stored card.
     */
    @POST(UserBankCardApi.USER_BANK_CARD_CREATE)
    Observable<RetrofitResult<UserBankCard>> create(@Body Map<String, Object> params);

    @POST(UserBankCardApi.USER_BANK_CARD_UPDATE)
    Observable<RetrofitResult<UserBankCard>> update(@Body Map<String, Object> params);

    /**
     * Returns EmptyRetrofitResult, so a caller gets a status but no card data back.
     */
    @GET(UserBankCardApi.USER_BANK_CARD_DELETE)
    Observable<EmptyRetrofitResult> delete(@QueryMap Map<String, Object> params);

    /**
     * The bank, card type and bank key a card number belongs to.
     */
    @GET(UserBankCardApi.USER_BANK_CARD_CHECK_CARD_NO)
    Observable<RetrofitResult<BankTypeBean>> checkCardNo(@QueryMap Map<String, String> params);
}
