package com.raldador.youzi.util;

import java.util.Random;

/** Random text for made-up user names. */
public class RandomUtil {
    private static final Random RANDOM = new Random();

    public static String genRandString(int length) {
        return gen("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ", length);
    }

    public static String genRandNumber(int length) {
        return gen("0123456789", length);
    }

    private static String gen(String chars, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
