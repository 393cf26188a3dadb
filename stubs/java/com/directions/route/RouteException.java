package com.directions.route;

/**
 * Stand-in for Google-Directions-Android's RouteException: why no route came back.
 */
public class RouteException extends Exception {
    private final String statusCode;

    public RouteException(String message) {
        this(message, "UNKNOWN_ERROR");
    }

    public RouteException(String message, String statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
