package com.dradabex.ymlibrary.widget.search;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Search-as-you-type: hands the keyword to the listener once typing has paused for
 * DELAY_MILLIS, so a burst of keystrokes gives one search with the last text.
 */
public class OptionSearch extends Handler {
    private static final int MSG_SEARCH = 1;
    private static final long DELAY_MILLIS = 500;

    private IFinishListener mListener;

    public OptionSearch(Looper looper) {
        super(looper);
    }

    public void setListener(IFinishListener listener) {
        mListener = listener;
    }

    /**
     * Replaces any keyword still waiting with this one and restarts the pause.
     */
    public void optionSearch(String keyword) {
        removeMessages(MSG_SEARCH);
        sendMessageDelayed(obtainMessage(MSG_SEARCH, keyword), DELAY_MILLIS);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_SEARCH && mListener != null) {
            mListener.getKeyword((String) msg.obj);
        }
    }

    public interface IFinishListener {
        void getKeyword(String strKeyword);
    }
}
