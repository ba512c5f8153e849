/*
 * Heads-up box built in onCreateView from the ReceiveAtdMsgBean passed to the constructor. It is
 * placed at the top at full width. Its title joins the record's time with the status name looked
 * up from the record's code, and its body lists the group names. A tap anywhere on it dismisses
 * it.
 */
package com.dradabex.allapp.widget.headsup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dradabex.allapp.R;
import com.dradabex.ymlibrary.data.model.common.record.RecordStatus;
import com.dradabex.ymlibrary.data.model.longsocket.ReceiveAtdMsgBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

/**
 * Heads-up box at the top of the screen for an attendance record pushed to the worker: time and
 * kind of the record, and the groups it counts for.
 */
public class AtdTopDialog extends BaseDialog<AtdTopDialog> {

    private final ReceiveAtdMsgBean mAtdMsgBean;

    public AtdTopDialog(Context context, ReceiveAtdMsgBean atdMsgBean) {
        super(context);
        mAtdMsgBean = atdMsgBean;
        // Set before show so the box is placed at the top instead of the base dialog's default
        // position.
        mGravity = Gravity.TOP;
    }

    @Override
    public View onCreateView() {
        // Full screen width.
        widthScale(1f);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_atd_top, null);
        TextView titleTV = view.findViewById(R.id.tv_title);
        TextView desTV = view.findViewById(R.id.tv_des);
        // The time string is parsed with Long.valueOf, which throws NumberFormatException for a
        // non-numeric value. The formatted time and the status name are joined with no separator.
        titleTV.setText(TimeUtils.getTime(Long.valueOf(mAtdMsgBean.getTime()), TimeUtils.SDF$HH$MM)
                + RecordStatus.getStatusByCode(mAtdMsgBean.getStatus()).getName());
        desTV.setText(mAtdMsgBean.getGroupNames());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void setUiBeforShow() {
    }
}
