/*
 * Compound view that shows one plan document as a row: an icon, a sequence number, the project
 * name, a colored status and a time. All constructors chain to the three-argument one, which
 * inflates the row layout and binds the view fields before setData is called. setData switches on
 * the item's type, casts item.atom to that type's schema, and resolves the schema's status code
 * through that schema's own status enum to get the label and color. The time line is filled from
 * item.time for every type.
 */
package com.dradabex.allapp.anquanjiandu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradabex.allapp.R;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Map;

public class SupervisePlanDocsOfPlanWidget extends FrameLayout{

    Context mContext;

    public SupervisePlanDocsOfPlanWidget(@NonNull Context context) {
        this(context, null);
    }

    public SupervisePlanDocsOfPlanWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SupervisePlanDocsOfPlanWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflating with a null parent means the root's layout_ attributes from the layout file
        // are not applied, and addView attaches the root with default FrameLayout parameters.
        View view = inflater.inflate(R.layout.widget_supervise_plan_docs_of_plan, null);
        // Binding runs against the inflated subtree, and it must finish before setData, which
        // writes to the bound fields without checking them.
        ButterKnife.bind(this, view);
        addView(view);
    }

    @BindView(R.id.icon)
    ImageView mIconIV;//图标

    @BindView(R.id.tv_seqNo)
    TextView seqNoTV;//编号

    @BindView(R.id.tv_project_name)
    TextView mProjectNameTV;//工程名字

    @BindView(R.id.tv_time)
    TextView mTimeTV;//时间

    @BindView(R.id.tv_status)
    TextView mStatusTV;//状态


    /**
     * Precondition: item.atom must be an instance of the schema class for item.type, otherwise the
     * cast throws ClassCastException. A null item.type makes the enum switch throw.
     */
    public void setData(SupervisePlanDocsOfPlan item) {
        switch (item.type) {//这里是根据不同的类型返回不同的数据
            case CHECKDOC://返回检查单数据
                SafetyCheckDocSchema safetyCheckDoc = (SafetyCheckDocSchema) item.atom;
                SafetyCheckDocSchemaStatus checkStatus = SafetyCheckDocSchemaStatus.getByCode(safetyCheckDoc.status);

                mIconIV.setImageResource(R.drawable.img_safety_checkdoc_icon);
                mProjectNameTV.setText(safetyCheckDoc.projectName);
                seqNoTV.setText(safetyCheckDoc.seqNo);
                // The level map is read from global parameters through an unchecked cast on every
                // check document, but only the EXECUTING branch uses it.
                Map<Integer, String> safetyLevelMap = (Map<Integer, String>) GlobalParams.getInstance().singleParam.get("SAFE_LEVEL_MAP");
                switch (checkStatus) {
                    case EXECUTING://审核通过后，需要显示安全等级
                        // The level is looked up by the document's level code and appended in
                        // parentheses, giving "审核通过(label)". A level that is missing from the map
                        // appears as the text null.
                        mStatusTV.setText(StringUtil.setColorSpan(checkStatus.getName() + "(" + (safetyLevelMap.get(safetyCheckDoc.level)) + ")", checkStatus.getColor()));
                        break;
                    default:
                        mStatusTV.setText(StringUtil.setColorSpan(checkStatus.getName(), checkStatus.getColor()));
                        break;
                }
                break;
            case RECTIFYDOC://返回整改单数据
                SafetyRectifyDocSchema safetyRectifyDoc = (SafetyRectifyDocSchema) item.atom;
                SafetyRectifyDocSchemaStatus rectifyStatus = SafetyRectifyDocSchemaStatus.getByCode(safetyRectifyDoc.status);

                mIconIV.setImageResource(R.drawable.img_safety_rectifydoc_icon);
                mProjectNameTV.setText(safetyRectifyDoc.getProjectName());
                seqNoTV.setText(safetyRectifyDoc.seqNo);

                // Overdue marking applies only when the deadline passes
                // TimeUtils.isGreaterThanStartTime and the status code is numerically below
                // EXECUTING's code. This relies on the rectify status codes being ordered by
                // progress.
                if (TimeUtils.isGreaterThanStartTime(safetyRectifyDoc.deadline) && SafetyRectifyDocSchemaStatus.EXECUTING.code > rectifyStatus.code) {//需要判断时间是否超过整改期限
                    // The deadline is compared with the current epoch milliseconds. A deadline
                    // equal to now already counts as overdue, which appends "(已逾期)" to the status.
                    if (System.currentTimeMillis() < safetyRectifyDoc.deadline) {
                        mStatusTV.setText(StringUtil.setColorSpan(rectifyStatus.name, rectifyStatus.getColor()));
                    } else {
                        mStatusTV.setText(StringUtil.setColorSpan(rectifyStatus.name + "(已逾期)", rectifyStatus.getColor()));
                    }
                } else {
                    mStatusTV.setText(StringUtil.setColorSpan(rectifyStatus.name, rectifyStatus.getColor()));
                }
                break;
            case PUNISHDOC://返回处罚单数据
                SafetyPunishDocSchema safetyPunishDoc = (SafetyPunishDocSchema) item.atom;
                SafetyPunishDocSchemaSataus punishStatus = SafetyPunishDocSchemaSataus.getByCode(safetyPunishDoc.status);

                mIconIV.setImageResource(R.drawable.img_safety_punishdoc_icon);
                mProjectNameTV.setText(safetyPunishDoc.projectName);
                seqNoTV.setText(safetyPunishDoc.seqNo);

                mStatusTV.setText(StringUtil.setColorSpan(punishStatus.name, punishStatus.getColor()));
                break;
        }

        // Only a time that passes TimeUtils.isGreaterThanStartTime is formatted. Any other time
        // shows the hint-colored placeholder span instead.
        if (TimeUtils.isGreaterThanStartTime(item.time)) {
            mTimeTV.setText(TimeUtils.getTime(item.time));
        } else {
            mTimeTV.setText(StringUtil.setHintColorSpan());
        }

    }
}
