/*
 * Activity whose only work is setting activity_atd_setting as its content view.
 */
package com.dradabex.allapp.ui.face;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dradabex.allapp.R;

public class AtdSettingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atd_setting);
    }
}
