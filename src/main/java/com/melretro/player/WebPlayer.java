package com.melretro.player;

import android.webkit.WebView;

//PlayerService'in oluşturduğu oynatıcı
public class WebPlayer {
    static WebView webView;

    public static void loadScript(String script) {
        webView.loadUrl(script);
    }
}
