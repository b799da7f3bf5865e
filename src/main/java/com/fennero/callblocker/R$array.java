package com.fennero.callblocker;

public final class R$array {
    /**
     * Array resources use type 0x0b. 2131296256 is 0x7F0B0000, so add_black_white_list_options is
     * entry 0.
     */
    public static final int add_black_white_list_options=2131296256;
    public static final int autoplay_entries=2131296257;
    public static final int autoplay_values=2131296258;
    /**
     * This id names a resource array of block modes. The order of its items is set in the array
     * resource, not here.
     */
    public static final int block_modes=2131296259;
    public static final int log_actions=2131296260;
    public static final int skins_array=2131296261;
}
