/*
 * Named BaseParameter: adds a route name to the availability flag it passes up.
 */
package app.route;

import params.BaseParameter;

public class RouteBase extends BaseParameter {

    private String name;

    public RouteBase(boolean available, String name) {
        super(available);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
