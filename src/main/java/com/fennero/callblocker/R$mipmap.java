package com.fennero.callblocker;

public final class R$mipmap {
    /**
     * This is the only mipmap entry, at 0x7F030000.
     */
    public static final int ic_ad_choices=2130903040;
}
