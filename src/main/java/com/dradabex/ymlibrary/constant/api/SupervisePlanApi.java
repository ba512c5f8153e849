/*
 * Paths of the supervision requests: listing a project's plans and their documents, and
 * submitting, approving, unapproving or answering check, rectify and punish documents. It also has
 * paths for attaching checkpoints to a check document and listing jgzUserProject entries.
 */
package com.dradabex.ymlibrary.constant.api;

/**
 * 质安监: each path is used as written.
 */
public interface SupervisePlanApi {
    String SUPERVISE_PLAN_LIST_PROJECT_PLANS = "/apiV2/supervisePlan/listProjectPlans";
    String JGZUSERPROJECT_LIST = "/apiV2/jgzUserProject/list";
    /**
     * Checkpoints are fetched through the document they belong to, so rectify and punish documents
     * each have their own getBy path.
     */
    String CHECKPOINT_GETBYRECTIFYDOC = "/apiV2/checkpoint/getByRectifyDoc";
    String CHECK_DOC_SUBMIT_BY_GOV = "/apiV2/checkDoc/submitByGov";
    String RECTIFY_DOC_SUBMIT = "/apiV2/rectifyDoc/submit";
    String RECTIFY_DOC_APPROVE = "/apiV2/rectifyDoc/approve";
    /**
     * Approve and unapprove come as a pair, both here for rectify documents and below for
     * supervise plans.
     */
    String RECTIFY_DOC_UNAPPROVE = "/apiV2/rectifyDoc/unapprove";
    String SUPERVISE_PLAN_LIST_DOCS = "/apiV2/supervisePlan/listDocs";
    String SUPERVISE_PLAN_APPROVE = "/apiV2/supervisePlan/approve";
    String SUPERVISE_PLAN_UNAPPROVE = "/apiV2/supervisePlan/unapprove";
    String CHECKPOINT_GETBYPUNISHDOC = "/apiV2/checkpoint/getByPunishDoc";
    String CHECKPOINT_ADD_TO_CHECK_DOC = "/apiV2/checkpoint/addToCheckDoc";
    String PUNISH_DOC_SUBMIT = "/apiV2/punishDoc/submit";
    String RECTIFY_DOC_RESPONSE = "/apiV2/rectifyDoc/response";
}
