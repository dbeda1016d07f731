package com.elletix.qingdou.sping;

import backend.BackendServer;

/** The app as tests and the start command run it: the backend stand-in is up, with fresh data, before VideoApp starts. */
public class TestVideoApp extends VideoApp {
    @Override
    public void onCreate() {
        BackendServer.start(BackendServer.DEFAULT_PORT);
        BackendServer.reset();
        super.onCreate();
    }
}
