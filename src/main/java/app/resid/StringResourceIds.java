/*
 * Declares 333 public static final int constants and no methods, so there is no state that changes
 * and no order in which anything has to be called. Each field name is resId followed by its own
 * value written as eight hexadecimal digits. Every one of those names begins with 7f14, so all
 * values lie between 0x7f140000 (2132017152) and 0x7f14ffff. Fields appear in strictly ascending
 * order with many values skipped, so no two fields share a value. The blank lines only split the
 * list into groups; the order carries straight across them.
 */
package app.resid;

/**
 * SuppressWarnings has source retention, so it only mutes unused-member warnings while compiling
 * and leaves nothing in the class file; the values are untouched by it.
 */
@SuppressWarnings("unused")
public final class StringResourceIds {
  /**
   * Worked example of the naming rule: 0x7f1400b8 = 0x7f140000 + 0xb8 = 2132017152 + 184 =
   * 2132017336, the smallest value in the class. Each field is a static final int set from a
   * literal, which makes it a compile-time constant. javac copies the number into any class that
   * reads it, so a changed value reaches callers only after they are recompiled, and the fields
   * can be used as case labels in a switch.
   */
  public static final int resId7f1400b8 = 2132017336;
  public static final int resId7f1400ba = 2132017338;
  public static final int resId7f1400bb = 2132017339;
  public static final int resId7f1400c0 = 2132017344;
  public static final int resId7f1400c1 = 2132017345;
  public static final int resId7f1400c2 = 2132017346;
  public static final int resId7f1400c3 = 2132017347;
  public static final int resId7f1400c8 = 2132017352;
  public static final int resId7f1400c9 = 2132017353;
  /**
   * From here to resId7f1400dd, names and values both run without a gap: 0xcd through 0xdd is 17
   * entries, 2132017357 through 2132017373, one apart at each step.
   */
  public static final int resId7f1400cd = 2132017357;
  public static final int resId7f1400ce = 2132017358;
  public static final int resId7f1400cf = 2132017359;
  public static final int resId7f1400d0 = 2132017360;
  public static final int resId7f1400d1 = 2132017361;
  public static final int resId7f1400d2 = 2132017362;
  public static final int resId7f1400d3 = 2132017363;
  public static final int resId7f1400d4 = 2132017364;
  public static final int resId7f1400d5 = 2132017365;
  public static final int resId7f1400d6 = 2132017366;
  public static final int resId7f1400d7 = 2132017367;
  public static final int resId7f1400d8 = 2132017368;
  public static final int resId7f1400d9 = 2132017369;
  public static final int resId7f1400da = 2132017370;
  public static final int resId7f1400db = 2132017371;
  public static final int resId7f1400dc = 2132017372;
  public static final int resId7f1400dd = 2132017373;

  /**
   * The step from 0x7f1400dd to 0x7f1400ec is 15, matching 2132017373 to 2132017388, so the 14
   * values in between have no field. A new field for one of them belongs here to keep the
   * ascending order.
   */
  public static final int resId7f1400ec = 2132017388;
  public static final int resId7f1400ed = 2132017389;
  public static final int resId7f1400ee = 2132017390;
  public static final int resId7f1400f7 = 2132017399;
  public static final int resId7f1400f8 = 2132017400;
  public static final int resId7f1400f9 = 2132017401;
  public static final int resId7f1400fc = 2132017404;
  public static final int resId7f1400fd = 2132017405;
  /**
   * 0xff is followed by 0x100, that is 2132017407 then 2132017408: consecutive numbers even though
   * three hex digits change. Every name keeps exactly eight hex digits after resId, so sorting the
   * names as text gives the same order as sorting the values.
   */
  public static final int resId7f1400ff = 2132017407;
  public static final int resId7f140100 = 2132017408;
  public static final int resId7f140101 = 2132017409;
  public static final int resId7f140105 = 2132017413;
  public static final int resId7f140109 = 2132017417;
  public static final int resId7f14010a = 2132017418;
  public static final int resId7f14010b = 2132017419;
  public static final int resId7f14010c = 2132017420;
  public static final int resId7f14010d = 2132017421;
  public static final int resId7f14010e = 2132017422;
  public static final int resId7f14010f = 2132017423;
  public static final int resId7f140112 = 2132017426;
  public static final int resId7f140113 = 2132017427;
  public static final int resId7f140115 = 2132017429;
  public static final int resId7f140118 = 2132017432;
  public static final int resId7f14011d = 2132017437;
  public static final int resId7f140123 = 2132017443;
  public static final int resId7f140126 = 2132017446;

  /**
   * An added constant keeps the pattern only if the hex after resId spells the decimal value
   * exactly; otherwise the name would show a different number than the field holds. For example,
   * resId7f140127 is 0x7f140000 + 295 = 2132017447.
   */
  public static final int resId7f140127 = 2132017447;
  public static final int resId7f140129 = 2132017449;
  public static final int resId7f14012a = 2132017450;
  public static final int resId7f14012b = 2132017451;
  public static final int resId7f140134 = 2132017460;
  public static final int resId7f140137 = 2132017463;
  public static final int resId7f140138 = 2132017464;
  public static final int resId7f14013b = 2132017467;
  public static final int resId7f14013d = 2132017469;
  public static final int resId7f140140 = 2132017472;
  public static final int resId7f140143 = 2132017475;
  public static final int resId7f140146 = 2132017478;
  public static final int resId7f140148 = 2132017480;
  public static final int resId7f140149 = 2132017481;
  public static final int resId7f14014c = 2132017484;
  public static final int resId7f14014e = 2132017486;
  public static final int resId7f140153 = 2132017491;
  public static final int resId7f140156 = 2132017494;
  /**
   * Gap from 0x156 to 0x16d, that is 2132017494 to 2132017517, a difference of 23, so the 22
   * values between these two neighbouring fields are absent from this class.
   */
  public static final int resId7f14016d = 2132017517;
  public static final int resId7f140170 = 2132017520;
  public static final int resId7f140171 = 2132017521;
  public static final int resId7f14017d = 2132017533;
  public static final int resId7f14018b = 2132017547;
  public static final int resId7f14018e = 2132017550;
  public static final int resId7f14019a = 2132017562;
  public static final int resId7f14019b = 2132017563;

  /**
   * 0x19a through 0x19d, 2132017562 to 2132017565, continue across the group break without a gap.
   */
  public static final int resId7f14019c = 2132017564;
  public static final int resId7f14019d = 2132017565;
  public static final int resId7f1401a1 = 2132017569;
  public static final int resId7f1401a4 = 2132017572;
  public static final int resId7f1401a5 = 2132017573;
  public static final int resId7f1401a6 = 2132017574;
  public static final int resId7f1401a7 = 2132017575;
  public static final int resId7f1401aa = 2132017578;
  public static final int resId7f1401ad = 2132017581;
  public static final int resId7f1401ae = 2132017582;
  public static final int resId7f1401b2 = 2132017586;
  public static final int resId7f1401b3 = 2132017587;
  /**
   * Seven consecutive values, 0x1b8 to 0x1be (2132017592 to 2132017598); 0x1bf is skipped, and the
   * list resumes at 0x1c0 = 2132017600.
   */
  public static final int resId7f1401b8 = 2132017592;
  public static final int resId7f1401b9 = 2132017593;
  public static final int resId7f1401ba = 2132017594;
  public static final int resId7f1401bb = 2132017595;
  public static final int resId7f1401bc = 2132017596;
  public static final int resId7f1401bd = 2132017597;
  public static final int resId7f1401be = 2132017598;
  public static final int resId7f1401c0 = 2132017600;
  public static final int resId7f1401c1 = 2132017601;
  public static final int resId7f1401c2 = 2132017602;
  public static final int resId7f1401c8 = 2132017608;
  public static final int resId7f1401cd = 2132017613;
  public static final int resId7f1401d1 = 2132017617;
  public static final int resId7f1401d8 = 2132017624;

  /**
   * The run 0x1da through 0x1e5 covers 12 values, 2132017626 to 2132017637. After it, the next
   * field, 0x205 = 2132017669, is 32 higher.
   */
  public static final int resId7f1401da = 2132017626;
  public static final int resId7f1401db = 2132017627;
  public static final int resId7f1401dc = 2132017628;
  public static final int resId7f1401dd = 2132017629;
  public static final int resId7f1401de = 2132017630;
  public static final int resId7f1401df = 2132017631;
  public static final int resId7f1401e0 = 2132017632;
  public static final int resId7f1401e1 = 2132017633;
  public static final int resId7f1401e2 = 2132017634;
  public static final int resId7f1401e3 = 2132017635;
  public static final int resId7f1401e4 = 2132017636;
  public static final int resId7f1401e5 = 2132017637;
  public static final int resId7f140205 = 2132017669;
  public static final int resId7f140207 = 2132017671;
  public static final int resId7f14020f = 2132017679;
  public static final int resId7f140210 = 2132017680;
  public static final int resId7f14021a = 2132017690;
  public static final int resId7f14021b = 2132017691;
  public static final int resId7f14021e = 2132017694;
  public static final int resId7f140220 = 2132017696;
  public static final int resId7f140221 = 2132017697;
  public static final int resId7f140222 = 2132017698;
  public static final int resId7f140225 = 2132017701;
  public static final int resId7f140226 = 2132017702;
  public static final int resId7f140227 = 2132017703;
  public static final int resId7f140229 = 2132017705;

  /**
   * 0x22a = 2132017706 directly follows 0x229 across the group break. The next field, 0x230, skips
   * five values.
   */
  public static final int resId7f14022a = 2132017706;
  public static final int resId7f140230 = 2132017712;
  public static final int resId7f140233 = 2132017715;
  public static final int resId7f140234 = 2132017716;
  public static final int resId7f140235 = 2132017717;
  public static final int resId7f14023d = 2132017725;
  public static final int resId7f140244 = 2132017732;
  public static final int resId7f140245 = 2132017733;
  public static final int resId7f140248 = 2132017736;
  public static final int resId7f140257 = 2132017751;
  public static final int resId7f14025c = 2132017756;
  /**
   * A wide gap: 0x25c = 2132017756 to 0x2cb = 2132017867, 111 apart, yet still inside the 0x7f14
   * prefix shared by every name in this class.
   */
  public static final int resId7f1402cb = 2132017867;
  public static final int resId7f1402d0 = 2132017872;
  public static final int resId7f140304 = 2132017924;
  public static final int resId7f14030b = 2132017931;
  public static final int resId7f14030c = 2132017932;
  public static final int resId7f14030d = 2132017933;
  public static final int resId7f14030e = 2132017934;
  public static final int resId7f14030f = 2132017935;
  public static final int resId7f140310 = 2132017936;
  public static final int resId7f140311 = 2132017937;
  public static final int resId7f140312 = 2132017938;
  public static final int resId7f140314 = 2132017940;
  /**
   * 0x316 through 0x32a is the longest unbroken run in the class: 21 values from 2132017942 to
   * 2132017962, spanning the blank line between groups.
   */
  public static final int resId7f140316 = 2132017942;
  public static final int resId7f140317 = 2132017943;
  public static final int resId7f140318 = 2132017944;

  public static final int resId7f140319 = 2132017945;
  public static final int resId7f14031a = 2132017946;
  public static final int resId7f14031b = 2132017947;
  public static final int resId7f14031c = 2132017948;
  public static final int resId7f14031d = 2132017949;
  public static final int resId7f14031e = 2132017950;
  public static final int resId7f14031f = 2132017951;
  public static final int resId7f140320 = 2132017952;
  public static final int resId7f140321 = 2132017953;
  public static final int resId7f140322 = 2132017954;
  public static final int resId7f140323 = 2132017955;
  public static final int resId7f140324 = 2132017956;
  public static final int resId7f140325 = 2132017957;
  public static final int resId7f140326 = 2132017958;
  public static final int resId7f140327 = 2132017959;
  public static final int resId7f140328 = 2132017960;
  public static final int resId7f140329 = 2132017961;
  public static final int resId7f14032a = 2132017962;
  public static final int resId7f14032f = 2132017967;
  public static final int resId7f140330 = 2132017968;
  public static final int resId7f140334 = 2132017972;
  public static final int resId7f140335 = 2132017973;
  public static final int resId7f140336 = 2132017974;
  public static final int resId7f140339 = 2132017977;
  public static final int resId7f14033a = 2132017978;
  public static final int resId7f14033b = 2132017979;

  public static final int resId7f14033c = 2132017980;
  public static final int resId7f14033e = 2132017982;
  public static final int resId7f14033f = 2132017983;
  public static final int resId7f140340 = 2132017984;
  public static final int resId7f140341 = 2132017985;
  /**
   * 0x343 through 0x34e, 2132017987 to 2132017998, are all present. Then 0x34f to 0x352 are
   * skipped before 0x353 = 2132018003.
   */
  public static final int resId7f140343 = 2132017987;
  public static final int resId7f140344 = 2132017988;
  public static final int resId7f140345 = 2132017989;
  public static final int resId7f140346 = 2132017990;
  public static final int resId7f140347 = 2132017991;
  public static final int resId7f140348 = 2132017992;
  public static final int resId7f140349 = 2132017993;
  public static final int resId7f14034a = 2132017994;
  public static final int resId7f14034b = 2132017995;
  public static final int resId7f14034c = 2132017996;
  public static final int resId7f14034d = 2132017997;
  public static final int resId7f14034e = 2132017998;
  public static final int resId7f140353 = 2132018003;
  public static final int resId7f140354 = 2132018004;
  public static final int resId7f140355 = 2132018005;
  public static final int resId7f140356 = 2132018006;
  public static final int resId7f140357 = 2132018007;
  public static final int resId7f140358 = 2132018008;
  public static final int resId7f140359 = 2132018009;
  public static final int resId7f14035d = 2132018013;
  public static final int resId7f14035e = 2132018014;

  public static final int resId7f14035f = 2132018015;
  public static final int resId7f140360 = 2132018016;
  public static final int resId7f140361 = 2132018017;
  /**
   * 0x361 = 2132018017 to 0x37c = 2132018044 is a step of 27, so 26 values are skipped here.
   */
  public static final int resId7f14037c = 2132018044;
  public static final int resId7f14037e = 2132018046;
  /**
   * A jump of 550: 0x37e = 2132018046 to 0x5a4 = 2132018596.
   */
  public static final int resId7f1405a4 = 2132018596;
  public static final int resId7f1405a5 = 2132018597;
  /**
   * 0x5a5 to 0x67c is another skip, of 215. From here the values become dense again, with 0x67c
   * through 0x683 filling eight in a row, 2132018812 to 2132018819.
   */
  public static final int resId7f14067c = 2132018812;
  public static final int resId7f14067d = 2132018813;
  public static final int resId7f14067e = 2132018814;
  public static final int resId7f14067f = 2132018815;
  public static final int resId7f140680 = 2132018816;
  public static final int resId7f140681 = 2132018817;
  public static final int resId7f140682 = 2132018818;
  public static final int resId7f140683 = 2132018819;
  public static final int resId7f140689 = 2132018825;
  public static final int resId7f14068a = 2132018826;
  public static final int resId7f14068b = 2132018827;
  public static final int resId7f14068d = 2132018829;
  public static final int resId7f14068e = 2132018830;
  public static final int resId7f14068f = 2132018831;
  public static final int resId7f140690 = 2132018832;
  public static final int resId7f140691 = 2132018833;
  public static final int resId7f140697 = 2132018839;
  public static final int resId7f140699 = 2132018841;
  public static final int resId7f14069a = 2132018842;

  public static final int resId7f14069c = 2132018844;
  public static final int resId7f14069f = 2132018847;
  public static final int resId7f1406a0 = 2132018848;
  public static final int resId7f1406a1 = 2132018849;
  public static final int resId7f1406a2 = 2132018850;
  /**
   * 0x6a4 to 0x6a8 is five in a row, 2132018852 to 2132018856, with 0x6a3 before it and 0x6a9
   * after it skipped.
   */
  public static final int resId7f1406a4 = 2132018852;
  public static final int resId7f1406a5 = 2132018853;
  public static final int resId7f1406a6 = 2132018854;
  public static final int resId7f1406a7 = 2132018855;
  public static final int resId7f1406a8 = 2132018856;
  public static final int resId7f1406aa = 2132018858;
  public static final int resId7f1406ab = 2132018859;
  public static final int resId7f1406ac = 2132018860;
  public static final int resId7f1406ad = 2132018861;
  public static final int resId7f1406af = 2132018863;
  public static final int resId7f1406b2 = 2132018866;
  public static final int resId7f1406b3 = 2132018867;
  public static final int resId7f1406b4 = 2132018868;
  public static final int resId7f1406b5 = 2132018869;
  public static final int resId7f1406b9 = 2132018873;
  public static final int resId7f1406ba = 2132018874;
  public static final int resId7f1406bb = 2132018875;
  public static final int resId7f1406be = 2132018878;
  public static final int resId7f1406bf = 2132018879;
  public static final int resId7f1406c0 = 2132018880;
  public static final int resId7f1406c2 = 2132018882;

  public static final int resId7f1406c3 = 2132018883;
  public static final int resId7f1406c4 = 2132018884;
  public static final int resId7f1406c6 = 2132018886;
  /**
   * Fourteen consecutive values, 0x6c8 to 0x6d5 (2132018888 to 2132018901). 0x6d6 and 0x6d7 are
   * skipped.
   */
  public static final int resId7f1406c8 = 2132018888;
  public static final int resId7f1406c9 = 2132018889;
  public static final int resId7f1406ca = 2132018890;
  public static final int resId7f1406cb = 2132018891;
  public static final int resId7f1406cc = 2132018892;
  public static final int resId7f1406cd = 2132018893;
  public static final int resId7f1406ce = 2132018894;
  public static final int resId7f1406cf = 2132018895;
  public static final int resId7f1406d0 = 2132018896;
  public static final int resId7f1406d1 = 2132018897;
  public static final int resId7f1406d2 = 2132018898;
  public static final int resId7f1406d3 = 2132018899;
  public static final int resId7f1406d4 = 2132018900;
  public static final int resId7f1406d5 = 2132018901;
  /**
   * 0x6d8 through 0x6e4, 13 values from 2132018904 to 2132018916, run across the group break.
   * 0x6e5 is the next missing one.
   */
  public static final int resId7f1406d8 = 2132018904;
  public static final int resId7f1406d9 = 2132018905;
  public static final int resId7f1406da = 2132018906;
  public static final int resId7f1406db = 2132018907;
  public static final int resId7f1406dc = 2132018908;
  public static final int resId7f1406dd = 2132018909;
  public static final int resId7f1406de = 2132018910;
  public static final int resId7f1406df = 2132018911;
  public static final int resId7f1406e0 = 2132018912;

  public static final int resId7f1406e1 = 2132018913;
  public static final int resId7f1406e2 = 2132018914;
  public static final int resId7f1406e3 = 2132018915;
  public static final int resId7f1406e4 = 2132018916;
  public static final int resId7f1406e6 = 2132018918;
  public static final int resId7f1406e7 = 2132018919;
  public static final int resId7f1406e8 = 2132018920;
  public static final int resId7f1406ea = 2132018922;
  public static final int resId7f1406eb = 2132018923;
  public static final int resId7f1406ec = 2132018924;
  public static final int resId7f1406ed = 2132018925;
  public static final int resId7f1406ee = 2132018926;
  public static final int resId7f1406ef = 2132018927;
  public static final int resId7f1406f0 = 2132018928;
  public static final int resId7f1406f1 = 2132018929;
  public static final int resId7f1406f2 = 2132018930;
  public static final int resId7f1406f3 = 2132018931;
  public static final int resId7f1406f4 = 2132018932;
  /**
   * 0x6f5 and 0x6f6 are skipped here: the value steps from 2132018932 to 2132018935.
   */
  public static final int resId7f1406f7 = 2132018935;
  public static final int resId7f1406f8 = 2132018936;
  public static final int resId7f1406f9 = 2132018937;
  public static final int resId7f1406fa = 2132018938;
  public static final int resId7f1406fb = 2132018939;
  public static final int resId7f1406fc = 2132018940;
  public static final int resId7f1406fe = 2132018942;
  public static final int resId7f1406ff = 2132018943;

  public static final int resId7f140700 = 2132018944;
  public static final int resId7f140701 = 2132018945;
  /**
   * From 0x700 on, single values drop out every few steps. 0x702, 0x706, 0x708, 0x70c, 0x710,
   * 0x713 and 0x716 have no field.
   */
  public static final int resId7f140703 = 2132018947;
  public static final int resId7f140704 = 2132018948;
  public static final int resId7f140705 = 2132018949;
  public static final int resId7f140707 = 2132018951;
  public static final int resId7f140709 = 2132018953;
  public static final int resId7f14070a = 2132018954;
  public static final int resId7f14070b = 2132018955;
  public static final int resId7f14070d = 2132018957;
  public static final int resId7f14070e = 2132018958;
  public static final int resId7f14070f = 2132018959;
  public static final int resId7f140711 = 2132018961;
  public static final int resId7f140712 = 2132018962;
  public static final int resId7f140714 = 2132018964;
  public static final int resId7f140715 = 2132018965;
  public static final int resId7f140717 = 2132018967;
  /**
   * The tail thins out: 0x717 = 2132018967 to 0x73d = 2132019005 is 38 apart. Then comes 0xe97 =
   * 2132020887, 1882 further, the largest gap in the class, followed by 0x103a, 419 beyond that.
   */
  public static final int resId7f14073d = 2132019005;
  public static final int resId7f140e97 = 2132020887;
  public static final int resId7f14103a = 2132021306;
  /**
   * The largest value in the class, 0x7f14103b = 2132017152 + 4155 = 2132021307, leaves 15462340
   * of headroom below Integer.MAX_VALUE (2147483647). It also stays below the smallest value in
   * OtherResourceIds, 2132083039, so the two classes share no value.
   */
  public static final int resId7f14103b = 2132021307;
}
