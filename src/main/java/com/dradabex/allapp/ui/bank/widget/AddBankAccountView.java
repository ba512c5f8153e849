package com.dradabex.allapp.ui.bank.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.R;

/**
 * Shown in place of a project bank account that is not set up yet; tapping it starts adding one
 * (the host sets the click listener).
 */
public class AddBankAccountView extends FrameLayout {

    public AddBankAccountView(@NonNull Context context) {
        this(context, null);
    }

    public AddBankAccountView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddBankAccountView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_add_bank_account, this, true);
    }
}
