package com.raldador.youzi.util;

/** Patterns for checking what users type. */
public class IDValidator {
    /** A mainland mobile number: 11 digits starting with 1 and 3-9. */
    public static String regexPhoneNumber = "^1[3-9]\\d{9}$";
}
