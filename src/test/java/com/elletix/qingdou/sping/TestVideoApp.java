package com.elletix.qingdou.sping;

import java.io.UncheckedIOException;

import backend.BackendServer;

/** The app as tests and the start command run it: the backend stand-in is up, with fresh data, before VideoApp starts. */
public class TestVideoApp extends VideoApp {
    @Override
    public void onCreate() {
        for (int wait = 0; ; wait++) {
            try {
                BackendServer.start(BackendServer.DEFAULT_PORT);
                break;
            } catch (UncheckedIOException e) { // the port is held by another test run on this machine: wait for it
                if (wait == 600) throw e;
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException interrupted) {
                    throw e;
                }
            }
        }
        BackendServer.reset();
        super.onCreate();
    }
}
