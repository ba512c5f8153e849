// Stand-in for PickerView 3.x's OptionsPickerView (com.bigkoo.pickerview), which no registry serves:
// offers a list of options on a wheel and reports the confirmed option's position.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int contentTextSize;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** In sp. */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final OnOptionsSelectListener mListener;
    private final NumberPicker mWheel;
    private List<T> mOptions;

    public OptionsPickerView(Builder builder) {
        super(builder.context, Color.parseColor("#057DFF"), Color.parseColor("#057DFF"), builder.contentTextSize);
        mListener = builder.listener;
        mWheel = addWheel(0, 0, new String[]{""});
    }

    public void setPicker(List<T> options) {
        mOptions = options;
        String[] labels = new String[Math.max(1, options == null ? 0 : options.size())];
        labels[0] = "";
        for (int i = 0; options != null && i < options.size(); i++) labels[i] = String.valueOf(options.get(i));
        setRange(mWheel, 0, labels.length - 1, labels);
        mWheel.setValue(0);
    }

    @Override
    protected void onSubmit(View v) {
        if (mListener != null && mOptions != null && !mOptions.isEmpty()) {
            // Only a single wheel is offered here, so options2 and options3 are always 0, while
            // PickerView can link up to three wheels.
            mListener.onOptionsSelect(mWheel.getValue(), 0, 0, v);
        }
    }
}
