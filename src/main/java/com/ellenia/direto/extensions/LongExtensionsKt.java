/*
 * Treats a null Long as zero, so isNonZero(null) is false.
 */
package com.ellenia.direto.extensions;

public final class LongExtensionsKt {
    public static final boolean isNonZero(Long l) {
        return (l == null ? 0L : l.longValue()) != 0L;
    }
}
