package com.dratelio.lib;

public final class R {

    private R() {}
}
