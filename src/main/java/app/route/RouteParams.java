package app.route;

import org.bouncycastle.crypto.CipherParameters;

/**
 * Declares no members of its own beyond implementing CipherParameters.
 */
public class RouteParams implements CipherParameters {
}
