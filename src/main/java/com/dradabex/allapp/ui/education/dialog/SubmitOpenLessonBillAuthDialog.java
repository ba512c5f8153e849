/*
 * Verifies an open lesson bill with a code. requestCode asks the server to send a code for the
 * bill's seqNo and starts the countdown, and completeDone posts the entered code to approve the
 * bill. Both calls send the stored token as x-access-token, parse the response into
 * EmptyRetrofitResult and pass it through the RxUtils helpers before showing their toasts. The
 * bill and the EntPoint come from GlobalParams, and a successful approval posts the refresh event
 * that TrainAuthorizationListActivity listens for.
 */
package com.dradabex.allapp.ui.education.dialog;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableBody;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.education.pojo.EntPoint;
import com.dradabex.allapp.ui.education.pojo.OpenLessonBill;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.util.SharedPreferenceUtil;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.ymlibrary.data.lesson.ServerUtils;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.retrofit.EmptyRetrofitResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class SubmitOpenLessonBillAuthDialog extends SubmitAuthorizationDialog {


    /**
     * Field initializers run in the constructor, before onCreateView and setUiBeforShow, so both
     * GlobalParams entries must be in place before the dialog is created. The bill is the one
     * TrainAuthorizationListActivity stores when an item is tapped.
     */
    OpenLessonBill mOpenLessonBill = (OpenLessonBill) GlobalParams.getInstance().singleParam.get("OpenLessonBill");
    EntPoint mEntPoint = (EntPoint) GlobalParams.getInstance().singleParam.get("EntPoint");

    public SubmitOpenLessonBillAuthDialog(Context context) {
        super(context);
    }

    @Override
    public void completeDone(String inputCode) {
        // Any error in this chain, including a failed parse or one raised by handleEmptyResult,
        // reaches the second consumer.
        OkGo.<String>post(ServerUtils.getInstance().getBaseUrl() + "/apis/openLessons/approvedBill").headers("x-access-token", SharedPreferenceUtil.getToken())
                .params("seqNo", mOpenLessonBill.seqNo)
                .params("verifyCode", inputCode)
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>())
                .map(new Function<String, EmptyRetrofitResult>() {
                    @Override
                    public EmptyRetrofitResult apply(@NonNull String s) throws Exception {
                        // An anonymous TypeToken subclass supplies the target type to Gson.
                        return new Gson().fromJson(s, new TypeToken<EmptyRetrofitResult>() {
                        }.getType());
                    }
                })
                .compose(RxUtils.<String>handleEmptyResult())
                .compose(RxUtils.<String>rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        ToastUtil.showShort("验证通过");
                        // Dismisses first, then posts the bill refresh so
                        // TrainAuthorizationListActivity reloads its list.
                        dismiss();
                        RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_OPEN_LESSON_BILL));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showShort("验证码有误，请重新输入");
                        // Clearing the boxes lets the user type the code again, which fires the
                        // input-complete listener anew.
                        deleteCode();
                    }
                });
    }

    @Override
    public void requestCode() {
        // Runs before the request, so the resend button is disabled and the countdown has started
        // while the request is in flight. A failure then undoes this through requestCodeFaild.
        beforeRequestCode();
        OkGo.<String>post(ServerUtils.getInstance().getBaseUrl() + "/apis/openLessons/sendVerifyCode").headers("x-access-token", SharedPreferenceUtil.getToken())
                .params("seqNo", mOpenLessonBill.seqNo)
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>())
                .map(new Function<String, EmptyRetrofitResult>() {
                    @Override
                    public EmptyRetrofitResult apply(@NonNull String s) throws Exception {
                        return new Gson().fromJson(s, new TypeToken<EmptyRetrofitResult>() {
                        }.getType());
                    }
                })
                .compose(RxUtils.<String>handleEmptyResult())
                .compose(RxUtils.<String>rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        ToastUtil.showShort("验证码已发送");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showShort("验证码发送失败，请重新发送");
                        requestCodeFaild();
                    }
                });
    }

    @Override
    public void showData() {
        contentTV.setText(mOpenLessonBill.corpName);
        // For example, an expectCost of 100 shows as "100点".
        moneyTV.setText(mOpenLessonBill.expectCost + "点");
        phoneTV.setText("请输入" + mEntPoint.corpPhone + "手机接收到的验证码");
    }
}
