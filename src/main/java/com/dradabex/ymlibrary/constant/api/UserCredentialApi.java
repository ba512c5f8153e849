/*
 * Paths for listing a user's credentials and creating one.
 */
package com.dradabex.ymlibrary.constant.api;

public interface UserCredentialApi {
    String USER_CREDENTIAL_LIST = "/apiV2/userCredential/list";
    String USER_CREDENTIAL_CREATE = "/apiV2/userCredential/create";
}
