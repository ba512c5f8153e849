/*
 * Test screen that shows a TowerTopView with its needle at 330 degrees, 30 below the rightward
 * horizontal, and the range dot 15 units into the total range.
 */
package com.dradabex.allapp.widget;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dradabex.allapp.R;

public class WidgetTestActivity extends AppCompatActivity {

    TowerTopView ttv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_test);

        // Must run after setContentView, which creates the view looked up here.
        ttv = findViewById(R.id.ttv);

        ttv.setData(330f, 15f);
    }
}
