/*
 * Static string helpers: two digit-rewriting steps, expandPairs and interleaveDigits, that
 * buildToken chains over a fixed digit source before reading the result two digits per character;
 * an MD5 hex digest padded to 32 characters; and a copy of a long array into a list of boxed
 * values. buildToken is the only instance method.
 */
package app.push.core;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public final class StringCodec {

    /**
     * Reads the input two characters at a time and writes each pair's product followed by its
     * second digit; pairs starting at index 4 or 6 add 1 to the product. From index 8 on, or for
     * an unpaired last character, only the first digit is used and it writes that digit times six
     * and then 0. Example: "23456" gives 6,3 then 20,5 then 36,0, which is "63205360". Letters
     * give numeric values above 9 and other characters -1, and these go into the arithmetic
     * unchanged.
     */
    public static String expandPairs(String input) {
        if (input == null || input.isEmpty()) return "";
        StringBuilder output = new StringBuilder();
        char[] digits = input.toCharArray();

        for (int i = 0; i < digits.length; i += 2) {
            if (i < 4 && i + 1 < digits.length) {
                output.append(Character.getNumericValue(digits[i]) * Character.getNumericValue(digits[i + 1]));
                output.append(Character.getNumericValue(digits[i + 1]));
            } else if (i < 8 && i + 1 < digits.length) {
                output.append(Character.getNumericValue(digits[i]) * Character.getNumericValue(digits[i + 1]) + 1);
                output.append(Character.getNumericValue(digits[i + 1]));
            } else {
                output.append(Character.getNumericValue(digits[i]) * 6);
                output.append(0);
            }
        }

        return output.toString();
    }

    /**
     * For each even index before the last it writes d + (d << d) and then d << d; for each odd
     * index before the last it writes |d - e| and d + |d - e|, where e is the digit at index 4 -
     * i; the last character is copied and followed by 0. Example: "1212" gives 3,2 then 0,2 then
     * 3,2 then 2,0, which is "32023220". Inputs of length 3, or of 7 or more, throw
     * ArrayIndexOutOfBoundsException because 4 - i then falls outside the array.
     */
    public static String interleaveDigits(String input) {
        if (input == null || input.isEmpty()) return "";
        StringBuilder result = new StringBuilder();
        char[] digits = input.toCharArray();

        for (int i = 0; i < digits.length; i++) {
            if (i % 2 == 0 && i < digits.length - 1) {
                result.append(Character.getNumericValue(digits[i]) + (Character.getNumericValue(digits[i]) << Character.getNumericValue(digits[i])));
                result.append(Character.getNumericValue(digits[i]) << Character.getNumericValue(digits[i]));
            } else if (i < digits.length - 1) {
                result.append(Math.abs(Character.getNumericValue(digits[i]) - Character.getNumericValue(digits[4 - i])));
                result.append(Character.getNumericValue(digits[i]) + Math.abs(Character.getNumericValue(digits[i]) - Character.getNumericValue(digits[4 - i])));
            } else {
                result.append(digits[i]);
                result.append(0);
            }
        }

        return result.toString();
    }

    // Derives a digit string from fixed bytes and decodes it two digits per character.
    public String buildToken() {
        StringBuilder sb = new StringBuilder();
        byte[] indicesB = {49,(byte) 56,49, (byte) 55,49};

        // Each byte is read as a character, and its numeric value is appended as text, giving a
        // five-character source; interleaveDigits accepts that length.
        for (int i = 0; i < 5; i++)
            sb.append(Integer.toString(Character.getNumericValue(indicesB[i])));

        String vald;
        vald = interleaveDigits(sb.toString());
        vald = expandPairs(vald);

        char[] digits = vald.toCharArray();
        StringBuilder output = new StringBuilder();

        // Each two-digit group is parsed as a decimal character code, so only codes 0 to 99 can
        // result; a trailing odd digit is dropped.
        for (int i = 0; i < digits.length; i += 2) {
            if (i + 1 < digits.length) {
                output.append(Character.toString((char) Integer.parseInt("" + digits[i] + digits[i + 1])));
            }
        }

        return output.toString();
    }


    /**
     * Hashes the message's bytes in the platform default charset and returns 32 lowercase hex
     * characters. BigInteger drops leading zero nibbles, so zeros are put back in front: a digest
     * starting with byte 0x0a yields "0a…" rather than "a…". Returns an empty string if MD5 is
     * unavailable, and a null message throws NullPointerException.
     */
    public static String md5Hex(String message) {
        String digest = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(message.getBytes());
            digest = new BigInteger(1,md.digest()).toString(16);
            StringBuilder sb = new StringBuilder(digest);
            while (sb.length() < 32) sb.insert(0,"0");
            digest = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return digest;
    }


    /**
     * Boxes each element, in order, into a new ArrayList; an empty array gives an empty list, and
     * a null array throws NullPointerException.
     */
    public static List<Long> toLongList(long[] a) {
        List<Long> list = new ArrayList<Long>();
        for (long t : a) {
            list.add(t);
        }
        return list;
    }
}
