package com.belvonix.fancynicknames.activity;

/**
 * The one place where the nickname lists' sheet addresses can be pointed elsewhere: when the
 * system property "sheet.server" is set (for example to http://127.0.0.1:8089, a sheet server on
 * this machine), requests for https://script.google.com go to it, with the same path.
 */
public final class SheetUrl {
    private SheetUrl() {
    }

    public static String of(String address) {
        String server = System.getProperty("sheet.server");
        return server == null ? address : address.replace("https://script.google.com", server);
    }
}
