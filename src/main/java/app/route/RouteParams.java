package app.route;

import org.bouncycastle.crypto.i_2;

/**
 * Declares no members of its own beyond implementing i_2.
 */
public class RouteParams implements i_2 {
}
