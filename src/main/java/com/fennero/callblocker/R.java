package com.fennero.callblocker;

public final class R {
}
