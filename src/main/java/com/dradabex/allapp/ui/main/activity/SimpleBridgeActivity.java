/*
 * Picks the step fragment for the "fragmentBridgeType" extra in createFragment, hands it the
 * intent's extras Bundle as arguments and loads it as the root of fl_content. A missing or
 * unmapped type closes the screen at once. Every activity result is passed on to the fragments
 * held by the activity's fragment manager.
 */
package com.dradabex.allapp.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.SimpleActivity;
import com.dradabex.allapp.ui.group.fragment.GroupBridgeFragment;
import com.dradabex.allapp.ui.main.FragmentBridgeType;
import com.dradabex.allapp.ui.main.fragment.CameraIdCardBirdgeFragment;
import com.dradabex.allapp.ui.user.fragment.MemberBridgeFragment;
import com.dradabex.allapp.ui.user.fragment.MemberCameraIdCardBridgeFragment;
import com.dradabex.allapp.ui.user.fragment.MemberInputInfoBridgeFragment;
import com.dradabex.allapp.ui.user.fragment.MemberNameOrIdNumberBridgeFragment;
import com.dradabex.allapp.ui.user.fragment.MemberRealInfoBridgeFragment;
import com.dradabex.allapp.ui.user.fragment.NamePhoneIdNumberBridgeFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Hosts one intermediate step (pick a member or a group, read an ID card, type a person's data),
 * chosen by the intent extra "fragmentBridgeType". All intent extras, the type included, become
 * the step's arguments, so a step shared by several flows knows which screen comes next.
 */
public class SimpleBridgeActivity extends SimpleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_create;
    }

    @Override
    protected void initEventAndData() {
        // getSerializableExtra gives null when the extra is absent, and the cast lets null through
        // to createFragment.
        FragmentBridgeType type = (FragmentBridgeType) getIntent().getSerializableExtra("fragmentBridgeType");
        SupportFragment fragment = createFragment(type);
        // Finishing here keeps loadRootFragment from being handed null and avoids leaving an empty
        // container on screen.
        if (fragment == null) {
            finish();
            return;
        }
        Bundle bundle = getIntent().getExtras();
        // getExtras() is null for an intent started with no extras, so an empty Bundle keeps the
        // fragment's getArguments() non-null.
        fragment.setArguments(bundle == null ? new Bundle() : bundle);
        loadRootFragment(R.id.fl_content, fragment);
    }

    /**
     * The camera step asks for a picture through this screen (PictureSelector.create(mActivity)):
     * the step takes the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each fragment added to this manager gets every result, so a fragment that reacts must
        // check requestCode itself; nested child fragments are not in this list.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private SupportFragment createFragment(FragmentBridgeType type) {
        if (type == null) return null;
        // Both member types map to the same fragment class, and the type still travels in the
        // arguments so that fragment can tell the two flows apart.
        switch (type) {
            case FRAGMENT_BRIDGE_TYPE_GROUP_BILL_MEMBER:
            case FRAGMENT_BRIDGE_TYPE_GOV_BEHAVIOR_MEMBER:
                return new MemberBridgeFragment();
            case FRAGMENT_BRIDGE_TYPE_REMOVE_USER_TO_GROUP:
                return new GroupBridgeFragment();
            case FRAGMENT_BRIDGE_TYPE_CAMERA_ID_CARD:
                return new CameraIdCardBirdgeFragment();
            case FRAGMENT_BRIDGE_TYPE_MEMBER_CAMERA_ID_CARD:
                return new MemberCameraIdCardBridgeFragment();
            case FRAGMENT_BRIDGE_TYPE_INPUT_MEMBER_INFO:
                return new MemberInputInfoBridgeFragment();
            case FRAGMENT_BRIDGE_TYPE_MEMBER_REAL_INFO:
                return new MemberRealInfoBridgeFragment();
            case FRAGMENT_BRIDGE_TYPE_MEMBER_NAME_OR_ID_NUMBER:
                return new MemberNameOrIdNumberBridgeFragment();
            case FRAGMENT_BRIDGE_TYPE_NAME_PHONE_ID_NUMBER:
                return new NamePhoneIdNumberBridgeFragment();
            // Enum constants not listed above return null, which closes the screen.
            default:
                return null;
        }
    }
}
