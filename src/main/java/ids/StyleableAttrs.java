/*
 * Holds fixed int constants: two small groups of scalar values and seven int arrays. Nothing here
 * computes or checks them, so callers depend on the exact values and, for the arrays, the element
 * order.
 */
package ids;

public final class StyleableAttrs {

	public static final int modeZero = 0x00000000;

	public static final int modeOne = 0x00000001;

	public static final int modeTwo = 0x00000002;

	/**
	 * stateZero and stateOne repeat the values of modeZero and modeOne, so a bare int cannot show
	 * which group it came from.
	 */
	public static final int stateZero = 0x00000000;

	public static final int stateOne = 0x00000001;

	public static final int[] attrSet1 = new int[] {
		0x010101a5, 0x0101031f, 0x01010647, 0x7f040033,
		0x7f040226
	};

	public static final int[] attrSet2 = new int[] {
		0x7f0401bf, 0x7f0401c0, 0x7f0401c1, 0x7f0401c2,
		0x7f0401c3, 0x7f0401c4, 0x7f0401c5
	};

	public static final int[] attrSet3 = new int[] {
		0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
		0x01010570, 0x7f0401bd, 0x7f0401c6, 0x7f0401c7,
		0x7f0401c8, 0x7f040459
	};

	public static final int[] attrSet4 = new int[] {
		0x01010003, 0x010100d0, 0x010100d1
	};

	/**
	 * attrSet5 holds two of attrSet4's three entries, in the same relative order.
	 */
	public static final int[] attrSet5 = new int[] {
		0x01010003, 0x010100d1
	};

	public static final int[] attrSet6 = new int[] {
		0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
		0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
		0x01010510, 0x01010511, 0x01010512, 0x01010513
	};

	public static final int[] attrSet7 = new int[] {
		0x010101a5, 0x01010514
	};
}
