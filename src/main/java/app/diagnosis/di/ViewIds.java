/*
 * Holds 133 int constants whose names end in the hexadecimal form of their values. All of them
 * share the high half 0x7f0a and range from 2131361936 to 2131364098. Unlike ColorIds, the
 * declarations are not in order of value, so a field's position in the file says nothing about its
 * size or its numeric neighbours.
 */
package app.diagnosis.di;

/**
 * All fields are compile-time constants, so javac copies their numbers into each class that reads
 * them. Those classes see a changed value only after they are recompiled.
 */
public final class ViewIds {
  /**
   * Naming check: 0x7f0a0000 is 2131361792, and 0x01f3 adds 499, giving 2131362291.
   */
  public static final int view7f0a01f3 = 2131362291;

  public static final int view7f0a0573 = 2131363187;

  public static final int view7f0a07e6 = 2131363814;

  public static final int view7f0a0265 = 2131362405;

  public static final int view7f0a0579 = 2131363193;

  public static final int view7f0a0880 = 2131363968;

  public static final int view7f0a0290 = 2131362448;

  public static final int view7f0a057a = 2131363194;

  public static final int view7f0a08c5 = 2131364037;

  public static final int view7f0a02a4 = 2131362468;

  public static final int view7f0a0592 = 2131363218;

  public static final int view7f0a08ca = 2131364042;

  public static final int view7f0a02ac = 2131362476;

  public static final int view7f0a0593 = 2131363219;

  public static final int view7f0a08cb = 2131364043;

  public static final int view7f0a02b4 = 2131362484;

  public static final int view7f0a0594 = 2131363220;

  public static final int view7f0a08d6 = 2131364054;

  public static final int view7f0a02b9 = 2131362489;

  public static final int view7f0a0595 = 2131363221;

  public static final int view7f0a08ea = 2131364074;

  public static final int view7f0a02bb = 2131362491;

  public static final int view7f0a0596 = 2131363222;

  /**
   * view7f0a0902 holds the largest value, 2131364098 (2131361792 plus 0x902, which is 2306). It is
   * still declared well before the smallest value in the class.
   */
  public static final int view7f0a0902 = 2131364098;

  public static final int view7f0a02d2 = 2131362514;

  public static final int view7f0a0599 = 2131363225;

  public static final int view7f0a02d3 = 2131362515;

  public static final int view7f0a05d4 = 2131363284;

  public static final int view7f0a0303 = 2131362563;

  public static final int view7f0a05d5 = 2131363285;

  public static final int view7f0a0307 = 2131362567;

  public static final int view7f0a05f6 = 2131363318;

  public static final int view7f0a0309 = 2131362569;

  public static final int view7f0a05f7 = 2131363319;

  public static final int view7f0a0321 = 2131362593;

  public static final int view7f0a062e = 2131363374;

  public static final int view7f0a032f = 2131362607;

  public static final int view7f0a0631 = 2131363377;

  public static final int view7f0a0341 = 2131362625;

  public static final int view7f0a064f = 2131363407;

  public static final int view7f0a0345 = 2131362629;

  public static final int view7f0a0668 = 2131363432;

  public static final int view7f0a034c = 2131362636;

  public static final int view7f0a0683 = 2131363459;

  public static final int view7f0a0350 = 2131362640;

  public static final int view7f0a06cb = 2131363531;

  public static final int view7f0a035b = 2131362651;

  public static final int view7f0a06d4 = 2131363540;

  public static final int view7f0a0375 = 2131362677;

  public static final int view7f0a06d8 = 2131363544;

  public static final int view7f0a0385 = 2131362693;

  public static final int view7f0a06db = 2131363547;

  public static final int view7f0a0387 = 2131362695;

  public static final int view7f0a06de = 2131363550;

  public static final int view7f0a0388 = 2131362696;

  public static final int view7f0a06eb = 2131363563;

  public static final int view7f0a038a = 2131362698;

  public static final int view7f0a06f1 = 2131363569;

  public static final int view7f0a038c = 2131362700;

  public static final int view7f0a06f2 = 2131363570;

  public static final int view7f0a0393 = 2131362707;

  public static final int view7f0a0702 = 2131363586;

  public static final int view7f0a03c5 = 2131362757;

  public static final int view7f0a0708 = 2131363592;

  public static final int view7f0a03c6 = 2131362758;

  public static final int view7f0a0727 = 2131363623;

  public static final int view7f0a0405 = 2131362821;

  public static final int view7f0a073f = 2131363647;

  public static final int view7f0a0416 = 2131362838;

  public static final int view7f0a0741 = 2131363649;

  /**
   * view7f0a0090 holds the smallest value in the class, 2131361936 (2131361792 plus 144), even
   * though it sits in the middle of the listing.
   */
  public static final int view7f0a0090 = 2131361936;

  public static final int view7f0a041c = 2131362844;

  public static final int view7f0a0742 = 2131363650;

  public static final int view7f0a00ce = 2131361998;

  public static final int view7f0a047b = 2131362939;

  public static final int view7f0a0743 = 2131363651;

  public static final int view7f0a00d8 = 2131362008;

  public static final int view7f0a0496 = 2131362966;

  public static final int view7f0a0767 = 2131363687;

  public static final int view7f0a00de = 2131362014;

  public static final int view7f0a049d = 2131362973;

  public static final int view7f0a076f = 2131363695;

  public static final int view7f0a00ea = 2131362026;

  public static final int view7f0a04ba = 2131363002;

  public static final int view7f0a0772 = 2131363698;

  public static final int view7f0a010b = 2131362059;

  public static final int view7f0a04bb = 2131363003;

  public static final int view7f0a0773 = 2131363699;

  public static final int view7f0a010e = 2131362062;

  public static final int view7f0a04bf = 2131363007;

  public static final int view7f0a0774 = 2131363700;

  public static final int view7f0a011f = 2131362079;

  public static final int view7f0a04c4 = 2131363012;

  public static final int view7f0a0775 = 2131363701;

  public static final int view7f0a012f = 2131362095;

  public static final int view7f0a04c5 = 2131363013;

  public static final int view7f0a077b = 2131363707;

  public static final int view7f0a0140 = 2131362112;

  public static final int view7f0a04d2 = 2131363026;

  public static final int view7f0a077c = 2131363708;

  public static final int view7f0a0141 = 2131362113;

  public static final int view7f0a04dc = 2131363036;

  public static final int view7f0a077d = 2131363709;

  public static final int view7f0a014a = 2131362122;

  public static final int view7f0a04f6 = 2131363062;

  public static final int view7f0a077e = 2131363710;

  public static final int view7f0a015f = 2131362143;

  public static final int view7f0a0501 = 2131363073;

  public static final int view7f0a0792 = 2131363730;

  public static final int view7f0a0166 = 2131362150;

  public static final int view7f0a0502 = 2131363074;

  public static final int view7f0a0793 = 2131363731;

  public static final int view7f0a017b = 2131362171;

  public static final int view7f0a0514 = 2131363092;

  public static final int view7f0a0796 = 2131363734;

  public static final int view7f0a01a6 = 2131362214;

  public static final int view7f0a051d = 2131363101;

  public static final int view7f0a07c1 = 2131363777;

  public static final int view7f0a01be = 2131362238;

  public static final int view7f0a0539 = 2131363129;

  public static final int view7f0a07cc = 2131363788;

  public static final int view7f0a01c1 = 2131362241;

  public static final int view7f0a054b = 2131363147;

  public static final int view7f0a07d7 = 2131363799;

  public static final int view7f0a020c = 2131362316;

  /**
   * The values 2131363187 to 2131363190 (0x0573 to 0x0576) are consecutive, but their four names
   * are spread across the class. The first is near the top, and this one and the next two are near
   * the end.
   */
  public static final int view7f0a0574 = 2131363188;

  public static final int view7f0a0821 = 2131363873;

  public static final int view7f0a020d = 2131362317;

  public static final int view7f0a0575 = 2131363189;

  public static final int view7f0a085c = 2131363932;

  public static final int view7f0a022b = 2131362347;

  public static final int view7f0a0576 = 2131363190;

  /**
   * The final declaration, 2131363966, is neither the largest nor the smallest value. It is two
   * below view7f0a0880 (2131363968), which is declared near the top.
   */
  public static final int view7f0a087e = 2131363966;
}
