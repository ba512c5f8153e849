package com.dradabex.allapp.arouter;

/**
 * Pay record route. It repeats the "/member" prefix literally instead of using
 * IRouteMember.BASE_MEMBER.
 */
public interface IRoutePay {

    //流水记录
    String MEMBER_USER_PAY_LIST = "/member/user/pay/list";

}
