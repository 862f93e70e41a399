/*
 * Text helpers for picking the first non-empty string, masking Brazilian CPF and CNPJ numbers and
 * formatting money. formatDocument strips non-digits and sends up to eleven digits to the CPF mask
 * and longer input to the CNPJ mask. Both masks accept partial input and add a separator only when
 * the group after it has digits, so they can format a number as it is typed.
 */
package com.ellenia.direto.helpers;

import static java.lang.Math.min;

import android.content.Context;

import app.util.StringHelpers;

import com.ellenia.theReefLoungeBurger.R;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class TextHelper {
    public static String firstNonEmpty(final String... strs) {
        for (final String str : strs) {
            if (str != null && !str.isEmpty()) {
                return str;
            }
        }

        // An empty string, not null, is returned when every argument is null or empty or none are
        // passed.
        return "";
    }

    public static String formatCpf(String cpf) {
        // Worked example: "12345678901" splits into 123, 456, 789 and 01 and becomes
        // 123.456.789-01, while "12345" becomes 123.45; digits past the eleventh are dropped.
        String intputCpf = cpf.replaceAll("[^0-9]", "");

        final int n = intputCpf.length(), p1 = 3;
        final String curStr = intputCpf.substring(0, min(n, p1));

        final int p2 = 6;
        String curStr1 = "";
        if (n > p1) {
            curStr1 = intputCpf.substring(p1, min(n, p2));
        }
        final int p3 = 9;
        String curStr2 = "";
        if (n > p2) {
            curStr2 = intputCpf.substring(p2, min(n, p3));
        }
        final int p4 = 11;
        String curStr3 = "";
        if (n > 8) {
            curStr3 = intputCpf.substring(p3, min(n, p4));
        }

        // Each later group is appended only when non-empty, so trailing separators never appear
        // for short input.
        String out = StringHelpers.concatTwo("", curStr);
        if (!curStr1.isEmpty()) {
            out = StringHelpers.concatTwo(out, ".");
            out = StringHelpers.concatTwo(out, curStr1);
        }
        if (!curStr2.isEmpty()) {
            out = StringHelpers.concatTwo(out, ".");
            out = StringHelpers.concatTwo(out, curStr2);
        }
        if (!curStr3.isEmpty()) {
            out = StringHelpers.concatTwo(out, "-");
            out = StringHelpers.concatTwo(out, curStr3);
        }

        return out;
    }

    private static String formatCnpj(String cnpj) {
        // Groups are two, three, three, four and two digits: "12345678000195" becomes
        // 12.345.678/0001-95, and digits past the fourteenth are dropped.
        String input = cnpj.replaceAll("[^0-9]", "");
        final int n = input.length(), p1 = 2;
        final String curStr = input.substring(0, min(n, p1));

        final int p2 = 5;
        String curStr1 = "";
        if (n > p1) {
            curStr1 = input.substring(p1, min(n, p2));
        }
        final int p3 = 8;
        String curStr2 = "";
        if (n > p2) {
            curStr2 = input.substring(p2, min(n, p3));
        }
        final int p4 = 12;
        String curStr3 = "";
        if (n > p3) {
            curStr3 = input.substring(p3, min(n, p4));
        }
        final int p5 = 14;
        String curStr4 = "";
        if (n > p4) {
            curStr4 = input.substring(p4, min(n, p5));
        }

        String out = StringHelpers.concatTwo("", curStr);
        if (!curStr1.isEmpty()) {
            out = StringHelpers.concatTwo(out, ".");
            out = StringHelpers.concatTwo(out, curStr1);
        }
        if (!curStr2.isEmpty()) {
            out = StringHelpers.concatTwo(out, ".");
            out = StringHelpers.concatTwo(out, curStr2);
        }
        if (!curStr3.isEmpty()) {
            out = StringHelpers.concatTwo(out, "/");
            out = StringHelpers.concatTwo(out, curStr3);
        }
        if (!curStr4.isEmpty()) {
            out = StringHelpers.concatTwo(out, "-");
            out = StringHelpers.concatTwo(out, curStr4);
        }

        return out;
    }

    public static String formatDocument(String document) {
        String input = document.replaceAll("[^0-9]", "");
        // Twelve or more digits take the CNPJ path, so input of eleven digits or fewer always gets
        // CPF separators.
        if (input.length() <= 11) {
            return formatCpf(input);
        } else {
            return formatCnpj(input);
        }
    }

    public static String formatCurrency(Context context, Double money) {
        Locale locale = Locale.getDefault();

        final NumberFormat numberFormat = NumberFormat.getCurrencyInstance(locale);
        // The currency code is read from a string resource, while the default locale decides
        // symbol placement and separators.
        numberFormat.setCurrency(
                Currency.getInstance(context.getString(R.string.currency))
        );
        // Setting both limits to 2 prints exactly two decimals, so 5.0 comes out as 5.00 with the
        // locale's decimal separator.
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(2);

        String out = numberFormat.format(money);

        return out;
    }
}
