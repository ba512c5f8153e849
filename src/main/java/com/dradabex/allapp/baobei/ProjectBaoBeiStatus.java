/*
 * Maps the server's integer filing code to a constant that carries its display name and a colour;
 * the activity looks up codes with getByCode and colours the name with getColor.
 */
package com.dradabex.allapp.baobei;

import android.graphics.Color;

/**
 * Progress of a project's filing with the safety station.
 */
enum ProjectBaoBeiStatus {
    NONE(0, "未报备"),
    APPROVING(1, "待审批"),
    NOT_APPROVED(2, "审批未通过"),
    APPROVED(10, "审批通过");

    final int code;
    final String name;

    ProjectBaoBeiStatus(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * A missing or unknown code counts as not filed.
     */
    static ProjectBaoBeiStatus getByCode(Integer code) {
        if (code != null) {
            for (ProjectBaoBeiStatus status : values()) {
                // The codes are not ordinals (10 follows 2), so the lookup scans values(). Here
                // getByCode(10) returns APPROVED and getByCode(3) falls through to NONE.
                if (status.code == code) {
                    return status;
                }
            }
        }
        return NONE;
    }

    int getColor() {
        switch (this) {
            case APPROVED:
                return Color.parseColor("#8CC152");
            case APPROVING:
                return Color.parseColor("#F6BB42");
            case NOT_APPROVED:
                return Color.parseColor("#DA4453");
            // NONE takes this default branch.
            default:
                return Color.parseColor("#8A000000");
        }
    }
}
