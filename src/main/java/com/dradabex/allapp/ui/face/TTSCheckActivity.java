/*
 * Builds the screen, then creates a TextToSpeech engine whose callback, onInit, may run later and
 * decides whether speaking is allowed. The test button relies on the mReady flag that onInit sets,
 * and onDestroy stops and releases the engine. The status text starts as a checking message and
 * ends as one of three outcomes: the engine failed to start, a Chinese voice is usable, or a
 * Chinese voice is missing.
 */
package com.dradabex.allapp.ui.face;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradabex.allapp.R;
import com.dradabex.allapp.base.SimpleActivity;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

import java.util.Locale;

/**
 * Checks the device's text-to-speech, which face attendance uses to announce the worker: whether
 * a Chinese voice is available, and a button that speaks a test sentence.
 */
@Route(path = "/activity/tts/check")
public class TTSCheckActivity extends SimpleActivity implements TextToSpeech.OnInitListener {

    private TextToSpeech mTextToSpeech;
    private TextView mStatusTV;
    private Button mBtn;
    /**
     * Stays false until onInit succeeds and the China locale is accepted, so speak is never called
     * on an engine that failed or has no Chinese voice.
     */
    private boolean mReady;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tts_check;
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = (AutoTitle) findViewById(R.id.at);
        mStatusTV = (TextView) findViewById(R.id.tv_status);
        mBtn = (Button) findViewById(R.id.btn);
        titleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before onInit has run also stops here, because mReady starts false.
                if (!mReady) {
                    ToastUtil.showShort("语音播报不可用");
                    return;
                }
                // QUEUE_FLUSH drops any utterance still playing, so a repeated tap restarts the
                // sentence instead of queuing another copy.
                mTextToSpeech.speak("考勤成功", TextToSpeech.QUEUE_FLUSH, null, "tts_check");
            }
        });
        mStatusTV.setText("正在检测语音播报");
        // Created last, after mStatusTV and the listeners exist, because onInit writes to
        // mStatusTV.
        mTextToSpeech = new TextToSpeech(this, this);
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            mStatusTV.setText("语音播报初始化失败");
            return;
        }
        int result = mTextToSpeech.setLanguage(Locale.CHINA);
        // Only the missing-data and not-supported codes reject the voice; for example,
        // LANG_AVAILABLE (the language without the country variant) still counts as ready.
        mReady = result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED;
        mStatusTV.setText(mReady ? "语音播报可用" : "不支持中文语音播报，请安装中文语音包");
    }

    @Override
    protected void onDestroy() {
        // The engine is null if the activity is destroyed before initEventAndData ran.
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
            mTextToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
