/*
 * Bottom-anchored dialog that shows a geo node link list widget with a title and a confirm button;
 * on confirm it hands the widget's current data to a listener and closes. Window layout is set in
 * the constructor, while the views are looked up in onCreate, which runs when the dialog is first
 * shown or created.
 */
package com.dradabex.allapp.ui.project.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.enterUser.widget.GeoNodeLinkWidget;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.ymlibrary.data.model.jgz.GeoNodeLinkBean;

import java.util.List;

public class GeoNodeLinkDialog extends Dialog {

    TextView mTitleTV;
    TextView mConfirmTV;
    GeoNodeLinkWidget mGNLW;
    IGeoNodeLinkEvent mGeoNodeLinkEvent;
    Context mContext;

    public GeoNodeLinkDialog(@NonNull Context context) {
        super(context, R.style.AlertDialogStyle);
        mContext = context;
        initAttr();
    }

    private void initAttr() {
        Window window = getWindow();
        window.setContentView(R.layout.dialog_geo_node_link);

        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is sixty percent of the display, e.g. a 2000-pixel-tall display gives 1200; width
        // fills the screen.
        wl.height = (int) (DisplayUtil.getDisplayHeight() * 0.6f);
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.bottom_dialog_animation);
    }

    public void setGeoNodeLinkEvent(IGeoNodeLinkEvent geoNodeLinkEvent) {
        mGeoNodeLinkEvent = geoNodeLinkEvent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleTV = findViewById(R.id.tv_title);
        mConfirmTV = findViewById(R.id.tv_confirm);
        mGNLW = findViewById(R.id.gnlw);
        mConfirmTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGeoNodeLinkEvent != null) {
                    mGeoNodeLinkEvent.eventList(mGNLW.getData());
                }
                // Dismissal happens whether or not a listener is set.
                GeoNodeLinkDialog.this.dismiss();
            }
        });
    }

    /**
     * mTitleTV is found in onCreate, so call this and setData only after the dialog is shown or
     * created.
     */
    @Override
    public void setTitle(CharSequence title) {
        mTitleTV.setText(title);
    }

    public void setData(List<GeoNodeLinkBean> geoNodeLinkBeans) {
        mGNLW.setData(geoNodeLinkBeans);
    }
}
