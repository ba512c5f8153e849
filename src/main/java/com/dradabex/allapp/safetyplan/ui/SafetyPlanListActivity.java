package com.dradabex.allapp.safetyplan.ui;

import com.dradabex.allapp.anquanjiandu.XunChaYuanZhiAnJianPlanListActivity;

/**
 * The safety supervision plan list under the name the activity component injects: the same screen
 * as the inspector's plan list.
 */
public class SafetyPlanListActivity extends XunChaYuanZhiAnJianPlanListActivity {
}
