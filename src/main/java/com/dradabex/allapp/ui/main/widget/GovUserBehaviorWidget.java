/*
 * A card that shows a person's avatar, name, masked identity number and bad-behaviour credit type
 * from a BehaviorInfo. Construction inflates the layout and binds its four views. setData fills
 * name and ID at once. It then resolves the credit-type label asynchronously from the
 * "blackListRes" JSON resource, which maps credit codes to labels, and shows "未知" whenever the
 * label can't be found.
 */
package com.dradabex.allapp.ui.main.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonElement;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.util.GlideUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;
import com.dradabex.ymlibrary.utils.common.GsonUtil;
import com.dradabex.ymlibrary.utils.common.RxUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class GovUserBehaviorWidget extends FrameLayout {
    /**
     * These views are assigned by ButterKnife in initView and stay null until then.
     */
    @BindView(R.id.iv)
    ImageView mIV;
    @BindView(R.id.name)
    TextView nameTV;
    @BindView(R.id.idNumber)
    TextView idNumberTV;
    @BindView(R.id.creditType)
    TextView creditTypeTV;
    Context mContext;

    /**
     * The shorter constructors chain down to the three-argument one, so initView always runs once.
     */
    public GovUserBehaviorWidget(@NonNull Context context) {
        this(context, null);

    }

    public GovUserBehaviorWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GovUserBehaviorWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attributeSet) {
        // Inflating with a null parent means the layout root's own layout_ attributes are not
        // applied; addView then attaches it with default FrameLayout parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_gov_user_behavior, null);
        // Binds against the inflated child; it must run before setData touches the TextViews.
        ButterKnife.bind(this, view);
        addView(view);
    }

    /**
     * behaviorInfo must be non-null, because its fields are read straight away.
     */
    public void setData(final BehaviorInfo behaviorInfo) {
        //载入头像
        GlideUtil.setImageView(behaviorInfo.name, behaviorInfo.idNumber, mIV);
        //载入姓名
        if (TextUtils.isEmpty(behaviorInfo.name)) {
            // An empty or null name shows StringUtil's hint span instead of blank text.
            nameTV.setText(StringUtil.setHintColorSpan());
        } else {
            nameTV.setText(behaviorInfo.name);
        }
        //载入身份证号
        if (TextUtils.isEmpty(behaviorInfo.idNumber)) {
            idNumberTV.setText(StringUtil.setHintColorSpan());
        } else {
            // The number is never shown raw; it goes through StringUtil.hideIdNumber.
            idNumberTV.setText(StringUtil.hideIdNumber(behaviorInfo.idNumber));
        }
        //载入不良行为状态类型
        App.getRepositoryComponent().resourceJsonDataRepository().getData("blackListRes")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull JsonElement jsonElement) throws Exception {
                        // If the resource has no "creditType" element, the label falls back to
                        // "未知".
                        JsonElement value = GsonUtil.getElement(jsonElement, "creditType");
                        if (value == null) {
                            creditTypeTV.setText("未知");
                        } else {
                            Map<String, String> map = GsonUtil.parseJsonEleToStringStringMap(value);
                            // Keys are strings, so a creditType of 2 looks up the entry "2".
                            String string = map.get(String.valueOf(behaviorInfo.creditType));
                            // A missing or empty label for that code also shows "未知".
                            if (TextUtils.isEmpty(string)) {
                                creditTypeTV.setText("未知");
                            } else {
                                creditTypeTV.setText(string);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // A failed resource load shows the same "未知" fallback.
                        creditTypeTV.setText("未知");
                    }
                });
    }

}
