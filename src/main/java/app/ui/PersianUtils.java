package app.ui;

import android.os.Build;
import android.telephony.PhoneNumberUtils;

import app.util.LocaleKt;

import java.util.Locale;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class PersianUtils {
    /**
     * The single shared formatter; several methods call back through it rather than through this,
     * so they behave the same on any instance.
     */
    public static final PersianFormatter Companion = new PersianFormatter((DefaultConstructorMarker) null);
    /**
     * Only the ten ASCII digits are keys; a lookup for any other character returns null.
     */
    public static final Map<Character, Character> charMap = MapsKt.mapOf(TuplesKt.to('1', '\u06f1'), TuplesKt.to('2', '\u06f2'), TuplesKt.to('3', '\u06f3'), TuplesKt
            .to('4', '\u06f4'), TuplesKt.to('5', '\u06f5'), TuplesKt.to('6', '\u06f6'), TuplesKt.to('7', '\u06f7'), TuplesKt.to('8', '\u06f8'), TuplesKt.to('9', '\u06f9'), TuplesKt.to('0', '\u06f0'));

    public static final class PersianFormatter {
        /**
         * Property reference handed to the localePref delegate's getValue when getOrdinal reads
         * the current locale.
         */
        public static final KProperty[] delegatedProperties = {Reflection.property0(new PropertyReference0Impl(PersianFormatter.class, "currentLocale", "<v#0>", 0))};

        /**
         * Has words for 1 through 9; any other value, including 0 and negatives, takes the default
         * branch.
         */
        public final String azariOrdinal(int number) {
            switch (number) {
                case 1:
                    return "\u0628\u06cc\u0631\u06cc\u0646\u062c\u06cc";
                case 2:
                    return "\u0627\u06cc\u06a9\u06cc\u0645\u06cc\u0646\u062c\u06cc";
                case 3:
                    return "\u0627\u0648\u0686\u0648\u0645\u0648\u0646\u062c\u0648";
                case 4:
                    return "\u062f\u0648\u0631\u062f\u0648\u0645\u0648\u0646\u062c\u0648";
                case 5:
                    return "\u0628\u0626\u0634\u06cc\u0645\u06cc\u0646\u062c\u06cc";
                case 6:
                    return "\u0622\u0644\u062a\u06cc\u0645\u06cc\u0646\u062c\u06cc";
                case 7:
                    return "\u06cc\u062f\u06cc\u0645\u06cc\u0646\u062c\u06cc";
                case 8:
                    return "\u0633\u0626\u06af\u06cc\u0632\u0645\u06cc\u0646\u062c\u06cc";
                case 9:
                    return "\u062f\u0648\u06af\u0648\u0632\u0648\u0645\u0646\u062c\u0648";
                default:
                    // Example: 12 gives persianizeNum(12) followed by a hyphen and a two-character
                    // suffix.
                    return persianizeNum(number) + "-\u0627\u064f\u0645";
            }
        }

        public final String englishOrdinal(int number) {
            switch (number) {
                case 1:
                    return "first";
                case 2:
                    return "second";
                case 3:
                    return "third";
                case 4:
                    return "fourth";
                case 5:
                    return "fifth";
                case 6:
                    return "sixth";
                case 7:
                    return "seventh";
                case 8:
                    return "eighth";
                case 9:
                    return "ninth";
                case 10:
                    return "tenth";
                case 11:
                    return "eleventh";
                case 12:
                    return "twelfth";
                case 13:
                    return "thirteenth";
                default:
                    // Example: 14 returns "14th"; 0 and negatives also land here.
                    return number + "th";
            }
        }

        /**
         * Same shape as azariOrdinal: words for 1 through 9, otherwise the swapped digits with the
         * same hyphen suffix.
         */
        public final String persianOrdinal(int number) {
            switch (number) {
                case 1:
                    return "\u0627\u0648\u0644";
                case 2:
                    return "\u062f\u0648\u0645";
                case 3:
                    return "\u0633\u0648\u0645";
                case 4:
                    return "\u0686\u0647\u0627\u0631\u0645";
                case 5:
                    return "\u067e\u0646\u062c\u0645";
                case 6:
                    return "\u0634\u0634\u0645";
                case 7:
                    return "\u0647\u0641\u062a\u0645";
                case 8:
                    return "\u0647\u0634\u062a\u0645";
                case 9:
                    return "\u0646\u0647\u0645";
                default:
                    return persianizeNum(number) + "-\u0627\u064f\u0645";
            }
        }

        public final Map<Character, Character> getCharMap() {
            return PersianUtils.charMap;
        }

        /**
         * Looks up the stored locale preference on each call and defers to the two-argument
         * overload.
         */
        public final String getOrdinal(int rowNum) {
            return getOrdinal(rowNum, LocaleKt.localePref().getValue(null, delegatedProperties[0]));
        }

        public final boolean isMarketUrl(String url) {
            if (url == null || url.length() <= 9) {
                return false;
            }
            String substring = url.substring(0, 9);
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
            return StringsKt.equals(substring, "market://", true);
        }

        public final String persianizeNum(int number) {
            StringBuilder builder = new StringBuilder();
            String digits = String.valueOf(number);
            for (int index = 0; index < digits.length(); index++) {
                builder.append(getCharMap().get(Character.valueOf(digits.charAt(index))));
            }
            String sb = builder.toString();
            Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder().apply { …arMap[it]) } }.toString()");
            return sb;
        }

        /**
         * Keeps any character that is not a digit, so "12:30" comes back with its four digits
         * replaced and the colon untouched.
         */
        public final String persianizeNumericalString(String numberStr) {
            Intrinsics.checkNotNullParameter(numberStr, "numberStr");
            try {
                PersianFormatter persianFormatter = PersianUtils.Companion;
                StringBuilder builder = new StringBuilder();
                String digits = String.valueOf(numberStr);
                for (int index = 0; index < digits.length(); index++) {
                    char charAt = digits.charAt(index);
                    // The map is queried twice: once to test for a mapping and once to fetch it.
                    builder.append(persianFormatter.getCharMap().get(Character.valueOf(charAt)) == null ? Character.valueOf(charAt) : persianFormatter.getCharMap().get(Character.valueOf(charAt)));
                }
                String sb = builder.toString();
                Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder().apply {\n…             }.toString()");
                return sb;
            } catch (Throwable ignored) {
                return numberStr;
            }
        }

        /**
         * Runs the number through PhoneNumberUtils.formatNumber, then swaps its digits with
         * persianizeNumericalString, so the separators added by the formatter survive.
         */
        public final CharSequence persianizePhoneNumber(String phoneNumber) {
            String formatted;
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            PersianFormatter persianFormatter = PersianUtils.Companion;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Locale locale = Locale.US;
                Intrinsics.checkNotNullExpressionValue(locale, "Locale.US");
                // getCountry() of Locale.US gives "US", passed as the default country.
                formatted = PhoneNumberUtils.formatNumber(phoneNumber, locale.getCountry());
            } else {
                // Older platform versions use the single-argument form, which takes no country.
                formatted = PhoneNumberUtils.formatNumber(phoneNumber);
            }
            // If formatNumber returns null, this check throws instead of returning.
            Intrinsics.checkNotNullExpressionValue(formatted, "if (Build.VERSION.SDK_IN…Number)\n                }");
            return persianFormatter.persianizeNumericalString(formatted);
        }

        /**
         * Exact match only: "fa" selects persianOrdinal, "iw" selects azariOrdinal, and every
         * other code, including "FA" or "fa-IR", falls back to englishOrdinal.
         */
        public final String getOrdinal(int rowNum, String locale) {
            Intrinsics.checkNotNullParameter(locale, "locale");
            // The hash test only narrows the candidates; the equals call after it decides, so two
            // codes with the same hash cannot be confused.
            int hashCode = locale.hashCode();
            if (hashCode != 3259) {
                if (hashCode == 3374 && locale.equals("iw")) {
                    return PersianUtils.Companion.azariOrdinal(rowNum);
                }
            } else if (locale.equals("fa")) {
                return PersianUtils.Companion.persianOrdinal(rowNum);
            }
            return PersianUtils.Companion.englishOrdinal(rowNum);
        }

        public PersianFormatter() {
        }

        /**
         * Ignores its marker and delegates to the no-argument constructor; Companion is built with
         * it.
         */
        public PersianFormatter(DefaultConstructorMarker marker) {
            this();
        }
    }
}
