/*
 * Dialog showing a ContractInfo's name, phone and e-mail. setData may come before or after the
 * views exist. Before, setUiBeforShow fills them when BaseDialog prepares the dialog; after,
 * setData fills them at once. Tapping the phone opens the dialer, and confirm closes the dialog.
 */
package com.dradabex.allapp.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.main.pojo.ContractInfo;

/**
 * Customer-service contacts: name, phone (tap to dial) and e-mail.
 */
public class ContractInfoDialog extends BaseDialog<ContractInfoDialog> {

    private TextView mNameTV;
    private TextView mPhoneTV;
    private TextView mEmailTV;
    private ContractInfo mContractInfo;

    public ContractInfoDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_contract_info, null);
        mNameTV = view.findViewById(R.id.tv_name);
        mPhoneTV = view.findViewById(R.id.tv_phone);
        mEmailTV = view.findViewById(R.id.tv_email);
        mPhoneTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when no data has been set or the phone is empty, so the dialer
                // never opens with a bare "tel:" URI.
                if (mContractInfo != null && !TextUtils.isEmpty(mContractInfo.phone)) {
                    // ACTION_DIAL only opens the dialer with the number filled in. The user still
                    // places the call, so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mContractInfo.phone));
                    // NEW_TASK lets the start succeed even when mContext is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void setUiBeforShow() {
        // With no data the views keep the text from their layout.
        if (mContractInfo == null) return;
        mNameTV.setText(mContractInfo.name);
        mPhoneTV.setText(mContractInfo.phone);
        mEmailTV.setText(mContractInfo.email);
    }

    public void setData(ContractInfo contractInfo) {
        mContractInfo = contractInfo;
        // mNameTV is assigned only in onCreateView, so non-null means the views exist and can be
        // filled now. Otherwise the fill waits for setUiBeforShow.
        if (mNameTV != null) setUiBeforShow();
    }
}
