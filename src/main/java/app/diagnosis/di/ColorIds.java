/*
 * Lists 229 int constants whose names end in the hexadecimal form of their own values. The class
 * has no logic, so other code uses these fields only as fixed numbers. All values share the high
 * half 0x7f12 and are declared in strictly ascending order, from 2131886255 (0x7f1200af) to
 * 2131887679 (0x7f12063f). Name order and value order therefore agree throughout.
 */
package app.diagnosis.di;

/**
 * Every field is a static final int with a constant initializer, so javac copies its value into
 * each class that reads it. A changed value reaches those classes only after they are recompiled.
 * These constants can also be used as case labels in a switch.
 */
public final class ColorIds {
  /**
   * Worked check of the naming rule: 0x7f000000 is 2130706432 and 0x1200af is 1179823, which add
   * up to 2131886255. The next field, 0x7f1200b0, is one higher at 2131886256.
   */
  public static final int color7f1200af = 2131886255;

  public static final int color7f1200b0 = 2131886256;

  /**
   * The value jumps by 975 here, from 2131886256 to 2131887231 (0x47f minus 0xb0), which is the
   * largest gap in the class. Every later low half lies between 0x47f and 0x63f.
   */
  public static final int color7f12047f = 2131887231;

  public static final int color7f120483 = 2131887235;

  public static final int color7f120484 = 2131887236;

  public static final int color7f120485 = 2131887237;

  public static final int color7f120486 = 2131887238;

  /**
   * The values are not contiguous: 2131887239 and 2131887240 fall between color7f120486 and this
   * field but have no name. Adding one to a constant therefore does not reliably give another
   * constant.
   */
  public static final int color7f120489 = 2131887241;

  public static final int color7f12048c = 2131887244;

  public static final int color7f12048d = 2131887245;

  public static final int color7f12048e = 2131887246;

  public static final int color7f120491 = 2131887249;

  public static final int color7f120492 = 2131887250;

  public static final int color7f12049d = 2131887261;

  public static final int color7f12049e = 2131887262;

  public static final int color7f12049f = 2131887263;

  public static final int color7f1204a1 = 2131887265;

  public static final int color7f1204a2 = 2131887266;

  public static final int color7f1204a3 = 2131887267;

  public static final int color7f1204a4 = 2131887268;

  public static final int color7f1204a5 = 2131887269;

  public static final int color7f1204a6 = 2131887270;

  public static final int color7f1204ad = 2131887277;

  public static final int color7f1204b0 = 2131887280;

  public static final int color7f1204b3 = 2131887283;

  public static final int color7f1204b4 = 2131887284;

  public static final int color7f1204b5 = 2131887285;

  public static final int color7f1204b6 = 2131887286;

  public static final int color7f1204b7 = 2131887287;

  public static final int color7f1204b8 = 2131887288;

  public static final int color7f1204b9 = 2131887289;

  public static final int color7f1204ba = 2131887290;

  public static final int color7f1204bb = 2131887291;

  /**
   * Three values are skipped here: color7f1204bb is 2131887291 and this field is 2131887295, a
   * step of four.
   */
  public static final int color7f1204bf = 2131887295;

  public static final int color7f1204c0 = 2131887296;

  public static final int color7f1204c4 = 2131887300;

  public static final int color7f1204c5 = 2131887301;

  public static final int color7f1204c7 = 2131887303;

  public static final int color7f1204c9 = 2131887305;

  public static final int color7f1204ca = 2131887306;

  public static final int color7f1204cb = 2131887307;

  public static final int color7f1204ce = 2131887310;

  public static final int color7f1204cf = 2131887311;

  public static final int color7f1204d1 = 2131887313;

  public static final int color7f1204d2 = 2131887314;

  public static final int color7f1204d3 = 2131887315;

  public static final int color7f1204d4 = 2131887316;

  public static final int color7f1204d7 = 2131887319;

  public static final int color7f1204d8 = 2131887320;

  public static final int color7f1204d9 = 2131887321;

  public static final int color7f1204db = 2131887323;

  public static final int color7f1204e0 = 2131887328;

  public static final int color7f1204e1 = 2131887329;

  public static final int color7f1204e2 = 2131887330;

  public static final int color7f1204e6 = 2131887334;

  public static final int color7f1204ea = 2131887338;

  public static final int color7f1204eb = 2131887339;

  public static final int color7f1204ec = 2131887340;

  public static final int color7f1204ed = 2131887341;

  public static final int color7f1204ef = 2131887343;

  public static final int color7f1204f0 = 2131887344;

  public static final int color7f1204f1 = 2131887345;

  public static final int color7f1204f2 = 2131887346;

  public static final int color7f1204f3 = 2131887347;

  public static final int color7f1204f4 = 2131887348;

  public static final int color7f1204f5 = 2131887349;

  public static final int color7f1204f6 = 2131887350;

  public static final int color7f1204f7 = 2131887351;

  public static final int color7f1204f8 = 2131887352;

  public static final int color7f1204f9 = 2131887353;

  public static final int color7f1204fc = 2131887356;

  /**
   * The step from color7f1204fc (2131887356) to this field skips four values. This field and the
   * four after it, up to color7f120505, are consecutive.
   */
  public static final int color7f120501 = 2131887361;

  public static final int color7f120502 = 2131887362;

  public static final int color7f120503 = 2131887363;

  public static final int color7f120504 = 2131887364;

  public static final int color7f120505 = 2131887365;

  /**
   * This field follows color7f120505 (2131887365) at 2131887373, a step of eight.
   */
  public static final int color7f12050d = 2131887373;

  public static final int color7f120510 = 2131887376;

  public static final int color7f120512 = 2131887378;

  public static final int color7f120513 = 2131887379;

  public static final int color7f120516 = 2131887382;

  public static final int color7f120517 = 2131887383;

  public static final int color7f120519 = 2131887385;

  public static final int color7f12051a = 2131887386;

  public static final int color7f12051b = 2131887387;

  public static final int color7f12051c = 2131887388;

  /**
   * From this field through color7f12052a, all twelve values from 2131887391 to 2131887402 are
   * present with no gap.
   */
  public static final int color7f12051f = 2131887391;

  public static final int color7f120520 = 2131887392;

  public static final int color7f120521 = 2131887393;

  public static final int color7f120522 = 2131887394;

  public static final int color7f120523 = 2131887395;

  public static final int color7f120524 = 2131887396;

  public static final int color7f120525 = 2131887397;

  public static final int color7f120526 = 2131887398;

  public static final int color7f120527 = 2131887399;

  public static final int color7f120528 = 2131887400;

  public static final int color7f120529 = 2131887401;

  public static final int color7f12052a = 2131887402;

  public static final int color7f12052c = 2131887404;

  public static final int color7f12052d = 2131887405;

  public static final int color7f12052e = 2131887406;

  public static final int color7f120531 = 2131887409;

  public static final int color7f120532 = 2131887410;

  public static final int color7f12053b = 2131887419;

  public static final int color7f12053c = 2131887420;

  public static final int color7f12053d = 2131887421;

  public static final int color7f120540 = 2131887424;

  /**
   * The step from color7f120540 (2131887424) to this field (2131887433) is nine.
   */
  public static final int color7f120549 = 2131887433;

  public static final int color7f12054c = 2131887436;

  public static final int color7f120550 = 2131887440;

  public static final int color7f120551 = 2131887441;

  public static final int color7f120553 = 2131887443;

  public static final int color7f120557 = 2131887447;

  public static final int color7f12055a = 2131887450;

  public static final int color7f120561 = 2131887457;

  public static final int color7f120562 = 2131887458;

  public static final int color7f120563 = 2131887459;

  public static final int color7f120565 = 2131887461;

  public static final int color7f120566 = 2131887462;

  public static final int color7f120568 = 2131887464;

  public static final int color7f12056a = 2131887466;

  public static final int color7f12056d = 2131887469;

  public static final int color7f12056f = 2131887471;

  public static final int color7f120570 = 2131887472;

  public static final int color7f120572 = 2131887474;

  public static final int color7f120573 = 2131887475;

  public static final int color7f120574 = 2131887476;

  public static final int color7f120578 = 2131887480;

  public static final int color7f12057c = 2131887484;

  public static final int color7f12057d = 2131887485;

  public static final int color7f12057e = 2131887486;

  public static final int color7f120581 = 2131887489;

  public static final int color7f120582 = 2131887490;

  public static final int color7f120583 = 2131887491;

  public static final int color7f120584 = 2131887492;

  public static final int color7f120586 = 2131887494;

  public static final int color7f120588 = 2131887496;

  public static final int color7f12058a = 2131887498;

  public static final int color7f12058e = 2131887502;

  public static final int color7f12058f = 2131887503;

  public static final int color7f120590 = 2131887504;

  public static final int color7f120593 = 2131887507;

  public static final int color7f120595 = 2131887509;

  public static final int color7f120596 = 2131887510;

  public static final int color7f120597 = 2131887511;

  public static final int color7f120598 = 2131887512;

  public static final int color7f120599 = 2131887513;

  public static final int color7f12059b = 2131887515;

  public static final int color7f1205a4 = 2131887524;

  public static final int color7f1205a5 = 2131887525;

  public static final int color7f1205a9 = 2131887529;

  public static final int color7f1205aa = 2131887530;

  public static final int color7f1205ab = 2131887531;

  public static final int color7f1205ac = 2131887532;

  public static final int color7f1205ad = 2131887533;

  public static final int color7f1205af = 2131887535;

  public static final int color7f1205b0 = 2131887536;

  public static final int color7f1205b1 = 2131887537;

  public static final int color7f1205b5 = 2131887541;

  public static final int color7f1205b6 = 2131887542;

  public static final int color7f1205bc = 2131887548;

  /**
   * The step of 13 from color7f1205bc (2131887548) to this field (2131887561) is the widest among
   * the values from 0x47f upward.
   */
  public static final int color7f1205c9 = 2131887561;

  public static final int color7f1205ca = 2131887562;

  /**
   * The thirteen fields from this one through color7f1205d9 take every value from 2131887565 to
   * 2131887577.
   */
  public static final int color7f1205cd = 2131887565;

  public static final int color7f1205ce = 2131887566;

  public static final int color7f1205cf = 2131887567;

  public static final int color7f1205d0 = 2131887568;

  public static final int color7f1205d1 = 2131887569;

  public static final int color7f1205d2 = 2131887570;

  public static final int color7f1205d3 = 2131887571;

  public static final int color7f1205d4 = 2131887572;

  public static final int color7f1205d5 = 2131887573;

  public static final int color7f1205d6 = 2131887574;

  public static final int color7f1205d7 = 2131887575;

  public static final int color7f1205d8 = 2131887576;

  public static final int color7f1205d9 = 2131887577;

  public static final int color7f1205dc = 2131887580;

  public static final int color7f1205dd = 2131887581;

  public static final int color7f1205de = 2131887582;

  public static final int color7f1205e0 = 2131887584;

  public static final int color7f1205e1 = 2131887585;

  public static final int color7f1205e2 = 2131887586;

  public static final int color7f1205e3 = 2131887587;

  public static final int color7f1205e5 = 2131887589;

  public static final int color7f1205e8 = 2131887592;

  public static final int color7f1205ea = 2131887594;

  public static final int color7f1205f1 = 2131887601;

  public static final int color7f1205f3 = 2131887603;

  /**
   * The step from color7f1205f3 (2131887603) to this field (2131887613) is 10, leaving nine values
   * without a name.
   */
  public static final int color7f1205fd = 2131887613;

  public static final int color7f1205fe = 2131887614;

  public static final int color7f1205ff = 2131887615;

  public static final int color7f120602 = 2131887618;

  public static final int color7f120604 = 2131887620;

  public static final int color7f120606 = 2131887622;

  public static final int color7f120607 = 2131887623;

  public static final int color7f120608 = 2131887624;

  public static final int color7f12060a = 2131887626;

  public static final int color7f12060b = 2131887627;

  public static final int color7f12060d = 2131887629;

  public static final int color7f12060e = 2131887630;

  public static final int color7f12060f = 2131887631;

  public static final int color7f120610 = 2131887632;

  public static final int color7f120611 = 2131887633;

  /**
   * This field follows color7f120611 (2131887633) at 2131887644, a step of 11.
   */
  public static final int color7f12061c = 2131887644;

  public static final int color7f12061d = 2131887645;

  public static final int color7f120621 = 2131887649;

  public static final int color7f120622 = 2131887650;

  /**
   * The nine fields from this one through color7f12062d (2131887653 to 2131887661) are
   * consecutive. So are the eight fields from color7f120630 through color7f120637.
   */
  public static final int color7f120625 = 2131887653;

  public static final int color7f120626 = 2131887654;

  public static final int color7f120627 = 2131887655;

  public static final int color7f120628 = 2131887656;

  public static final int color7f120629 = 2131887657;

  public static final int color7f12062a = 2131887658;

  public static final int color7f12062b = 2131887659;

  public static final int color7f12062c = 2131887660;

  public static final int color7f12062d = 2131887661;

  public static final int color7f120630 = 2131887664;

  public static final int color7f120631 = 2131887665;

  public static final int color7f120632 = 2131887666;

  public static final int color7f120633 = 2131887667;

  public static final int color7f120634 = 2131887668;

  public static final int color7f120635 = 2131887669;

  public static final int color7f120636 = 2131887670;

  public static final int color7f120637 = 2131887671;

  public static final int color7f120639 = 2131887673;

  public static final int color7f12063a = 2131887674;

  public static final int color7f12063b = 2131887675;

  public static final int color7f12063e = 2131887678;

  /**
   * This is the largest value in the class: 0x7f120000 is 2131886080, and 0x63f adds 1599, giving
   * 2131887679.
   */
  public static final int color7f12063f = 2131887679;
}
