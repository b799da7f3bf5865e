package com.fennero.callblocker;

public final class R$xml {
    /**
     * XML resource ids 0x7F060000 and 0x7F060001 name preference definitions stored as XML files.
     */
    public static final int debug_preferences=2131099648;
    public static final int internal_preferences=2131099649;
}
