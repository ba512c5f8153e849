/*
 * Binds the school info screen's views into the activity's fields and clears them again, following
 * ButterKnife's Unbinder contract. The one-argument constructor searches the window's decor view,
 * and the two-argument one searches any root it is given. Each lookup uses
 * Utils.findRequiredViewAsType, which throws if the id is absent or the view has a different type.
 * unbind may run once; after that the activity's view fields are null, and a second call throws.
 */
package com.dradabex.allapp.ui.school.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class MigrantSchoolInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set while the bindings are live and reset to null by unbind. That null is what unbind checks
   * to detect a repeated call.
   */
  private MigrantSchoolInfoActivity target;

  @UiThread
  public MigrantSchoolInfoActivity_ViewBinding(MigrantSchoolInfoActivity target) {
    // The decor view covers the whole window, including the content layout. The activity's content
    // view must therefore be set before this runs, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MigrantSchoolInfoActivity_ViewBinding(MigrantSchoolInfoActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the exception thrown when R.id.at is missing or is not
    // an AutoTitle. Every line in this list follows the same pattern.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mIsExampleCTV = Utils.findRequiredViewAsType(source, R.id.ctv_is_example, "field 'mIsExampleCTV'", CommonTextView.class);
    target.mIsRealCTV = Utils.findRequiredViewAsType(source, R.id.ctv_is_real, "field 'mIsRealCTV'", CommonTextView.class);
    target.mTeacherCountCTV = Utils.findRequiredViewAsType(source, R.id.ctv_teacher_count, "field 'mTeacherCountCTV'", CommonTextView.class);
    target.mStudentCountCTV = Utils.findRequiredViewAsType(source, R.id.ctv_student_count, "field 'mStudentCountCTV'", CommonTextView.class);
    target.mHotMemberCountCTV = Utils.findRequiredViewAsType(source, R.id.ctv_hot_member_count, "field 'mHotMemberCountCTV'", CommonTextView.class);
    target.mTrainCountCTV = Utils.findRequiredViewAsType(source, R.id.ctv_train_count, "field 'mTrainCountCTV'", CommonTextView.class);
    target.mCourseCountCTV = Utils.findRequiredViewAsType(source, R.id.ctv_course_count, "field 'mCourseCountCTV'", CommonTextView.class);
    target.mIsStudyCornerCTV = Utils.findRequiredViewAsType(source, R.id.ctv_is_study_corner, "field 'mIsStudyCornerCTV'", CommonTextView.class);
    target.mIsStandRoomCTV = Utils.findRequiredViewAsType(source, R.id.ctv_is_stand_room, "field 'mIsStandRoomCTV'", CommonTextView.class);
    target.mRoomSizeCTV = Utils.findRequiredViewAsType(source, R.id.ctv_room_size, "field 'mRoomSizeCTV'", CommonTextView.class);
    target.mIsPartyOgranizationCTV = Utils.findRequiredViewAsType(source, R.id.ctv_is_party_organization, "field 'mIsPartyOgranizationCTV'", CommonTextView.class);
    target.mReasonCTV = Utils.findRequiredViewAsType(source, R.id.ctv_reason, "field 'mReasonCTV'", CommonTextView.class);
    target.mPartyOrganizationContactNameCTV = Utils.findRequiredViewAsType(source, R.id.ctv_party_organization_contact_name, "field 'mPartyOrganizationContactNameCTV'", CommonTextView.class);
    target.mPartyOrganizationContactPhoneCTV = Utils.findRequiredViewAsType(source, R.id.ctv_party_organization_contact_phone, "field 'mPartyOrganizationContactPhoneCTV'", CommonTextView.class);
    target.mCommunityCTV = Utils.findRequiredViewAsType(source, R.id.ctv_community, "field 'mCommunityCTV'", CommonTextView.class);
    target.mCommunityContactNameCTV = Utils.findRequiredViewAsType(source, R.id.ctv_community_contact_name, "field 'mCommunityContactNameCTV'", CommonTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MigrantSchoolInfoActivity target = this.target;
    // Reading target into a local and then nulling the field makes a second unbind fail fast
    // instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree after teardown. Any code
    // that reads these fields after unbind sees null.
    target.mTitleAT = null;
    target.mIsExampleCTV = null;
    target.mIsRealCTV = null;
    target.mTeacherCountCTV = null;
    target.mStudentCountCTV = null;
    target.mHotMemberCountCTV = null;
    target.mTrainCountCTV = null;
    target.mCourseCountCTV = null;
    target.mIsStudyCornerCTV = null;
    target.mIsStandRoomCTV = null;
    target.mRoomSizeCTV = null;
    target.mIsPartyOgranizationCTV = null;
    target.mReasonCTV = null;
    target.mPartyOrganizationContactNameCTV = null;
    target.mPartyOrganizationContactPhoneCTV = null;
    target.mCommunityCTV = null;
    target.mCommunityContactNameCTV = null;
  }
}
