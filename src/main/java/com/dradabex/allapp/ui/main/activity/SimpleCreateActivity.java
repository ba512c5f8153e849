/*
 * Maps the "fragmentCreateType" extra to a new form fragment, gives it the intent's extras as
 * arguments and loads it as the root of fl_content. When the type is missing or unmapped, no form
 * is shown and the activity finishes. Activity results are passed to every fragment the activity's
 * fragment manager holds. As a result, a form that starts a picker through this activity gets the
 * picker's answer.
 */
package com.dradabex.allapp.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.SimpleActivity;
import com.dradabex.allapp.ui.behavior.fragment.MemberBehaviorCreateFragment;
import com.dradabex.allapp.ui.gov.fragment.GovBehaviorCreateFragment;
import com.dradabex.allapp.ui.group.fragment.GroupAddUserFragment;
import com.dradabex.allapp.ui.group.fragment.GroupBillCreateFragment;
import com.dradabex.allapp.ui.group.fragment.GroupCreateFragment;
import com.dradabex.allapp.ui.group.fragment.GroupPayCreateFragment;
import com.dradabex.allapp.ui.group.fragment.GroupRemoveUserFragment;
import com.dradabex.allapp.ui.main.FragmentCreateType;
import com.dradabex.allapp.ui.project.fragment.ProjectAddUserFragment;
import com.dradabex.allapp.ui.project.fragment.ProjectTemporaryCreateFragment;
import com.dradabex.allapp.ui.user.fragment.MemberAddToProjectFragment;
import com.dradabex.allapp.ui.user.fragment.MemberPerfectInfoFragment;
import com.dradabex.allapp.ui.user.fragment.MemberRealInfoCreateFragment;
import com.dradabex.allapp.ui.user.fragment.MemberUserPayCreateFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Hosts one create form, chosen by the intent extra "fragmentCreateType". All intent extras
 * become the form's arguments; the form has its own title bar and closes the screen when done.
 */
public class SimpleCreateActivity extends SimpleActivity {

    /**
     * ButterKnife binds the same fl_content container that initEventAndData loads the form into by
     * id.
     */
    @BindView(R.id.fl_content)
    FrameLayout mContentFL;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_create;
    }

    @Override
    protected void initEventAndData() {
        // An absent extra yields null here, and createFragment turns that null into the finish
        // branch below.
        FragmentCreateType type = (FragmentCreateType) getIntent().getSerializableExtra("fragmentCreateType");
        SupportFragment fragment = createFragment(type);
        // Without this check a null fragment would reach loadRootFragment; finishing ends the
        // screen instead of showing an empty frame.
        if (fragment == null) {
            finish();
            return;
        }
        Bundle bundle = getIntent().getExtras();
        // An intent with no extras has getExtras() null; the empty Bundle still gives the form
        // non-null arguments.
        fragment.setArguments(bundle == null ? new Bundle() : bundle);
        loadRootFragment(R.id.fl_content, fragment);
    }

    /**
     * The forms ask for photos through this screen (PictureSelector.create(mActivity)): the form
     * takes the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to every fragment of this manager, so each form must filter by
        // requestCode. Child fragments nested inside a form are not in this list and get nothing
        // from this loop.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private SupportFragment createFragment(FragmentCreateType type) {
        if (type == null) return null;
        // Each constant gets a fresh fragment on every call, so re-entering the screen never
        // reuses a form instance.
        switch (type) {
            case FRAGMENT_CREATE_TYPE_PROJECT_GROUP:
                return new GroupCreateFragment();
            case FRAGMENT_CREATE_TYPE_GROUP_PAY:
                return new GroupPayCreateFragment();
            case FRAGMENT_CREATE_TYPE_USER_PAY:
                return new MemberUserPayCreateFragment();
            case FRAGMENT_CREATE_TYPE_GROUP_BILL:
                return new GroupBillCreateFragment();
            case FRAGMENT_CREATE_TYPE_GROUP_ADD_USER:
                return new GroupAddUserFragment();
            case FRAGMENT_CREATE_TYPE_GROUP_REMOVE_USER:
                return new GroupRemoveUserFragment();
            case FRAGMENT_CREATE_TYPE_MEMBER_BEHAVIOR:
                return new MemberBehaviorCreateFragment();
            case FRAGMENT_CREATE_TYPE_GOV_BEHAVIOR:
                return new GovBehaviorCreateFragment();
            case FRAGMENT_CREATE_TYPE_USER_REAL_INFO:
                return new MemberRealInfoCreateFragment();
            case FRAGMENT_CREATE_TYPE_MEMBER_PERFECT_INFO:
                return new MemberPerfectInfoFragment();
            case FRAGMENT_CREATE_TYPE_PROJECT_USER:
                return new MemberAddToProjectFragment();
            case FRAGMENT_CREATE_TYPE_PROJECT_ADD_USER:
                return new ProjectAddUserFragment();
            case FRAGMENT_CREATE_TYPE_PROJECT_TEMPORARY:
                return new ProjectTemporaryCreateFragment();
            // Any constant added to FragmentCreateType but not mapped here falls through to null
            // and closes the screen.
            default:
                return null;
        }
    }
}
