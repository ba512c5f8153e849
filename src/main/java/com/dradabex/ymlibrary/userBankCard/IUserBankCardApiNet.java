package com.dradabex.ymlibrary.userBankCard;

import com.dradabex.ymlibrary.constant.api.UserBankCardApi;
import com.dradabex.ymlibrary.userBankCard.UserBankCard;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 工资卡
 */
public interface IUserBankCardApiNet {
    @GET(UserBankCardApi.USER_BANK_CARD_LIST_BY_ID_NUMBER)
    Observable<RetrofitResult<List<UserBankCard>>> listByIdNumber(@QueryMap Map<String, Object> params);
}
