package com.fennero.callblocker;

public final class R$integer {
    /**
     * Integer resource 0x7F100000. Its value is stored in the resource table, not in this
     * constant.
     */
    public static final int google_play_services_version=2131492864;
}
