package com.google.firebase.perf.metrics;

/**
 * Stand-in for a Firebase Performance trace (com.google.firebase:firebase-perf), which can't be
 * had here: traces go to Google through Play services. It only records whether it runs.
 */
public class Trace {
    private final String name;
    private boolean running;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
