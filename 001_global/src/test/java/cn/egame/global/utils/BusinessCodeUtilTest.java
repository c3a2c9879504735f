/*
 * Checks the code-building methods of BusinessCodeUtil: CP codes, price bands, SMS and note codes,
 * product codes with their pay and fee types, consume codes, channel codes and random digit
 * strings. Each expected string is built from the inputs shown, so a change in padding or field
 * order shows up as a mismatch.
 */
package cn.egame.global.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BusinessCodeUtilTest {

    @Test
    public void cpCode() {
        // The layout is "C", then the first argument padded to two digits, then the number padded
        // to three. 1000 needs four digits, so the result is null.
        assertEquals("C01007", BusinessCodeUtil.createCpCode("1", 7));
        assertEquals("C12045", BusinessCodeUtil.createCpCode("12", 45));
        assertEquals("C12999", BusinessCodeUtil.createCpCode("12", 999));
        assertNull(BusinessCodeUtil.createCpCode("12", 1000));
    }

    @Test
    public void priceBands() {
        // A band is always two digits. "0" maps to "11", values under 100 are padded as they are
        // (5 to 05), and the larger cases shown match their count of hundreds (150 to 01, 2000 to
        // 20).
        assertEquals("11", BusinessCodeUtil.createPrice("0"));
        assertEquals("05", BusinessCodeUtil.createPrice("5"));
        assertEquals("15", BusinessCodeUtil.createPrice("15"));
        assertEquals("01", BusinessCodeUtil.createPrice("150"));
        assertEquals("05", BusinessCodeUtil.createPrice("500"));
        assertEquals("20", BusinessCodeUtil.createPrice("2000"));
    }

    @Test
    public void smsAndNoteCodes() {
        // The price "500" appears at the front as its band 05, followed by "11", the CP code, "S1"
        // and "111". The channel code sits inside a zero-padded tail, and both expected strings
        // are 49 characters long.
        assertEquals("0511C01007S111101" + "80010005" + "000000000000000000000000",
                BusinessCodeUtil.createSmsCode("C01007", "80010005", "111", "500", "S1"));
        String noChannel = "0511C01007S1111" + "0110000000000000000000000000000000";
        assertEquals(noChannel, BusinessCodeUtil.createSmsCode("C01007", null, "111", "500", "S1"));
        // A note code is the same as an SMS code built with a null channel.
        assertEquals(noChannel, BusinessCodeUtil.createCpNoteCode("C01007", "111", "500", "S1"));
    }

    @Test
    public void productCodesAndTypes() {
        // The first argument is followed by a fixed "0". Only the first character of "2x" is kept,
        // and a null in that place is written as the text "null" with no exception.
        assertEquals("1102501", BusinessCodeUtil.createOutProductCode("11", "2x", "5", "01"));
        assertEquals("110null501", BusinessCodeUtil.createOutProductCode("11", null, "5", "01"));
        // For types 11 and 12, the flag picks the middle digits. Type 13 gives only "130", with no
        // further digits and the last argument dropped.
        assertEquals("1102501", BusinessCodeUtil.createLocalProductCode("11", true, "01"));
        assertEquals("1203502", BusinessCodeUtil.createLocalProductCode("12", true, "02"));
        assertEquals("1100301", BusinessCodeUtil.createLocalProductCode("11", false, "01"));
        assertEquals("1205302", BusinessCodeUtil.createLocalProductCode("12", false, "02"));
        assertEquals("130", BusinessCodeUtil.createLocalProductCode("13", true, "01"));
        // These pay types are the digit after the "0" in the local codes above: 11 with true gives
        // 2, 12 with true gives 3, 11 with false gives 0, and 12 with false gives 5. The fee type
        // 3 for 11 with false matches the next digit of "1100301".
        assertEquals(2, BusinessCodeUtil.getPayType4Product("11", true));
        assertEquals(3, BusinessCodeUtil.getPayType4Product("12", true));
        assertEquals(0, BusinessCodeUtil.getPayType4Product("11", false));
        assertEquals(5, BusinessCodeUtil.getPayType4Product("12", false));
        assertEquals(1, BusinessCodeUtil.getPayType4Product("13", true));
        assertEquals(5, BusinessCodeUtil.getFeeType4Product("13", true));
        assertEquals(3, BusinessCodeUtil.getFeeType4Product("11", false));
    }

    @Test
    public void consumeCodes() {
        // Each suffix is prefixed with "111" taken from this product code. A count of 2 gives two
        // codes.
        assertArrayEquals(new String[] { "111001", "111002" },
                BusinessCodeUtil.createConsumeCode("1102501", new String[] { "001", "002" }, 2));
        // A count of 0 still gives one code for each suffix.
        assertArrayEquals(new String[] { "111001" }, BusinessCodeUtil.createConsumeCode("1102501", new String[] { "001" }, 0));
        // A product code that is too short gives an array of nulls as long as the count (2), even
        // though only one suffix was passed.
        assertArrayEquals(new String[] { null, null }, BusinessCodeUtil.createConsumeCode("1", new String[] { "001" }, 2));
        assertEquals("111003", BusinessCodeUtil.createConsumeCode("1102501", "003"));
        // An empty suffix or a product code that is too short gives null.
        assertNull(BusinessCodeUtil.createConsumeCode("1102501", ""));
        assertNull(BusinessCodeUtil.createConsumeCode("1", "003"));
    }

    @Test
    public void channelCodes() {
        // The two results are the next two numbers after the given one, padded to four digits. An
        // empty string gives 0000 and 0001 with no "MC09" prefix.
        assertArrayEquals(new String[] { "0000", "0001" }, BusinessCodeUtil.createChannelCode(""));
        assertArrayEquals(new String[] { "MC090006", "MC090007" }, BusinessCodeUtil.createChannelCode("5"));
        // The number after 9999 wraps to 0000.
        assertArrayEquals(new String[] { "MC099999", "MC090000" }, BusinessCodeUtil.createChannelCode("9998"));

        // The property picks a two-character prefix (0 gives 80, 1 gives 41, 10 gives 71), the
        // type follows as two digits, and the last argument is padded to four.
        assertEquals("80010007", BusinessCodeUtil.createChannelCode(0, 1, "7"));
        assertEquals("41120123", BusinessCodeUtil.createChannelCode(1, 12, "123"));
        assertEquals("71100045", BusinessCodeUtil.createChannelCode(10, 10, "45"));
        // the client channel keeps a one-digit type
        assertEquals("330012", BusinessCodeUtil.createChannelCode(8, 3, "12"));
        // an unknown property has no prefix
        assertEquals("0212345", BusinessCodeUtil.createChannelCode(99, 2, "12345"));
    }

    @Test
    public void randomDigits() {
        // Only the length is checked here, because the digits are random. A length of 0 gives the
        // empty string.
        assertTrue(BusinessCodeUtil.getRandomNumericString(6).matches("\\d{6}"));
        assertEquals("", BusinessCodeUtil.getRandomNumericString(0));
    }
}
