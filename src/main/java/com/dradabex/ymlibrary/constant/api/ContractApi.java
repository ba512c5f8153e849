/*
 * Paths of contract endpoints: lookup by id or by id number and project code, creation and update.
 */
package com.dradabex.ymlibrary.constant.api;

public interface ContractApi {
    String CONTRACT_GET_BY_ID = "/apiV2/contract/getById";
    String CONTRACT_GET_BY_ID_NUMBER_AND_PROJECT_CODE = "/apiV2/contract/getByIdNumberAndProjectCode";
    String CONTRACT_CREATE = "/apiV2/contract/create";
    String CONTRACT_UPDATE = "/apiV2/contract/update";
}
