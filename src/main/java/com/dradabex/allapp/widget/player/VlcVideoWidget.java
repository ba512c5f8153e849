/*
 * A frame that inflates the VLC video layout and binds its title text, progress bar and
 * full-screen icon to package-private fields; it sets no listeners or content itself.
 */
package com.dradabex.allapp.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradabex.allapp.R;

public class VlcVideoWidget extends FrameLayout {

    private Context mContext;
    private boolean mFullScreening;

    @BindView(R.id.tv_title)
    TextView mTitleTV;
    @BindView(R.id.pb)
    ProgressBar mPB;
    @BindView(R.id.iv_fullScreen)
    ImageView mFullIV;

    public VlcVideoWidget(@NonNull Context context) {
        // Both shorter constructors end in the three-argument one, so every path inflates the
        // layout.
        this(context,null);
    }

    public VlcVideoWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public VlcVideoWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {

        // Inflated with no parent; bind searches mRoot directly, so the fields are set before
        // addView attaches mRoot.
        View mRoot = LayoutInflater.from(mContext).inflate(R.layout.widget_vlc_video,null);

        ButterKnife.bind(this,mRoot);
        addView(mRoot);

    }

}
