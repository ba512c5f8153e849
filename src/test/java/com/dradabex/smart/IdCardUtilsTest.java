package com.dradabex.smart;

import static org.junit.Assert.assertEquals;

import com.dradabex.smart.utils.IdCardUtils;

import org.junit.Test;

/**
 * Readers give a card's nation as the chip's standard code or as a name; both become the app's
 * nation code, which the real-name screens turn back into a name.
 */
public class IdCardUtilsTest {

    @Test
    public void chipCodesAndNamesMapToTheAppsCodes() {
        assertEquals("1", IdCardUtils.getNationCode("01"));
        assertEquals("2", IdCardUtils.getNationCode("08"));
        assertEquals("9", IdCardUtils.getNationCode("02"));
        assertEquals("6", IdCardUtils.getNationCode("维吾尔"));
        assertEquals("6", IdCardUtils.getNation2Code("维吾尔族"));
        assertEquals("蒙古族", IdCardUtils.decodeNation(IdCardUtils.getNationCode("02")));
    }

    @Test
    public void unknownValuesFallBack() {
        assertEquals("1", IdCardUtils.getNation2Code("火星"));
        assertEquals("1", IdCardUtils.getNationCode("97"));
        assertEquals("", IdCardUtils.decodeNation(null));
    }
}
