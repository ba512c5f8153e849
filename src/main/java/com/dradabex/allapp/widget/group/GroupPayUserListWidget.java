/*
 * setData(groupPayId) asks the pay API for page 1 of a group pay sheet's user list and converts
 * the reply into the items plus the server's total. On success the row container is rebuilt from
 * the items and the title shows the total. Rows are inflated by hand into a LinearLayout instead
 * of a list view. Row and title taps go to listeners set by the owner, and are ignored while none
 * is set.
 */
package com.dradabex.allapp.widget.group;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseWidget;
import com.dradabex.allapp.util.consumer.ToastDefaultObserver;
import com.dradabex.ymlibrary.data.model.pay.UserPayBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IPayApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The first workers' pay of a group pay sheet, with a title row ("all N") that opens the full
 * list. Rows and title report their clicks to the owner.
 */
public class GroupPayUserListWidget extends BaseWidget {

    /**
     * Receives the bean behind the tapped row.
     */
    public interface OnItemClickListener {
        void itemClicked(UserPayBean bean);
    }

    /**
     * This widget always passes true.
     */
    public interface OnTitleClickListener {
        void titleClicked(boolean allCliecked);
    }

    /**
     * Rows asked for on page 1: with a total of 12 and a full page returned, the title shows 12
     * while five rows appear.
     */
    private static final int PAGE_SIZE = 5;

    private TextView mTitleTV;
    private LinearLayout mContentLL;
    private OnItemClickListener mOnItemClickListener;
    private OnTitleClickListener mOnTitleClickListener;

    public GroupPayUserListWidget(@NonNull Context context) {
        super(context);
    }

    public GroupPayUserListWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_group_pay_user_list, this, true);
        mTitleTV = view.findViewById(R.id.tv_title);
        mContentLL = view.findViewById(R.id.ll_content);
        mTitleTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set before or after initView.
                if (mOnTitleClickListener != null) mOnTitleClickListener.titleClicked(true);
            }
        });
    }

    public void setData(String groupPayId) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupPayId", groupPayId);
        // Page and size are sent as strings, and pages count from 1.
        params.put("page", String.valueOf(1));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        // Nothing keeps the subscription, so a second call starts another request and whichever
        // answers last fills the view.
        App.getAppComponent().retrofitHepler().getApiService(IPayApiNet.class)
                .getUserPayList(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<List<UserPayBean>>convertResult())
                .subscribe(new ToastDefaultObserver<ConvertResult<List<UserPayBean>>>() {
                    @Override
                    public void onNext(ConvertResult<List<UserPayBean>> result) {
                        setData(result.getT(), result.getTotal());
                    }
                });
    }

    private void setData(List<UserPayBean> list, int total) {
        // The title shows the server's total, not the number of rows shown.
        mTitleTV.setText(mContext.getString(R.string.str_group_pay_user_all, total));
        // Old rows are removed first, so a repeat call does not append a second set; an empty list
        // leaves only the title.
        mContentLL.removeAllViews();
        // bean is final so each row's listener captures its own item.
        for (final UserPayBean bean : list) {
            // The container is given as parent for layout params, but the row is not attached;
            // addView attaches it below.
            View row = LayoutInflater.from(mContext).inflate(R.layout.item_group_pay_user, mContentLL, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(bean.getUserName());
            ((TextView) row.findViewById(R.id.tv_payable)).setText(String.valueOf(bean.getPayable()));
            ((TextView) row.findViewById(R.id.tv_paid)).setText(String.valueOf(bean.getPaid()));
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) mOnItemClickListener.itemClicked(bean);
                }
            });
            mContentLL.addView(row);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        mOnTitleClickListener = listener;
    }
}
