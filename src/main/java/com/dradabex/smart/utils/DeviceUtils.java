package com.dradabex.smart.utils;

import android.content.Context;

import cc.lotuscard.LotusCardDriver;
import cc.lotuscard.TwoIdInfoParam;

import com.dk.bleNfc.DeviceManager.BleNfcDevice;
import com.dk.bleNfc.DeviceManager.ComByteManager;
import com.dk.bleNfc.Exception.DeviceNoResponseException;
import com.dk.bleNfc.card.Iso14443bCard;
import com.dradabex.smart.pojo.IdCardPerson;
import com.dradabex.ymlibrary.data.model.common.user.Gender;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Reads an ID card through the ID card driver, over a Bluetooth NFC reader or a USB reader, and
 * turns the card's fields into an IdCardPerson.
 */
public class DeviceUtils {

    /**
     * How long the Bluetooth reader waits between card searches, in units of 10 ms.
     */
    private static final byte AUTO_SEARCH_DELAY = 20;

    public static boolean startAutoSearchCard(BleNfcDevice device) throws DeviceNoResponseException {
        return device.startAutoSearchCard(AUTO_SEARCH_DELAY, ComByteManager.ISO14443_P4);
    }

    public static boolean stopAutoSearchCard(BleNfcDevice device) throws DeviceNoResponseException {
        return device.stoptAutoSearchCard();
    }

    /**
     * Reads the card the Bluetooth reader has just found. Throws when there is no ID card on the
     * reader or the driver can't read it.
     */
    public static IdCardPerson bluetoothReadWriteCard(Context context, BleNfcDevice device, LotusCardDriver driver) throws IOException {
        Object card = device.getCard();
        if (!(card instanceof Iso14443bCard)) {
            throw new IOException("not an ID card");
        }
        long handle = driver.OpenDevice("", 0, 0, 0, 0, true);
        if (handle == -1) {
            throw new IOException("open driver failed");
        }
        try {
            TwoIdInfoParam info = new TwoIdInfoParam();
            if (!driver.GetTwoIdInfoByServer(card, handle, info)) {
                throw new IOException("read ID card failed");
            }
            return toPerson(info);
        } finally {
            driver.CloseDevice(handle);
        }
    }

    /**
     * Reads the card on the USB reader, trying up to maxCount times.
     */
    public static IdCardPerson usbReadWriteCard(Context context, LotusCardDriver driver, int maxCount) throws IOException {
        long handle = driver.OpenDevice("", 0, 0, 0, 0, true);
        if (handle == -1) {
            throw new IOException("open USB reader failed");
        }
        try {
            for (int i = 0; i < maxCount; i++) {
                TwoIdInfoParam info = new TwoIdInfoParam();
                if (driver.GetTwoIdInfoByMcuServer(handle, info)) {
                    return toPerson(info);
                }
            }
            throw new IOException("read ID card failed " + maxCount + " times");
        } finally {
            driver.CloseDevice(handle);
        }
    }

    /**
     * The card's text fields are UTF-16LE, padded with spaces; sex is "1" (male) or "2"; dates are
     * yyyyMMdd (an end date of "长期" has none); nation is the national standard's code.
     */
    static IdCardPerson toPerson(TwoIdInfoParam info) {
        IdCardPerson person = new IdCardPerson();
        person.name = text(info.arrTwoIdName);
        person.gender = ("2".equals(text(info.arrTwoIdSex)) ? Gender.FEMALE : Gender.MALE).getCode();
        person.nation = IdCardUtils.getNationCode(text(info.arrTwoIdNation));
        person.birthday = date(text(info.arrTwoIdBirthday));
        person.address = text(info.arrTwoIdAddress);
        person.cardNo = text(info.arrTwoIdNo);
        person.signedDepartment = text(info.arrTwoIdSignedDepartment);
        person.validityPeriodBegin = date(text(info.arrTwoIdValidityPeriodBegin));
        person.validityPeriodEnd = date(text(info.arrTwoIdValidityPeriodEnd));
        person.photoBytes = info.arrTwoIdPhotoJpeg;
        return person;
    }

    private static String text(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_16LE).replace("\u0000", "").trim();
    }

    private static long date(String yyyyMMdd) {
        try {
            return new SimpleDateFormat("yyyyMMdd", Locale.CHINESE).parse(yyyyMMdd).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
