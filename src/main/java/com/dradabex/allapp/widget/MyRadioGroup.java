/*
 * Radio group that decides checks itself when touched, instead of letting its buttons toggle, so a
 * switch can be applied, confirmed by a dialog or blocked depending on the app platform.
 * onInterceptTouchEvent finds the button under the touch and stores its id in checkId. The
 * dialog's positive button later reads that same field to apply the check.
 */
package com.dradabex.allapp.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dradabex.allapp.app.App;

public class MyRadioGroup extends RadioGroup {
    private final String TAG = "MyRadioGroup";
    /**
     * Written by the touch handler and read by the dialog's confirm button. A later touch
     * overwrites it before confirmation.
     */
    private int checkId;
    private AlertDialog dialog;

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built once here and reused. Its message is replaced on each touch that lands on an
        // unchecked button.
        dialog = new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("是否离开当前页面，未提交的数据将不被保存")
                .setPositiveButton("跳转", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d(TAG, "setPositiveButton");
                        MyRadioGroup.this.check(checkId);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d(TAG, "setNegativeButton");
                    }
                }).create();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int count = getChildCount();
        checkId = getCheckedRadioButtonId();
        for (int i = 0; i < count; i++) {
            // Every child must be a RadioButton, otherwise this cast throws ClassCastException.
            RadioButton clickRadio = (RadioButton) getChildAt(i);
            // 判断单击位置落在哪个RadioButton上
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            // Touch coordinates and child bounds are both relative to this group, so they can be
            // compared directly.
            int left = clickRadio.getLeft();
            int right = clickRadio.getRight();
            int top = clickRadio.getTop();
            int bottom = clickRadio.getBottom();
            Log.d(TAG, "x=" + x + "|x=" + x);
            Log.d(TAG, "left=" + left + "|right=" + right);
            Log.d(TAG, "top=" + top + "|bottom=" + bottom);
            // The comparisons are strict, so a touch exactly on an edge matches no button. If
            // nothing matches, checkId stays the currently checked id.
            if (x < right && x > left && y > top && y < bottom) {
                checkId = clickRadio.getId();
                dialog.setMessage("离开当前页面，未提交的数据将不被保存，确定要跳转到" + clickRadio.getText() + "?");
                break;
            }
        }
        // A touch on the already checked button, or one matching no button, is consumed and does
        // nothing.
        if (getCheckedRadioButtonId() == checkId) {
            return true;
        }
        // With GZZ_ENT or GZZ_PRO the touch is consumed and the selection stays. GZZ_GOV waits for
        // the dialog, and any other platform checks the touched button at once.
        switch (App.getAppComponent().appPlatform()) {
            case GZZ_ENT:
            case GZZ_PRO:
                break;
            case GZZ_GOV:
                dialog.show();// 弹窗提示数据丢失
                break;
            default:
                check(checkId);
                break;
        }
        // Returning true keeps the touch from the buttons, so they never change state on their
        // own; only check() moves the selection.
        return true;
    }
}
