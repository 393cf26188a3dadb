/*
 * BaseParameter subclass constructed with an availability flag and RouteParams.
 */
package app.route;

import params.BaseParameter;

public class ConfiguredRouteBase extends BaseParameter {

    public ConfiguredRouteBase(boolean available, RouteParams params) {
        super(available);
    }

}
