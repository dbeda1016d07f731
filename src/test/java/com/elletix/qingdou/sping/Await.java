/*
 * Drives the Robolectric main looper in steps of 50 ms of virtual time, each after 10 ms of real
 * sleep so that replies on background threads can post to it. until repeats such steps and gives
 * up after 30 s of wall-clock time.
 */
package com.elletix.qingdou.sping;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper in step with real time, so that replies of the backend stand-in (on Rx io threads) arrive. */
public final class Await {
    private Await() {
    }

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 30 s");
            step(50);
        }
    }

    /** Advances the main looper's clock by the given time. */
    public static void idle(long millis) {
        // Rounds up to whole 50 ms steps: idle(2100) runs 42 steps, and idle(30) still runs one
        // full step.
        for (long t = 0; t < millis; t += 50) step(50);
    }

    private static void step(long millis) {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
