package com.directions.route;

/** Stand-in for Google-Directions-Android's AbstractRouting: the travel modes. */
public abstract class AbstractRouting {
    public enum TravelMode {
        BIKING("bicycling"), DRIVING("driving"), WALKING("walking"), TRANSIT("transit");

        private final String value;

        TravelMode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** Starts the request; the listener hears the result on the main thread. */
    public abstract void execute();
}
