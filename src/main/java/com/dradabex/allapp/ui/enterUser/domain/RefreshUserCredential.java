package com.dradabex.allapp.ui.enterUser.domain;

/**
 * Posted on the event bus after a credential was created, changed or deleted, so the credential
 * lists reload.
 */
public class RefreshUserCredential {
}
