package com.dradabex.ymlibrary.constant.api;

/**
 * 劳动合同: each path is used as written.
 */
public interface ContractApi {
    String CONTRACT_GET_BY_ID = "/apiV2/contract/getById";
    String CONTRACT_GET_BY_ID_NUMBER_AND_PROJECT_CODE = "/apiV2/contract/getByIdNumberAndProjectCode";
}
