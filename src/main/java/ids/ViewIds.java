/*
 * Holds three fixed int identifier constants; nothing here computes or checks them.
 */
package ids;

public final class ViewIds {

	public static final int resId1 = 0x7f0a0249;

	public static final int resId2 = 0x7f0a0611;

	public static final int resId3 = 0x7f0a08f6;
}
