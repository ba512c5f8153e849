/*
 * Keeps one RadioButton checked across nested layouts. attach walks a child's subtree, gives
 * id-less buttons a generated id, records a checked one and sets mChildListener on each button. It
 * runs on every addView and again for the whole tree after inflation. A button the user checks
 * reaches check through mChildListener. setChecked then unchecks every other button via
 * uncheckOthers, while mProtectFromCheckedChange stops those changes from looping back.
 */
package com.dradabex.allapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may sit at any depth inside it (rows, cells), unlike RadioGroup
 * which takes only direct children. Checking one button unchecks the others; the listener hears
 * of each change made by a tap or by check(), but not of setCheckWithoutNotif.
 */
public class MutilRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MutilRadioGroup group, int checkedId);
    }

    /**
     * Stays NO_ID until a checked button is attached or setChecked runs; if several attached
     * buttons are already checked, the last one attached wins.
     */
    private int mCheckedId = View.NO_ID;
    /**
     * True only while setChecked changes buttons, so the resulting listener calls return at once
     * instead of calling check again.
     */
    private boolean mProtectFromCheckedChange;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking events are ignored; only the button that became checked drives the group.
            if (mProtectFromCheckedChange || !isChecked) return;
            check(buttonView.getId());
        }
    };

    public MutilRadioGroup(Context context) {
        this(context, null);
    }

    public MutilRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        attach(child);
    }

    private void attach(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // A generated id lets findViewById and uncheckOthers tell buttons apart when the
            // layout gives none.
            if (button.getId() == View.NO_ID) button.setId(View.generateViewId());
            if (button.isChecked()) mCheckedId = button.getId();
            button.setOnCheckedChangeListener(mChildListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) attach(group.getChildAt(i));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Walks the whole tree again after inflation. Attaching a button twice keeps its id and
        // only sets the same listener again.
        for (int i = 0; i < getChildCount(); i++) attach(getChildAt(i));
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    /**
     * Checks the button and tells the listener.
     */
    public void check(int id) {
        setChecked(id);
        // The listener is told even when id was already the checked one.
        if (mOnCheckedChangeListener != null) mOnCheckedChangeListener.onCheckedChanged(this, id);
    }

    /**
     * Checks the button without telling the listener.
     */
    public void setCheckWithoutNotif(int id) {
        setChecked(id);
    }

    private void setChecked(int id) {
        mProtectFromCheckedChange = true;
        // Passing View.NO_ID unchecks every button, since each attached button has an id.
        uncheckOthers(this, id);
        // findViewById searches the whole subtree, so nested buttons are found; an id matching no
        // RadioButton checks nothing but is still stored.
        View view = findViewById(id);
        if (view instanceof RadioButton) ((RadioButton) view).setChecked(true);
        mProtectFromCheckedChange = false;
        // Stored after the buttons change, so getCheckedRadioButtonId matches the last call.
        mCheckedId = id;
    }

    private void uncheckOthers(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                if (child.getId() != id) ((RadioButton) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                // Recurses into rows and cells so buttons at any depth are unchecked.
                uncheckOthers((ViewGroup) child, id);
            }
        }
    }
}
