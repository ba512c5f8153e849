package com.dradabex.smart.constant;

import android.Manifest;

/**
 * Runtime permissions the readers need.
 */
public class Permissions {

    /**
     * The USB reader's driver keeps the card photo in storage.
     */
    public static final String[] USB_CARD_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
