package com.dradabex.allapp.anquanjiandu;

/**
 * One row of a plan's document list: the document type, the schema of that type in atom, and the
 * document date used for display.
 */
public class SupervisePlanDocsOfPlan {
    public SupervisePlanDocsOfPlanType type;
    /**
     * A SafetyCheckDocSchema, SafetyRectifyDocSchema or SafetyPunishDocSchema, as type.clazz says.
     */
    public Object atom;
    public Long time;
}
