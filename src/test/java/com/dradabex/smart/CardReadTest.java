/*
 * Checks DeviceUtils.usbReadWriteCard against a card described by a JSON file whose path is set in
 * a system property. With the file present, the read returns an IdCardPerson: text fields are
 * copied, sex and nation become codes, and dates become millisecond times. With no file and a
 * retry count of 3, the read throws IOException. The property is cleared after each test, so one
 * test's card is never seen by the next.
 */
package com.dradabex.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import cc.lotuscard.LotusCardDriver;

import com.dradabex.smart.lotuscard.LotusCardDriverManager;
import com.dradabex.smart.lotuscard.NfcLotusCallback;
import com.dradabex.smart.pojo.IdCardPerson;
import com.dradabex.smart.utils.DeviceUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.IdCardInput;

/**
 * A card on the USB reader becomes the person the enrolment screens fill in; no card, no person.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardReadTest {

    /**
     * Both tests share one driver, built through the manager singleton with an NfcLotusCallback
     * and passed into each read.
     */
    private final LotusCardDriver driver = LotusCardDriverManager.getInstance().lotusCardCallback(new NfcLotusCallback());

    @After
    public void removeCard() {
        // Runs even when a test fails, so a card path left behind cannot turn the no-card test
        // into a successful read.
        System.clearProperty(IdCardInput.PROPERTY);
    }

    @Test
    public void cardOnTheReaderIsRead() throws Exception {
        File card = File.createTempFile("card", ".json");
        // The card is written as UTF-8 JSON holding every field the read copies, with dates as
        // yyyyMMdd text.
        Files.write(card.toPath(), ("{\"name\":\"李四\",\"sex\":\"女\",\"nation\":\"壮\",\"birth\":\"19900102\","
                + "\"address\":\"南宁\",\"cardNo\":\"450102199001020021\",\"authority\":\"南宁市公安局\","
                + "\"periodStart\":\"20150101\",\"periodEnd\":\"20350101\"}").getBytes(StandardCharsets.UTF_8));
        System.setProperty(IdCardInput.PROPERTY, card.getPath());

        IdCardPerson person = DeviceUtils.usbReadWriteCard(RuntimeEnvironment.getApplication(), driver, 5);

        assertEquals("李四", person.name);
        // The card's sex text for female becomes gender 1, not the text.
        assertEquals(1, person.gender);
        // The nation is stored as the app's nation code 2, not as the name on the card.
        assertEquals("2", person.nation);
        assertEquals("450102199001020021", person.cardNo);
        assertEquals("南宁市公安局", person.signedDepartment);
        // Expected times are midnight of each day in the default zone, parsed from the same
        // yyyyMMdd text the card holds.
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.CHINESE);
        assertEquals(day.parse("19900102").getTime(), person.birthday);
        assertEquals(day.parse("20350101").getTime(), person.validityPeriodEnd);
    }

    @Test
    public void noCardFailsAfterTheRetries() {
        try {
            // No property is set, so there is no card to read and the call must end in
            // IOException, not in a result.
            DeviceUtils.usbReadWriteCard(RuntimeEnvironment.getApplication(), driver, 3);
            fail("read without a card");
        } catch (IOException expected) {
        }
    }
}
