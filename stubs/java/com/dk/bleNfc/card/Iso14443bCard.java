// Stand-in for the DK BLE NFC reader SDK's Iso14443bCard (com.dk.bleNfc.card): the type-B card (an
// ID card) the reader found. The stand-in card holds the ID card's data for the ID card driver
// (cc.lotuscard) and answers no raw commands.
package com.dk.bleNfc.card;

import com.dk.bleNfc.Exception.CardNoResponseException;

public class Iso14443bCard {
    private final byte[] mUid;

    public Iso14443bCard(byte[] uid) {
        mUid = uid;
    }

    public byte[] transceive(byte[] command) throws CardNoResponseException {
        throw new CardNoResponseException("the card does not answer raw commands here");
    }
}
