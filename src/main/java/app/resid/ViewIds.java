/*
 * Declares 376 int constants whose values all share the upper 16 bits 0x7f0a and differ only in
 * the lower half. The names form 26 resUp groups, each a bare letter plus suffixes 0 to 5, and 26
 * resLo groups of the same shape, where only A through L also carry suffix 6. Every field is
 * static final with a literal initializer, so Java treats each one as a compile-time constant.
 * Taken as all bare resLo letters, all bare resUp letters, then suffix 0 of resLo and of resUp,
 * suffix 1, and so on, the values rise strictly, so no two fields are equal.
 */
package app.resid;

public final class ViewIds {
    /**
     * Because each value is a compile-time constant, it is copied into every class that reads it;
     * editing a number here reaches only classes recompiled afterwards, while classes compiled
     * earlier keep the old value.
     */
    public static final int resUpA = 0x7f0a02fd;

    /**
     * Inside a resUp group the value grows with the suffix: resUpA is 0x7f0a02fd, resUpA0
     * 0x7f0a05ca, resUpA1 0x7f0a07b9, up to resUpA5 at 0x7f0a0e69, and every other letter follows
     * the same pattern.
     */
    public static final int resUpA0 = 0x7f0a05ca;

    /**
     * resUpA1 (0x7f0a07b9) is exactly one above resLoZ1 (0x7f0a07b8); suffixes 3 and 4 show the
     * same tight handover, 0x7f0a0d4a to 0x7f0a0d4b and 0x7f0a0dd7 to 0x7f0a0dd8.
     */
    public static final int resUpA1 = 0x7f0a07b9;

    public static final int resUpA2 = 0x7f0a0a85;

    public static final int resUpA3 = 0x7f0a0d4b;

    public static final int resUpA4 = 0x7f0a0dd8;

    public static final int resUpA5 = 0x7f0a0e69;

    /**
     * Bare resUp letters run from resUpA at 0x7f0a02fd to resUpZ at 0x7f0a0448, all above resLoZ
     * (0x7f0a02ed), so the two families' bare letters occupy separate, non-overlapping ranges.
     */
    public static final int resUpB = 0x7f0a0303;

    public static final int resUpB0 = 0x7f0a05ce;

    public static final int resUpB1 = 0x7f0a07c8;

    public static final int resUpB2 = 0x7f0a0a86;

    public static final int resUpB3 = 0x7f0a0d4c;

    public static final int resUpB4 = 0x7f0a0dd9;

    public static final int resUpB5 = 0x7f0a0e7e;

    /**
     * Since every value is distinct and constant, any set of these fields can serve together as
     * case labels in one switch statement without a duplicate-label compile error.
     */
    public static final int resUpC = 0x7f0a0311;

    public static final int resUpC0 = 0x7f0a05d1;

    public static final int resUpC1 = 0x7f0a07c9;

    public static final int resUpC2 = 0x7f0a0a87;

    public static final int resUpC3 = 0x7f0a0d4d;

    public static final int resUpC4 = 0x7f0a0dda;

    public static final int resUpC5 = 0x7f0a0e85;

    public static final int resUpD = 0x7f0a032c;

    public static final int resUpD0 = 0x7f0a05d7;

    public static final int resUpD1 = 0x7f0a07cb;

    public static final int resUpD2 = 0x7f0a0a88;

    public static final int resUpD3 = 0x7f0a0d59;

    public static final int resUpD4 = 0x7f0a0ddb;

    public static final int resUpD5 = 0x7f0a0e86;

    public static final int resUpE = 0x7f0a0330;

    public static final int resUpE0 = 0x7f0a05d8;

    public static final int resUpE1 = 0x7f0a07cc;

    public static final int resUpE2 = 0x7f0a0a89;

    public static final int resUpE3 = 0x7f0a0d5a;

    public static final int resUpE4 = 0x7f0a0ddc;

    public static final int resUpE5 = 0x7f0a0e87;

    /**
     * With every field sharing the upper half 0x7f0a, and 0x7f below 0x80 keeping each int
     * positive, comparing two fields as ints gives the same order as comparing their lower 16
     * bits, for example resUpF 0x0345 against resUpG 0x037e.
     */
    public static final int resUpF = 0x7f0a0345;

    public static final int resUpF0 = 0x7f0a05df;

    public static final int resUpF1 = 0x7f0a07cf;

    public static final int resUpF2 = 0x7f0a0a8a;

    public static final int resUpF3 = 0x7f0a0d5b;

    public static final int resUpF4 = 0x7f0a0ddd;

    public static final int resUpF5 = 0x7f0a0e88;

    public static final int resUpG = 0x7f0a037e;

    public static final int resUpG0 = 0x7f0a05e0;

    public static final int resUpG1 = 0x7f0a07d1;

    public static final int resUpG2 = 0x7f0a0a8b;

    public static final int resUpG3 = 0x7f0a0d69;

    public static final int resUpG4 = 0x7f0a0dde;

    public static final int resUpG5 = 0x7f0a0e89;

    /**
     * resUpH (0x7f0a0409) and resUpI (0x7f0a040a) are adjacent integers, as are resUpL through
     * resUpP (0x7f0a0414 to 0x7f0a0418); no unused value lies between those neighbours, so a new
     * field placed between them in the rising order would not fit.
     */
    public static final int resUpH = 0x7f0a0409;

    public static final int resUpH0 = 0x7f0a05e2;

    public static final int resUpH1 = 0x7f0a07d4;

    public static final int resUpH2 = 0x7f0a0a8c;

    public static final int resUpH3 = 0x7f0a0d6d;

    public static final int resUpH4 = 0x7f0a0ddf;

    public static final int resUpH5 = 0x7f0a0e8d;

    public static final int resUpI = 0x7f0a040a;

    public static final int resUpI0 = 0x7f0a05f7;

    public static final int resUpI1 = 0x7f0a07d8;

    public static final int resUpI2 = 0x7f0a0a8d;

    public static final int resUpI3 = 0x7f0a0d6e;

    public static final int resUpI4 = 0x7f0a0de0;

    public static final int resUpI5 = 0x7f0a0e8e;

    public static final int resUpJ = 0x7f0a0411;

    public static final int resUpJ0 = 0x7f0a0619;

    public static final int resUpJ1 = 0x7f0a07e1;

    /**
     * resUpJ2 (0x7f0a0ac3) follows a run of nine consecutive suffix-2 values, resUpA2 at
     * 0x7f0a0a85 through resUpI2 at 0x7f0a0a8d.
     */
    public static final int resUpJ2 = 0x7f0a0ac3;

    public static final int resUpJ3 = 0x7f0a0d70;

    public static final int resUpJ4 = 0x7f0a0de1;

    public static final int resUpJ5 = 0x7f0a0e8f;

    public static final int resUpK = 0x7f0a0413;

    public static final int resUpK0 = 0x7f0a061c;

    public static final int resUpK1 = 0x7f0a07e2;

    public static final int resUpK2 = 0x7f0a0acd;

    public static final int resUpK3 = 0x7f0a0d71;

    public static final int resUpK4 = 0x7f0a0de2;

    public static final int resUpK5 = 0x7f0a0e90;

    public static final int resUpL = 0x7f0a0414;

    public static final int resUpL0 = 0x7f0a061f;

    public static final int resUpL1 = 0x7f0a07e3;

    /**
     * resUpL2 (0x7f0a0cb5) follows resUpK2 (0x7f0a0acd) after a wide gap; the rule the values keep
     * is rising order, not even spacing.
     */
    public static final int resUpL2 = 0x7f0a0cb5;

    public static final int resUpL3 = 0x7f0a0d74;

    public static final int resUpL4 = 0x7f0a0de3;

    public static final int resUpL5 = 0x7f0a0e91;

    public static final int resUpM = 0x7f0a0415;

    public static final int resUpM0 = 0x7f0a0620;

    public static final int resUpM1 = 0x7f0a07e4;

    public static final int resUpM2 = 0x7f0a0cb6;

    public static final int resUpM3 = 0x7f0a0d75;

    public static final int resUpM4 = 0x7f0a0de4;

    public static final int resUpM5 = 0x7f0a0e92;

    public static final int resUpN = 0x7f0a0416;

    public static final int resUpN0 = 0x7f0a0621;

    public static final int resUpN1 = 0x7f0a07e5;

    public static final int resUpN2 = 0x7f0a0cb7;

    public static final int resUpN3 = 0x7f0a0d7a;

    public static final int resUpN4 = 0x7f0a0de9;

    public static final int resUpN5 = 0x7f0a0e93;

    public static final int resUpO = 0x7f0a0417;

    public static final int resUpO0 = 0x7f0a0622;

    public static final int resUpO1 = 0x7f0a07e6;

    public static final int resUpO2 = 0x7f0a0cb9;

    public static final int resUpO3 = 0x7f0a0d7d;

    public static final int resUpO4 = 0x7f0a0dea;

    public static final int resUpO5 = 0x7f0a0e94;

    public static final int resUpP = 0x7f0a0418;

    public static final int resUpP0 = 0x7f0a0623;

    public static final int resUpP1 = 0x7f0a07ec;

    public static final int resUpP2 = 0x7f0a0cbc;

    public static final int resUpP3 = 0x7f0a0d7e;

    public static final int resUpP4 = 0x7f0a0deb;

    public static final int resUpP5 = 0x7f0a0e99;

    public static final int resUpQ = 0x7f0a041d;

    public static final int resUpQ0 = 0x7f0a0624;

    public static final int resUpQ1 = 0x7f0a07ed;

    public static final int resUpQ2 = 0x7f0a0ce5;

    public static final int resUpQ3 = 0x7f0a0d7f;

    public static final int resUpQ4 = 0x7f0a0ded;

    public static final int resUpQ5 = 0x7f0a0e9b;

    public static final int resUpR = 0x7f0a041f;

    public static final int resUpR0 = 0x7f0a062c;

    public static final int resUpR1 = 0x7f0a07f0;

    public static final int resUpR2 = 0x7f0a0ce6;

    public static final int resUpR3 = 0x7f0a0d86;

    public static final int resUpR4 = 0x7f0a0dee;

    public static final int resUpR5 = 0x7f0a0e9e;

    public static final int resUpS = 0x7f0a0429;

    public static final int resUpS0 = 0x7f0a062d;

    public static final int resUpS1 = 0x7f0a07f5;

    public static final int resUpS2 = 0x7f0a0ce7;

    public static final int resUpS3 = 0x7f0a0d88;

    public static final int resUpS4 = 0x7f0a0df6;

    public static final int resUpS5 = 0x7f0a0e9f;

    public static final int resUpT = 0x7f0a042a;

    public static final int resUpT0 = 0x7f0a062e;

    public static final int resUpT1 = 0x7f0a07fd;

    public static final int resUpT2 = 0x7f0a0ce8;

    public static final int resUpT3 = 0x7f0a0d8f;

    public static final int resUpT4 = 0x7f0a0df9;

    public static final int resUpT5 = 0x7f0a0ea0;

    public static final int resUpU = 0x7f0a042d;

    /**
     * Suffix-0 resUp values spread unevenly, from resUpT0 0x7f0a062e to resUpU0 0x7f0a0666 and on
     * to resUpW0 0x7f0a06f6, yet resUpZ0 (0x7f0a06fb) still ends below resLoA1 (0x7f0a06fe).
     */
    public static final int resUpU0 = 0x7f0a0666;

    public static final int resUpU1 = 0x7f0a07ff;

    public static final int resUpU2 = 0x7f0a0cea;

    public static final int resUpU3 = 0x7f0a0d90;

    public static final int resUpU4 = 0x7f0a0dfb;

    public static final int resUpU5 = 0x7f0a0ea1;

    public static final int resUpV = 0x7f0a0433;

    public static final int resUpV0 = 0x7f0a0685;

    public static final int resUpV1 = 0x7f0a0802;

    public static final int resUpV2 = 0x7f0a0ceb;

    public static final int resUpV3 = 0x7f0a0d91;

    public static final int resUpV4 = 0x7f0a0e00;

    public static final int resUpV5 = 0x7f0a0ea2;

    public static final int resUpW = 0x7f0a0434;

    public static final int resUpW0 = 0x7f0a06f6;

    public static final int resUpW1 = 0x7f0a0804;

    public static final int resUpW2 = 0x7f0a0cf2;

    public static final int resUpW3 = 0x7f0a0d92;

    public static final int resUpW4 = 0x7f0a0e08;

    /**
     * Suffix-5 resUp values stay in 0x7f0a0eXX through resUpV5 (0x7f0a0ea2), then resUpW5 moves to
     * 0x7f0a0f94; resUpZ5 at 0x7f0a0f9c still sits one below resLoA6 at 0x7f0a0f9d.
     */
    public static final int resUpW5 = 0x7f0a0f94;

    public static final int resUpX = 0x7f0a043f;

    public static final int resUpX0 = 0x7f0a06f8;

    public static final int resUpX1 = 0x7f0a0807;

    public static final int resUpX2 = 0x7f0a0cf3;

    public static final int resUpX3 = 0x7f0a0d93;

    public static final int resUpX4 = 0x7f0a0e09;

    public static final int resUpX5 = 0x7f0a0f9a;

    public static final int resUpY = 0x7f0a0442;

    public static final int resUpY0 = 0x7f0a06f9;

    public static final int resUpY1 = 0x7f0a080a;

    public static final int resUpY2 = 0x7f0a0cf5;

    public static final int resUpY3 = 0x7f0a0d94;

    public static final int resUpY4 = 0x7f0a0e12;

    public static final int resUpY5 = 0x7f0a0f9b;

    public static final int resUpZ = 0x7f0a0448;

    public static final int resUpZ0 = 0x7f0a06fb;

    public static final int resUpZ1 = 0x7f0a080b;

    public static final int resUpZ2 = 0x7f0a0cf6;

    public static final int resUpZ3 = 0x7f0a0d95;

    public static final int resUpZ4 = 0x7f0a0e19;

    public static final int resUpZ5 = 0x7f0a0f9c;

    /**
     * resLoA, at 0x7f0a00bf, holds the smallest value in the class; the bare resLo letters climb
     * from here to resLoZ.
     */
    public static final int resLoA = 0x7f0a00bf;

    /**
     * Suffix 0 of the resLo family starts at 0x7f0a0449, one above resUpZ (0x7f0a0448), so the
     * rising chain passes straight from the last bare resUp letter to resLoA0.
     */
    public static final int resLoA0 = 0x7f0a0449;

    public static final int resLoA1 = 0x7f0a06fe;

    public static final int resLoA2 = 0x7f0a080d;

    public static final int resLoA3 = 0x7f0a0cf9;

    public static final int resLoA4 = 0x7f0a0d97;

    public static final int resLoA5 = 0x7f0a0e1c;

    /**
     * resLoA6 opens the suffix-6 band, which exists only for resLo letters A through L; a
     * reference to resLoM6 or any later suffix-6 name would not compile.
     */
    public static final int resLoA6 = 0x7f0a0f9d;

    public static final int resLoB = 0x7f0a00d3;

    public static final int resLoB0 = 0x7f0a044a;

    public static final int resLoB1 = 0x7f0a06ff;

    /**
     * resLoB2 (0x7f0a087b) sits well above resLoA2 (0x7f0a080d); the suffix-2 resLo band spans
     * 0x7f0a080d to 0x7f0a0a66 and ends below resUpA2 at 0x7f0a0a85.
     */
    public static final int resLoB2 = 0x7f0a087b;

    public static final int resLoB3 = 0x7f0a0cfb;

    public static final int resLoB4 = 0x7f0a0d98;

    public static final int resLoB5 = 0x7f0a0e1f;

    public static final int resLoB6 = 0x7f0a0f9e;

    public static final int resLoC = 0x7f0a00f6;

    public static final int resLoC0 = 0x7f0a044c;

    public static final int resLoC1 = 0x7f0a0702;

    public static final int resLoC2 = 0x7f0a08c6;

    public static final int resLoC3 = 0x7f0a0cfc;

    public static final int resLoC4 = 0x7f0a0d9a;

    public static final int resLoC5 = 0x7f0a0e25;

    public static final int resLoC6 = 0x7f0a0f9f;

    public static final int resLoD = 0x7f0a0107;

    public static final int resLoD0 = 0x7f0a044d;

    public static final int resLoD1 = 0x7f0a070b;

    public static final int resLoD2 = 0x7f0a08d2;

    public static final int resLoD3 = 0x7f0a0cfe;

    public static final int resLoD4 = 0x7f0a0d9b;

    public static final int resLoD5 = 0x7f0a0e27;

    public static final int resLoD6 = 0x7f0a0fa0;

    public static final int resLoE = 0x7f0a011b;

    public static final int resLoE0 = 0x7f0a044e;

    public static final int resLoE1 = 0x7f0a070c;

    public static final int resLoE2 = 0x7f0a08d4;

    /**
     * The suffix-3 resLo band, from resLoA3 0x7f0a0cf9 to resLoZ3 0x7f0a0d4a, fits between resUpZ2
     * (0x7f0a0cf6) and resUpA3 (0x7f0a0d4b); resLoE3 at 0x7f0a0d02 is its first value past
     * 0x7f0a0d00.
     */
    public static final int resLoE3 = 0x7f0a0d02;

    public static final int resLoE4 = 0x7f0a0d9c;

    public static final int resLoE5 = 0x7f0a0e2c;

    public static final int resLoE6 = 0x7f0a0fa1;

    public static final int resLoF = 0x7f0a0140;

    public static final int resLoF0 = 0x7f0a044f;

    public static final int resLoF1 = 0x7f0a0712;

    public static final int resLoF2 = 0x7f0a094f;

    public static final int resLoF3 = 0x7f0a0d05;

    public static final int resLoF4 = 0x7f0a0d9e;

    public static final int resLoF5 = 0x7f0a0e2d;

    public static final int resLoF6 = 0x7f0a0fa2;

    public static final int resLoG = 0x7f0a0149;

    public static final int resLoG0 = 0x7f0a0450;

    public static final int resLoG1 = 0x7f0a072b;

    public static final int resLoG2 = 0x7f0a096f;

    public static final int resLoG3 = 0x7f0a0d06;

    public static final int resLoG4 = 0x7f0a0d9f;

    public static final int resLoG5 = 0x7f0a0e2e;

    public static final int resLoG6 = 0x7f0a0fa3;

    public static final int resLoH = 0x7f0a014b;

    public static final int resLoH0 = 0x7f0a0497;

    public static final int resLoH1 = 0x7f0a0782;

    public static final int resLoH2 = 0x7f0a0970;

    public static final int resLoH3 = 0x7f0a0d07;

    public static final int resLoH4 = 0x7f0a0da4;

    public static final int resLoH5 = 0x7f0a0e30;

    public static final int resLoH6 = 0x7f0a0fa4;

    public static final int resLoI = 0x7f0a014c;

    public static final int resLoI0 = 0x7f0a04a6;

    public static final int resLoI1 = 0x7f0a0783;

    public static final int resLoI2 = 0x7f0a0971;

    public static final int resLoI3 = 0x7f0a0d0f;

    public static final int resLoI4 = 0x7f0a0da5;

    public static final int resLoI5 = 0x7f0a0e32;

    public static final int resLoI6 = 0x7f0a0fa5;

    public static final int resLoJ = 0x7f0a0156;

    public static final int resLoJ0 = 0x7f0a04a9;

    public static final int resLoJ1 = 0x7f0a0784;

    public static final int resLoJ2 = 0x7f0a0972;

    public static final int resLoJ3 = 0x7f0a0d11;

    public static final int resLoJ4 = 0x7f0a0da6;

    public static final int resLoJ5 = 0x7f0a0e35;

    public static final int resLoJ6 = 0x7f0a0fa6;

    public static final int resLoK = 0x7f0a0162;

    public static final int resLoK0 = 0x7f0a04aa;

    public static final int resLoK1 = 0x7f0a0788;

    public static final int resLoK2 = 0x7f0a0999;

    public static final int resLoK3 = 0x7f0a0d12;

    public static final int resLoK4 = 0x7f0a0da7;

    public static final int resLoK5 = 0x7f0a0e37;

    /**
     * resLoA6 through resLoJ6 are ten consecutive values, 0x7f0a0f9d to 0x7f0a0fa6; resLoK6
     * (0x7f0a0fb3) breaks that run.
     */
    public static final int resLoK6 = 0x7f0a0fb3;

    public static final int resLoL = 0x7f0a0166;

    public static final int resLoL0 = 0x7f0a04be;

    public static final int resLoL1 = 0x7f0a0789;

    public static final int resLoL2 = 0x7f0a099a;

    public static final int resLoL3 = 0x7f0a0d13;

    public static final int resLoL4 = 0x7f0a0dac;

    public static final int resLoL5 = 0x7f0a0e41;

    /**
     * resLoL6, at 0x7f0a0fc7, is the highest value in ViewIds and the last suffix-6 field, since
     * the resLo groups after L stop at suffix 5.
     */
    public static final int resLoL6 = 0x7f0a0fc7;

    /**
     * From resLoM on, each resLo group has seven fields, a bare letter plus suffixes 0 to 5, the
     * same shape as a resUp group; 12 groups of eight and 14 of seven give the resLo family 194
     * fields.
     */
    public static final int resLoM = 0x7f0a0172;

    public static final int resLoM0 = 0x7f0a04c3;

    public static final int resLoM1 = 0x7f0a078d;

    public static final int resLoM2 = 0x7f0a099b;

    public static final int resLoM3 = 0x7f0a0d14;

    public static final int resLoM4 = 0x7f0a0db4;

    public static final int resLoM5 = 0x7f0a0e42;

    public static final int resLoN = 0x7f0a0178;

    public static final int resLoN0 = 0x7f0a04c4;

    public static final int resLoN1 = 0x7f0a078f;

    public static final int resLoN2 = 0x7f0a099d;

    public static final int resLoN3 = 0x7f0a0d15;

    public static final int resLoN4 = 0x7f0a0db5;

    public static final int resLoN5 = 0x7f0a0e45;

    public static final int resLoO = 0x7f0a017f;

    /**
     * resLoO0 (0x7f0a05ab) jumps from resLoN0 (0x7f0a04c4), but the suffix-0 resLo band still
     * closes at resLoZ0, 0x7f0a05c3, below resUpA0 at 0x7f0a05ca.
     */
    public static final int resLoO0 = 0x7f0a05ab;

    public static final int resLoO1 = 0x7f0a0793;

    public static final int resLoO2 = 0x7f0a099e;

    public static final int resLoO3 = 0x7f0a0d25;

    public static final int resLoO4 = 0x7f0a0dc0;

    public static final int resLoO5 = 0x7f0a0e46;

    public static final int resLoP = 0x7f0a0191;

    public static final int resLoP0 = 0x7f0a05b2;

    public static final int resLoP1 = 0x7f0a0797;

    public static final int resLoP2 = 0x7f0a09a4;

    public static final int resLoP3 = 0x7f0a0d28;

    public static final int resLoP4 = 0x7f0a0dc1;

    public static final int resLoP5 = 0x7f0a0e47;

    public static final int resLoQ = 0x7f0a01a8;

    public static final int resLoQ0 = 0x7f0a05b8;

    public static final int resLoQ1 = 0x7f0a079d;

    public static final int resLoQ2 = 0x7f0a09aa;

    public static final int resLoQ3 = 0x7f0a0d33;

    public static final int resLoQ4 = 0x7f0a0dc2;

    public static final int resLoQ5 = 0x7f0a0e48;

    public static final int resLoR = 0x7f0a01cb;

    public static final int resLoR0 = 0x7f0a05b9;

    public static final int resLoR1 = 0x7f0a07a2;

    public static final int resLoR2 = 0x7f0a09b0;

    public static final int resLoR3 = 0x7f0a0d42;

    public static final int resLoR4 = 0x7f0a0dc3;

    public static final int resLoR5 = 0x7f0a0e49;

    public static final int resLoS = 0x7f0a01cc;

    public static final int resLoS0 = 0x7f0a05bc;

    public static final int resLoS1 = 0x7f0a07a7;

    public static final int resLoS2 = 0x7f0a09b1;

    public static final int resLoS3 = 0x7f0a0d43;

    public static final int resLoS4 = 0x7f0a0dc5;

    public static final int resLoS5 = 0x7f0a0e4c;

    public static final int resLoT = 0x7f0a01d6;

    public static final int resLoT0 = 0x7f0a05bd;

    public static final int resLoT1 = 0x7f0a07a8;

    public static final int resLoT2 = 0x7f0a09f4;

    public static final int resLoT3 = 0x7f0a0d44;

    public static final int resLoT4 = 0x7f0a0dc6;

    public static final int resLoT5 = 0x7f0a0e4f;

    public static final int resLoU = 0x7f0a01de;

    public static final int resLoU0 = 0x7f0a05be;

    public static final int resLoU1 = 0x7f0a07aa;

    public static final int resLoU2 = 0x7f0a0a1c;

    public static final int resLoU3 = 0x7f0a0d45;

    public static final int resLoU4 = 0x7f0a0dcb;

    public static final int resLoU5 = 0x7f0a0e51;

    /**
     * resLoV through resLoY take the consecutive values 0x7f0a01e2 to 0x7f0a01e5, and resLoZ then
     * jumps to 0x7f0a02ed; the rising order holds across the gap.
     */
    public static final int resLoV = 0x7f0a01e2;

    public static final int resLoV0 = 0x7f0a05bf;

    public static final int resLoV1 = 0x7f0a07ab;

    public static final int resLoV2 = 0x7f0a0a25;

    public static final int resLoV3 = 0x7f0a0d46;

    public static final int resLoV4 = 0x7f0a0dd1;

    public static final int resLoV5 = 0x7f0a0e54;

    public static final int resLoW = 0x7f0a01e3;

    public static final int resLoW0 = 0x7f0a05c0;

    public static final int resLoW1 = 0x7f0a07ae;

    public static final int resLoW2 = 0x7f0a0a62;

    public static final int resLoW3 = 0x7f0a0d47;

    public static final int resLoW4 = 0x7f0a0dd3;

    public static final int resLoW5 = 0x7f0a0e55;

    public static final int resLoX = 0x7f0a01e4;

    public static final int resLoX0 = 0x7f0a05c1;

    public static final int resLoX1 = 0x7f0a07b1;

    public static final int resLoX2 = 0x7f0a0a63;

    public static final int resLoX3 = 0x7f0a0d48;

    public static final int resLoX4 = 0x7f0a0dd5;

    public static final int resLoX5 = 0x7f0a0e56;

    public static final int resLoY = 0x7f0a01e5;

    public static final int resLoY0 = 0x7f0a05c2;

    public static final int resLoY1 = 0x7f0a07b5;

    public static final int resLoY2 = 0x7f0a0a64;

    public static final int resLoY3 = 0x7f0a0d49;

    public static final int resLoY4 = 0x7f0a0dd6;

    public static final int resLoY5 = 0x7f0a0e63;

    /**
     * resLoZ is the largest bare resLo letter, yet at 0x7f0a02ed it is still 16 below resUpA
     * (0x7f0a02fd).
     */
    public static final int resLoZ = 0x7f0a02ed;

    public static final int resLoZ0 = 0x7f0a05c3;

    public static final int resLoZ1 = 0x7f0a07b8;

    public static final int resLoZ2 = 0x7f0a0a66;

    public static final int resLoZ3 = 0x7f0a0d4a;

    /**
     * resLoZ4 (0x7f0a0dd7) and resLoZ5 (0x7f0a0e66) each end their suffix band below the matching
     * resUpA field, 0x7f0a0dd8 and 0x7f0a0e69, a pattern that every suffix from 0 to 5 and the
     * bare letters repeat.
     */
    public static final int resLoZ4 = 0x7f0a0dd7;

    /**
     * resLoZ5 is the last field declared but not the largest; declaration order runs by family,
     * letter and suffix, while numeric order runs by suffix first, then family, then letter.
     */
    public static final int resLoZ5 = 0x7f0a0e66;
}
