/*
 * Displays one check point as three text lines: its content name, its progress and its level. Each
 * setData call parses the cached safety configuration into levelsMap and checkPointMap, then fills
 * the labels from the point, showing the hint span wherever a value cannot be found. The content
 * name is looked up in two steps: first the group for the current plan's check point type, then
 * the entry in that group whose sequence number equals the point's contentKey.
 */
package com.dradabex.allapp.anquanjiandu;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.dradabex.allapp.R;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.common.project.ProjectProgress;
import com.dradabex.cache.CacheManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SafetyCheckDocDetailPointWidget extends FrameLayout {
    @BindView(R.id.contentKey)
    TextView contentKey;
    @BindView(R.id.progress)
    TextView progress;
    @BindView(R.id.level)
    TextView level;
    Context mContext;
    /**
     * Maps a level code to its level name, replaced from the "levels" entry of the cached
     * configuration on every setData call.
     */
    Map<Integer, String> levelsMap = new HashMap<>();
    /**
     * Maps a check point type, held as a string, to a group key and then to its group, read from
     * the "checkPoints" entry; rebuilt on every setData call.
     */
    Map<String, Map<String, CheckPointSub>> checkPointMap = new HashMap<>();

    public SafetyCheckDocDetailPointWidget(@NonNull Context context) {
        this(context, null);
    }

    public SafetyCheckDocDetailPointWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SafetyCheckDocDetailPointWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflated without a parent and then added, so the layout becomes this frame's child and
        // the fields are bound against it.
        View v = LayoutInflater.from(mContext).inflate(R.layout.widget_safety_checkdoc_detail_point, null);
        ButterKnife.bind(this, v);
        addView(v);
    }

    public void setData(SafetyCheckDocSchema.Point point) {
        // The cached element is turned back into text and parsed again, and its top level must be
        // a JSON object for getAsJsonObject to succeed.
        String safetyConfig = String.valueOf(CacheManager.getInstance().<JsonElement>get("cache_safetyRes", JsonElement.class));
        JsonElement jsonElement = new JsonParser().parse(safetyConfig);
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        JsonElement levelsElement = jsonObject.get("levels");
        Type levelstype = new TypeToken<Map<Integer, String>>() {
        }.getType();
        levelsMap = new Gson().fromJson(levelsElement, levelstype);
        JsonElement checkPointElement = jsonObject.get("checkPoints");
        Type checkPointType = new TypeToken<Map<String, Map<String, CheckPointSub>>>() {
        }.getType();
        checkPointMap = new Gson().fromJson(checkPointElement, checkPointType);



        // A null point gets the hint span on all three labels; the configuration has already been
        // parsed by then.
        if (point == null) {
            contentKey.setText(StringUtil.setHintColorSpan());
            progress.setText(StringUtil.setHintColorSpan());
            level.setText(StringUtil.setHintColorSpan());
            return;
        }
        ProjectProgress projectProgress = ProjectProgress.getByCode(point.progress);
        progress.setText(projectProgress.getName());

        String levelName = levelsMap.get(point.level);
        level.setText(levelName);

        if (TextUtils.isEmpty(point.contentKey)) {
            contentKey.setText(StringUtil.setHintColorSpan());
            return;
        }
        // The dot is escaped because split takes a regular expression. For "3.2" this gives
        // ["3","2"], while a key made only of dots such as ".." gives an empty array, because
        // trailing empty strings are dropped.
        String[] temp = point.contentKey.split("\\.");
        if (temp.length == 0) {
            contentKey.setText(StringUtil.setHintColorSpan());
            return;
        }
        SupervisePlanSchema item = (SupervisePlanSchema) GlobalParams.getInstance().singleParam.get("SupervisePlanSchema");
        Integer jckPointType = item == null ? null : item.checkPointType;
        if(jckPointType == null){
            // If there is no plan (a document of none) or it has no checkPointType, type 1 is
            // used, as when its points were added. Its group is read under the string key "1".
            jckPointType = 1;
        }
        // The keys of checkPointMap are strings, so the type number is converted before the
        // lookup.
        Map<String, CheckPointSub> cps  = checkPointMap.get(String.valueOf(jckPointType));
        if(cps == null || cps.isEmpty()){
            contentKey.setText(StringUtil.setHintColorSpan());
            return;
        }
        // The group key is the first segment with its dot put back, so "3.2" is looked up under
        // "3.".
        CheckPointSub cpsRestul = cps.get(temp[0] + ".");
        if (cpsRestul == null) {
            contentKey.setText(StringUtil.setHintColorSpan());
            return;
        }
        List<CheckPointSub> checkPointSubs =  cpsRestul.getSubs();
        // A probe carrying only seqNo is built because contains and indexOf compare by equals; the
        // matching entry is then read back for its name.
        CheckPointSub checkPointSub = new CheckPointSub();
        checkPointSub.seqNo = point.contentKey;
        if(!checkPointSubs.contains(checkPointSub)){
            contentKey.setText(StringUtil.setHintColorSpan());
            return;
        }
        checkPointSub = checkPointSubs.get(checkPointSubs.indexOf(checkPointSub));
        contentKey.setText(checkPointSub.name);

    }
}
