/*
 * Shows a bottom dialog in which a reviewer passes or rejects a safety rectification document,
 * then sends that decision to the server. onCreateView inflates and binds the layout and
 * preselects the pass button. setUiBeforShow then attaches the radio and button listeners, and a
 * click on the button runs approveData. The choice is held in mStatus: the radio listener writes
 * it, and approveData reads it to pick the approve or unapprove request. Progress and results are
 * reported through the host only when the context is a BaseActivity.
 */
package com.dradabex.allapp.anquanjiandu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.google.gson.JsonElement;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.widget.EditTextCountWidget;
import com.dradabex.allapp.widget.MutilRadioGroup;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISupervisePlanApiNet;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class ApproveSafetyRectifyDocDialog extends BottomBaseDialog<ApproveSafetyRectifyDocDialog> {

    @BindView(R.id.mrg)
    MutilRadioGroup mrg;
    @BindView(R.id.rb_pass)
    RadioButton passedTV;
    @BindView(R.id.rb_no_pass)
    RadioButton nopassTV;
    @BindView(R.id.etcw)
    EditTextCountWidget etcw;
    @BindView(R.id.btn)
    Button btn;

    /**
     * Starts as FINISHED to match the pass button, which onCreateView checks without notifying. If
     * only one of the two defaults changes, the decision sent will differ from what the dialog
     * shows.
     */
    SafetyRectifyDocSchemaStatus mStatus = SafetyRectifyDocSchemaStatus.FINISHED;

    /**
     * Supplies the seqNo that identifies the document in the request.
     */
    SafetyRectifyDocSchema mSafetyRectifyDocSchema;

    public ApproveSafetyRectifyDocDialog(Context context, SafetyRectifyDocSchema safetyRectifyDocSchema) {
        super(context);
        mSafetyRectifyDocSchema = safetyRectifyDocSchema;
    }

    @Override
    public View onCreateView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_approve_safety_rectify_doc, null);
        // The views must be bound here, before onCreateView and setUiBeforShow use mrg and btn.
        ButterKnife.bind(this, inflate);
        mrg.setCheckWithoutNotif(R.id.rb_pass);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        mrg.setOnCheckedChangeListener(new MutilRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MutilRadioGroup group, int checkedId) {
                // Checked ids other than these two leave mStatus unchanged.
                switch (checkedId) {
                    case R.id.rb_pass:
                        mStatus = SafetyRectifyDocSchemaStatus.FINISHED;
                        break;
                    case R.id.rb_no_pass:
                        mStatus = SafetyRectifyDocSchemaStatus.EXECUTING;
                        break;
                }
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                approveData();
            }
        });
    }

    private void approveData() {
        // With a context that is not a BaseActivity, the request still runs but shows no loading,
        // message or finish.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showLoadingDialog();
        }

        ISupervisePlanApiNet api = App.getAppComponent().retrofitHepler().getApiService(ISupervisePlanApiNet.class);

        Map<String, Object> map = new HashMap<>();

        map.put("seqNo", mSafetyRectifyDocSchema.seqNo);

        String etcwContent = etcw.getEditTextContent();
        // The remark is optional: when the text is null or empty, approvedDes is left out of the
        // map instead of being sent as an empty string.
        if (!TextUtils.isEmpty(etcwContent)) {
            map.put("approvedDes", etcwContent);
        }

        Observable request = null;
        // For example, after the no-pass button is tapped, mStatus is EXECUTING and the same map
        // goes to unapproveRectifyDoc; with the default selection it goes to approveRectifyDoc.
        switch (mStatus) {
            case EXECUTING:
                request = api.unapproveRectifyDoc(map);
                break;
            case FINISHED:
                request = api.approveRectifyDoc(map);
                break;
        }
        if (request != null) {
            // Only the success or failure of the request matters; the success consumer never reads
            // the returned JsonElement.
            request.compose(RxUtils.handleResult())
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(new Consumer<JsonElement>() {
                        @Override
                        public void accept(JsonElement jsonElement) throws Exception {
                            if (mContext instanceof BaseActivity) {
                                ((BaseActivity) mContext).dismissLoadingDialog();
                                ((BaseActivity) mContext).showMsg("审批成功");
                                // The dialog dismisses itself before delayFinishActivity is called
                                // on the host.
                                ApproveSafetyRectifyDocDialog.this.dismiss();
                                ((BaseActivity) mContext).delayFinishActivity();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure the dialog stays open with its selection and text intact,
                            // so pressing the button again resends the same request.
                            if (mContext instanceof BaseActivity) {
                                ((BaseActivity) mContext).dismissLoadingDialog();
                                ((BaseActivity) mContext).showMsg("提交审批失败，请重试");
                            }
                        }
                    });
        }
    }
}
