/*
 * Holds a fixed catalogue of int lookup tables and int position constants that other code reads
 * but nothing here computes. Every int[] field is a blank final that the static block at the end
 * assigns exactly once, to an array literal whose values rise strictly from first to last. The int
 * fields are compile-time constants giving positions into those arrays. A caller pairs an array
 * with one position constant and reads the element there, so each constant must stay below the
 * length of the array it is used with. There are no methods, so the only ordering is Java's: the
 * static block runs once, before any array field can be read.
 */
package app.resources;

/**
 * Final and without methods, so it acts only as a namespace for static data. The arrays it exposes
 * are shared by every caller. Final fixes only each field's reference, not the array's contents,
 * so an element written by one caller is seen by all others for the rest of the run.
 */
public final class ResourceIds {
    /**
     * Holds 29 values, so its valid positions are 0 to 28. A constant such as indexo = 39 or
     * indexA1 = 48 would throw ArrayIndexOutOfBoundsException if used with it. Its first two
     * values also open styleableE, but the two fields are separate arrays filled independently.
     */
    public static final int[] styleableA;

    /**
     * Holds a single value, so only position 0 is valid. The same value is also the first entry of
     * styleableh2, styleabled3 and styleablea6. Those are distinct arrays, so changing the element
     * here does not affect them.
     */
    public static final int[] styleableB;

    /**
     * One value, which also opens styleableN0. As with styleableB, only position 0 can be read,
     * and any non-zero position constant throws when paired with it.
     */
    public static final int[] styleableC;

    /**
     * Assigned an empty array, so its length is 0. Any indexed read, even at position 0, throws
     * ArrayIndexOutOfBoundsException, while a loop over it does nothing. It is a separate object
     * from the equally empty styleableZ, so an identity comparison between the two is false.
     */
    public static final int[] styleableD;

    /**
     * Six values, five of which also appear in styleableA (all but 2130969031). They sit at
     * different positions there, so a constant written for one of these arrays does not point to
     * the same value in the other.
     */
    public static final int[] styleableE;

    /**
     * Two values, positions 0 and 1 only.
     */
    public static final int[] styleableF;

    /**
     * Eight values; the single small value comes first only because the list is kept in ascending
     * order.
     */
    public static final int[] styleableG;

    /**
     * Has the same six values in the same order as styleableh7. Yet each field gets its own
     * literal in the static block, so writing an element through one field leaves the other
     * unchanged, and the two references are never equal.
     */
    public static final int[] styleableH;

    /**
     * Its second value, at position 1, is the first value of styleableJ and the only value of
     * styleablei7, where it sits at position 0. A position constant is therefore tied to one
     * array, not to a value, and cannot be moved between these three.
     */
    public static final int[] styleableI;

    public static final int[] styleableJ;

    /**
     * 45 values. Positions 3 to 38 hold a run of 36 values that also fills positions 0 to 35 of
     * styleableY1, styleableg2 and styleablek2, and positions 1 to 36 of styleableH2. For example,
     * 2130968798 is at position 3 here but at 0 in styleableg2 and at 1 in styleableH2.
     */
    public static final int[] styleableK;

    public static final int[] styleableU;

    public static final int[] styleableV;

    /**
     * Empty like styleableD: length 0, no readable position, and iteration does nothing.
     */
    public static final int[] styleableZ;

    /**
     * A different field from styleableA despite the similar spelling: four values against 29.
     * Passing one where the other is meant would shift every position lookup.
     */
    public static final int[] styleable_A;

    public static final int[] styleable_B;

    public static final int[] styleable_C;

    /**
     * 22 values, valid positions 0 to 21.
     */
    public static final int[] styleable_D;

    /**
     * With 127 values, the longest array in the class, so every position constant declared below
     * (the highest is 73) is in range for it. Its first two entries are the only ones below the
     * 2130968582 block that follows.
     */
    public static final int[] styleable_E;

    /**
     * 27 values, positions 0 to 26, all from the same high block of numbers.
     */
    public static final int[] styleable_F;

    public static final int[] styleableh0;

    /**
     * 17 values, positions 0 to 16.
     */
    public static final int[] styleablei0;

    public static final int[] styleablej0;

    /**
     * 24 values. Its last few entries reappear in styleableV2, which holds 2130969737 to
     * 2130969905 at its own positions starting from 0.
     */
    public static final int[] styleablen0;

    public static final int[] styleableL0;

    public static final int[] styleableM0;

    /**
     * 13 values; its first value equals the only value of styleableC.
     */
    public static final int[] styleableN0;

    /**
     * Eleven consecutive integers from 2130968955 to 2130968965. Position p holds 2130968955 + p:
     * position 4 holds 2130968959, and position 10 is the last valid one.
     */
    public static final int[] styleableP0;

    public static final int[] styleableR0;

    public static final int[] styleableS0;

    /**
     * 57 values, positions 0 to 56. Positions 8 to 17 hold the same ten consecutive values,
     * 2130968798 to 2130968807, that open styleableY1.
     */
    public static final int[] styleableI1;

    public static final int[] styleableQ1;

    public static final int[] styleableR1;

    public static final int[] styleableU1;

    public static final int[] styleableY1;

    /**
     * 60 values. Its first 36 are the shared run also found in styleableK, styleableg2,
     * styleablek2 and styleableH2, so positions 0 to 35 line up with styleableg2 and styleablek2
     * but are offset by 3 against styleableK.
     */
    public static final int[] styleableZ1;

    public static final int[] styleablea2;

    public static final int[] styleableb2;

    public static final int[] styleablec2;

    /**
     * 124 values, positions 0 to 123. Its long middle stretch from 2130969601 onward recurs in
     * styleabled2, styleablef2 and styleableb3 at different offsets, so constants for one of these
     * four arrays cannot be reused for another.
     */
    public static final int[] styleabled2;

    /**
     * 115 values. Close to styleablec2 in content but with a different mix of low values up front,
     * so equal values land at different positions.
     */
    public static final int[] styleablee2;

    public static final int[] styleablef2;

    /**
     * 122 values. Unlike styleablec2 it lacks 2130969619 and 2130969642, which shifts every later
     * element one or two places relative to that array.
     */
    public static final int[] styleableg2;

    /**
     * 38 values: the shared 36-value run followed by two of its own.
     */
    public static final int[] styleableh2;

    public static final int[] styleablei2;

    public static final int[] styleablej2;

    /**
     * 37 values: the shared 36-value run plus 2130969289 at position 36.
     */
    public static final int[] styleablek2;

    public static final int[] styleablel2;

    public static final int[] styleablem2;

    /**
     * 32 values, positions 0 to 31.
     */
    public static final int[] styleablep2;

    /**
     * Its single value equals position 0 of styleablem2 but lives in its own one-element array, so
     * only position 0 is valid here.
     */
    public static final int[] styleableF2;

    /**
     * 39 values. One extra value ahead of the shared run pushes the run to positions 1 to 36 and
     * leaves the last two values at 37 and 38.
     */
    public static final int[] styleableH2;

    public static final int[] styleableK2;

    public static final int[] styleableL2;

    public static final int[] styleableM2;

    public static final int[] styleableQ2;

    public static final int[] styleableR2;

    public static final int[] styleableS2;

    public static final int[] styleableT2;

    public static final int[] styleableU2;

    public static final int[] styleableV2;

    public static final int[] styleableW2;

    /**
     * 21 values. It matches styleableZ2 at positions 0 to 15 and then differs: position 16 here
     * holds 2130970491, where styleableZ2 holds 2130970490. Position p here, for p from 16 to 19,
     * equals position p + 1 there.
     */
    public static final int[] styleableX2;

    public static final int[] styleableY2;

    /**
     * 21 values. It differs from styleableX2 only at the end, starting with 2130970490 at position
     * 16 and ending at 2130970494 rather than 2130970495.
     */
    public static final int[] styleableZ2;

    public static final int[] styleablea3;

    /**
     * 76 values, positions 0 to 75, so even the largest constant, 73, fits.
     */
    public static final int[] styleableb3;

    public static final int[] styleablec3;

    public static final int[] styleabled3;

    public static final int[] styleablee3;

    public static final int[] styleablef3;

    public static final int[] styleableg3;

    public static final int[] styleablel3;

    public static final int[] styleablem3;

    /**
     * 22 values, positions 0 to 21.
     */
    public static final int[] styleableu3;

    public static final int[] styleableP3;

    public static final int[] styleableU3;

    public static final int[] styleablee4;

    public static final int[] styleablep4;

    public static final int[] styleableA4;

    public static final int[] styleableL4;

    public static final int[] styleableM4;

    public static final int[] styleableN4;

    public static final int[] styleableQ4;

    public static final int[] styleableT4;

    public static final int[] styleableb5;

    public static final int[] styleablef5;

    public static final int[] styleablej5;

    public static final int[] styleablen5;

    public static final int[] styleablet5;

    public static final int[] styleableu5;

    public static final int[] styleablev5;

    public static final int[] styleablew5;

    public static final int[] styleablex5;

    public static final int[] styleabley5;

    public static final int[] styleablez5;

    public static final int[] styleableA5;

    public static final int[] styleableB5;

    public static final int[] styleableC5;

    public static final int[] styleableI5;

    public static final int[] styleableZ5;

    public static final int[] styleablea6;

    /**
     * 37 values, positions 0 to 36. Constants above 36, such as indexI2 = 37, cannot be used with
     * it.
     */
    public static final int[] styleableb6;

    public static final int[] styleablec6;

    public static final int[] styleabled6;

    public static final int[] styleablee6;

    public static final int[] styleablef6;

    public static final int[] styleableg6;

    public static final int[] styleablei6;

    public static final int[] styleablej6;

    /**
     * 46 values, positions 0 to 45.
     */
    public static final int[] styleablek6;

    public static final int[] styleablem6;

    public static final int[] styleablen6;

    public static final int[] styleablep6;

    /**
     * 29 values, positions 0 to 28.
     */
    public static final int[] styleableq6;

    public static final int[] styleabler6;

    public static final int[] styleableC6;

    public static final int[] styleableM6;

    /**
     * 30 values, positions 0 to 29.
     */
    public static final int[] styleableS6;

    public static final int[] styleableT6;

    public static final int[] styleableU6;

    public static final int[] styleablef7;

    public static final int[] styleableg7;

    /**
     * Same contents as styleableH, but a separate array (see there).
     */
    public static final int[] styleableh7;

    /**
     * One value, also found at position 1 of styleableI and at position 0 of styleableJ.
     */
    public static final int[] styleablei7;

    public static final int[] styleablej7;

    public static final int[] styleablek7;

    public static final int[] styleablel7;

    public static final int[] styleablen7;

    /**
     * 27 values, mostly consecutive from 2130970260. It skips 2130970282 and 2130970285, so from
     * position 22 onward the element is no longer 2130970260 plus the position.
     */
    public static final int[] styleabler7;

    /**
     * 20 values, positions 0 to 19.
     */
    public static final int[] styleableT7;

    public static final int[] styleableh8;

    /**
     * Exactly 74 values. Its last valid position is 73, which is also the largest position
     * constant here (indexD9), so one more constant in that sequence would need a longer array.
     */
    public static final int[] styleablej8;

    public static final int[] styleableE9;

    /**
     * 54 values, positions 0 to 53.
     */
    public static final int[] styleableI9;

    public static final int[] styleableJ9;

    public static final int[] styleableK9;

    public static final int[] styleableL9;

    public static final int[] styleableM9;

    /**
     * 41 values, positions 0 to 40.
     */
    public static final int[] styleableN9;

    public static final int[] styleableO9;

    public static final int[] styleableP9;

    /**
     * The last array field: three values, positions 0 to 2.
     */
    public static final int[] styleableQ9;

    /**
     * Each int field from here on is a compile-time constant, so javac copies its value into every
     * class that reads it. After changing one, all reading classes must be recompiled or they keep
     * the old number. Reading such a constant does not trigger the static block either, because a
     * constant variable needs no class initialization.
     */
    public static final int indexA0 = 12;

    /**
     * 48 needs an array of at least 49 entries. By the sizes set in the static block, only
     * styleable_E, styleableS0, styleableY1, styleablec2, styleabled2, styleablef2, styleableb3,
     * styleablej8 and styleableI9 are long enough.
     */
    public static final int indexA1 = 48;

    public static final int indexA2 = 25;

    public static final int indexA3 = 5;

    /**
     * The same value can appear under several names (indexA6 and indexA7 are both 8), since each
     * constant addresses its own array.
     */
    public static final int indexA6 = 8;

    public static final int indexA7 = 8;

    public static final int indexA8 = 16;

    public static final int indexA9 = 70;

    public static final int indexB0 = 13;

    public static final int indexB1 = 49;

    public static final int indexB2 = 26;

    public static final int indexB3 = 6;

    /**
     * Zero, the first position of any non-empty array, is held by many constants here (indexB4,
     * indexD5, indexD6, indexF9 and others). The value alone does not say which array a constant
     * belongs to, and none of them is valid for styleableD or styleableZ, which have no position
     * 0.
     */
    public static final int indexB4 = 0;

    public static final int indexB6 = 9;

    public static final int indexB7 = 9;

    public static final int indexB8 = 17;

    public static final int indexB9 = 71;

    public static final int indexC0 = 14;

    public static final int indexC1 = 50;

    public static final int indexC2 = 27;

    public static final int indexC3 = 7;

    public static final int indexC4 = 1;

    public static final int indexC7 = 10;

    public static final int indexC8 = 18;

    public static final int indexC9 = 72;

    public static final int indexD0 = 15;

    public static final int indexD1 = 51;

    public static final int indexD2 = 30;

    public static final int indexD3 = 8;

    public static final int indexD4 = 2;

    public static final int indexD5 = 0;

    public static final int indexD6 = 0;

    public static final int indexD7 = 11;

    public static final int indexD8 = 19;

    /**
     * 73 is the highest position constant declared, so it only fits arrays with at least 74
     * entries, such as styleablej8 with exactly 74, or styleable_E and styleablec2.
     */
    public static final int indexD9 = 73;

    public static final int indexE0 = 16;

    public static final int indexE1 = 52;

    public static final int indexE2 = 31;

    public static final int indexE3 = 9;

    public static final int indexE4 = 3;

    public static final int indexE5 = 1;

    public static final int indexE6 = 1;

    public static final int indexE7 = 12;

    public static final int indexE8 = 20;

    public static final int indexF0 = 17;

    public static final int indexF1 = 54;

    public static final int indexF3 = 10;

    public static final int indexF4 = 4;

    public static final int indexF5 = 2;

    public static final int indexF6 = 2;

    public static final int indexF7 = 13;

    public static final int indexF8 = 21;

    /**
     * 0 here, while indexA9 to indexD9 are 70 to 73. The ending of a name is no guide to its
     * range, so check the value, not the name, when pairing a constant with an array.
     */
    public static final int indexF9 = 0;

    /**
     * indexG to indexZ take the consecutive values 0 to 19, one per letter. Used together, they
     * need an array of at least 20 entries.
     */
    public static final int indexG = 0;

    public static final int indexG0 = 18;

    public static final int indexG1 = 55;

    public static final int indexG2 = 0;

    public static final int indexG3 = 11;

    public static final int indexG4 = 6;

    public static final int indexG5 = 3;

    public static final int indexG6 = 3;

    public static final int indexG7 = 14;

    public static final int indexG8 = 22;

    public static final int indexG9 = 1;

    public static final int indexH = 1;

    public static final int indexH0 = 19;

    public static final int indexH1 = 56;

    public static final int indexH3 = 12;

    public static final int indexH4 = 7;

    public static final int indexH5 = 4;

    public static final int indexH6 = 4;

    public static final int indexH7 = 15;

    public static final int indexH8 = 23;

    public static final int indexH9 = 2;

    public static final int indexI = 2;

    public static final int indexI0 = 20;

    /**
     * indexI2 and indexJ2 are 37 and 38, while the constants ending in 2 otherwise reach only 31
     * (indexE2). The two jumps show that these values are not one gap-free sequence.
     */
    public static final int indexI2 = 37;

    public static final int indexI3 = 13;

    public static final int indexI4 = 8;

    public static final int indexI6 = 5;

    public static final int indexI7 = 16;

    public static final int indexI8 = 24;

    public static final int indexJ = 3;

    public static final int indexJ0 = 21;

    public static final int indexJ1 = 0;

    public static final int indexJ2 = 38;

    public static final int indexJ3 = 14;

    public static final int indexJ4 = 9;

    public static final int indexJ5 = 0;

    public static final int indexJ6 = 6;

    public static final int indexJ7 = 17;

    public static final int indexJ8 = 25;

    public static final int indexK = 4;

    public static final int indexK0 = 23;

    public static final int indexK1 = 1;

    public static final int indexK3 = 15;

    public static final int indexK4 = 10;

    public static final int indexK5 = 1;

    public static final int indexK6 = 9;

    public static final int indexK7 = 18;

    public static final int indexK8 = 26;

    public static final int indexL = 5;

    public static final int indexL1 = 2;

    public static final int indexL3 = 16;

    public static final int indexL5 = 2;

    public static final int indexL6 = 10;

    public static final int indexL7 = 19;

    public static final int indexL8 = 27;

    public static final int indexM = 6;

    public static final int indexM1 = 3;

    public static final int indexM3 = 19;

    public static final int indexM5 = 3;

    public static final int indexM7 = 20;

    public static final int indexM8 = 28;

    public static final int indexN = 7;

    public static final int indexN1 = 4;

    /**
     * indexN2 and indexn2 (below) are distinct fields, since Java names are case-sensitive, and
     * both happen to be 0. Changing one leaves the other as it is.
     */
    public static final int indexN2 = 0;

    public static final int indexN3 = 20;

    public static final int indexN5 = 4;

    public static final int indexN6 = 2;

    public static final int indexN7 = 21;

    public static final int indexN8 = 29;

    public static final int indexO = 8;

    public static final int indexO0 = 3;

    public static final int indexO1 = 5;

    public static final int indexO2 = 1;

    public static final int indexO3 = 21;

    public static final int indexO4 = 0;

    public static final int indexO5 = 5;

    public static final int indexO6 = 3;

    public static final int indexO7 = 22;

    public static final int indexO8 = 30;

    public static final int indexP = 9;

    public static final int indexP1 = 6;

    public static final int indexP2 = 2;

    public static final int indexP4 = 1;

    public static final int indexP5 = 6;

    public static final int indexP6 = 4;

    public static final int indexP7 = 23;

    public static final int indexP8 = 31;

    public static final int indexQ = 10;

    public static final int indexQ0 = 0;

    public static final int indexQ3 = 0;

    public static final int indexQ5 = 7;

    public static final int indexQ6 = 5;

    public static final int indexQ7 = 24;

    public static final int indexQ8 = 32;

    public static final int indexR = 11;

    public static final int indexR3 = 1;

    public static final int indexR4 = 0;

    public static final int indexR5 = 8;

    public static final int indexR6 = 6;

    public static final int indexR7 = 25;

    public static final int indexR8 = 33;

    public static final int indexS = 12;

    public static final int indexS1 = 0;

    public static final int indexS3 = 2;

    public static final int indexS4 = 1;

    public static final int indexS5 = 9;

    public static final int indexS7 = 26;

    public static final int indexS8 = 34;

    public static final int indexT = 13;

    public static final int indexT0 = 0;

    public static final int indexT1 = 1;

    public static final int indexT3 = 3;

    public static final int indexT5 = 10;

    public static final int indexT8 = 35;

    public static final int indexU = 14;

    public static final int indexU0 = 1;

    public static final int indexU4 = 0;

    public static final int indexU5 = 11;

    public static final int indexU7 = 0;

    public static final int indexU8 = 36;

    public static final int indexV = 15;

    public static final int indexV0 = 2;

    public static final int indexV1 = 0;

    public static final int indexV3 = 1;

    public static final int indexV4 = 1;

    public static final int indexV5 = 12;

    public static final int indexV6 = 0;

    public static final int indexV7 = 1;

    public static final int indexV8 = 37;

    public static final int indexW = 16;

    public static final int indexW0 = 3;

    public static final int indexW1 = 1;

    public static final int indexW3 = 2;

    public static final int indexW4 = 2;

    public static final int indexW5 = 13;

    public static final int indexW6 = 1;

    public static final int indexW7 = 2;

    public static final int indexW8 = 38;

    public static final int indexX = 17;

    public static final int indexX0 = 5;

    public static final int indexX1 = 2;

    public static final int indexX3 = 3;

    public static final int indexX4 = 3;

    public static final int indexX5 = 14;

    public static final int indexX6 = 2;

    public static final int indexX7 = 3;

    public static final int indexX8 = 39;

    public static final int indexY = 18;

    public static final int indexY0 = 6;

    public static final int indexY3 = 4;

    public static final int indexY4 = 4;

    public static final int indexY5 = 15;

    public static final int indexY6 = 3;

    public static final int indexY7 = 4;

    public static final int indexY8 = 40;

    public static final int indexZ = 19;

    public static final int indexZ0 = 7;

    public static final int indexZ3 = 5;

    public static final int indexZ4 = 5;

    public static final int indexZ6 = 4;

    public static final int indexZ7 = 5;

    public static final int indexZ8 = 41;

    public static final int indexa0 = 20;

    public static final int indexa1 = 22;

    public static final int indexa4 = 7;

    public static final int indexa5 = 6;

    public static final int indexa7 = 5;

    public static final int indexa8 = 6;

    /**
     * The constants ending in 9 from indexa9 to indexz9 run upward from 42 to 69, and indexA9 to
     * indexD9 continue with 70 to 73. Together they address positions 42 to 73 of one long array,
     * with no constant for 62 or 63.
     */
    public static final int indexa9 = 42;

    public static final int indexb0 = 21;

    public static final int indexb1 = 23;

    public static final int indexb4 = 8;

    public static final int indexb7 = 6;

    public static final int indexb8 = 7;

    public static final int indexb9 = 43;

    public static final int indexc0 = 22;

    public static final int indexc1 = 24;

    public static final int indexc4 = 9;

    public static final int indexc5 = 0;

    public static final int indexc7 = 7;

    public static final int indexc8 = 8;

    public static final int indexc9 = 44;

    public static final int indexd0 = 23;

    public static final int indexd1 = 25;

    public static final int indexd4 = 10;

    public static final int indexd5 = 1;

    public static final int indexd7 = 8;

    public static final int indexd8 = 9;

    public static final int indexd9 = 45;

    public static final int indexe0 = 24;

    public static final int indexe1 = 26;

    public static final int indexe5 = 2;

    public static final int indexe7 = 9;

    public static final int indexe8 = 11;

    public static final int indexe9 = 46;

    public static final int indexf0 = 25;

    public static final int indexf1 = 27;

    public static final int indexf4 = 0;

    public static final int indexf8 = 16;

    public static final int indexf9 = 47;

    public static final int indexg0 = 26;

    public static final int indexg1 = 28;

    public static final int indexg4 = 1;

    public static final int indexg5 = 0;

    public static final int indexg8 = 18;

    public static final int indexg9 = 48;

    public static final int indexh1 = 29;

    public static final int indexh3 = 0;

    public static final int indexh4 = 2;

    public static final int indexh5 = 1;

    public static final int indexh6 = 0;

    public static final int indexh9 = 49;

    public static final int indexi1 = 30;

    public static final int indexi3 = 1;

    public static final int indexi4 = 3;

    public static final int indexi5 = 2;

    public static final int indexi8 = 0;

    public static final int indexi9 = 50;

    public static final int indexj1 = 31;

    public static final int indexj3 = 2;

    public static final int indexj4 = 4;

    public static final int indexj9 = 51;

    public static final int indexk0 = 0;

    public static final int indexk1 = 32;

    public static final int indexk3 = 3;

    public static final int indexk4 = 5;

    public static final int indexk5 = 0;

    public static final int indexk8 = 0;

    public static final int indexk9 = 52;

    public static final int indexl = 0;

    public static final int indexl0 = 1;

    public static final int indexl1 = 33;

    public static final int indexl4 = 6;

    public static final int indexl5 = 1;

    public static final int indexl6 = 0;

    public static final int indexl8 = 1;

    public static final int indexl9 = 53;

    public static final int indexm = 1;

    public static final int indexm0 = 2;

    public static final int indexm1 = 34;

    public static final int indexm4 = 7;

    public static final int indexm5 = 2;

    public static final int indexm7 = 0;

    public static final int indexm8 = 2;

    public static final int indexm9 = 54;

    public static final int indexn = 2;

    public static final int indexn1 = 35;

    /**
     * Same value as indexN2 but a separate constant; see that field.
     */
    public static final int indexn2 = 0;

    public static final int indexn3 = 0;

    public static final int indexn4 = 8;

    public static final int indexn8 = 3;

    public static final int indexn9 = 55;

    /**
     * The single lower-case letters do not form one run: indexl to indexn are 0 to 2, indexo to
     * indext jump to 39 to 44, and indexw to indexy fall back to 3 to 5.
     */
    public static final int indexo = 39;

    public static final int indexo0 = 0;

    public static final int indexo1 = 36;

    public static final int indexo2 = 1;

    public static final int indexo3 = 1;

    public static final int indexo4 = 9;

    public static final int indexo5 = 0;

    public static final int indexo6 = 0;

    public static final int indexo7 = 0;

    public static final int indexo8 = 4;

    public static final int indexo9 = 56;

    public static final int indexp = 40;

    public static final int indexp0 = 1;

    public static final int indexp1 = 37;

    public static final int indexp3 = 2;

    public static final int indexp5 = 1;

    public static final int indexp7 = 1;

    public static final int indexp8 = 5;

    public static final int indexp9 = 57;

    public static final int indexq = 41;

    public static final int indexq0 = 2;

    public static final int indexq1 = 38;

    public static final int indexq2 = 0;

    public static final int indexq3 = 3;

    public static final int indexq4 = 0;

    public static final int indexq5 = 2;

    public static final int indexq7 = 2;

    public static final int indexq8 = 6;

    public static final int indexq9 = 58;

    public static final int indexr = 42;

    public static final int indexr0 = 3;

    public static final int indexr1 = 39;

    public static final int indexr2 = 2;

    public static final int indexr3 = 4;

    public static final int indexr4 = 1;

    public static final int indexr5 = 3;

    public static final int indexr8 = 7;

    public static final int indexr9 = 59;

    public static final int indexs = 43;

    public static final int indexs0 = 4;

    public static final int indexs1 = 40;

    public static final int indexs2 = 3;

    public static final int indexs3 = 5;

    public static final int indexs4 = 2;

    public static final int indexs5 = 4;

    public static final int indexs6 = 0;

    public static final int indexs7 = 0;

    public static final int indexs8 = 8;

    public static final int indexs9 = 60;

    public static final int indext = 44;

    public static final int indext0 = 5;

    public static final int indext1 = 41;

    public static final int indext2 = 4;

    public static final int indext3 = 6;

    public static final int indext4 = 3;

    public static final int indext6 = 1;

    public static final int indext7 = 1;

    public static final int indext8 = 9;

    public static final int indext9 = 61;

    public static final int indexu0 = 6;

    public static final int indexu1 = 42;

    public static final int indexu2 = 19;

    public static final int indexu4 = 4;

    public static final int indexu6 = 2;

    public static final int indexu7 = 2;

    public static final int indexu8 = 10;

    /**
     * Steps from indext9 = 61 straight to 64. No constant anywhere in the class holds 62 or 63, so
     * those positions are reachable only by a literal index.
     */
    public static final int indexu9 = 64;

    public static final int indexv0 = 7;

    public static final int indexv1 = 43;

    public static final int indexv2 = 20;

    public static final int indexv3 = 0;

    public static final int indexv4 = 5;

    public static final int indexv6 = 3;

    public static final int indexv7 = 3;

    public static final int indexv8 = 11;

    public static final int indexv9 = 65;

    public static final int indexw = 3;

    public static final int indexw0 = 8;

    public static final int indexw1 = 44;

    public static final int indexw2 = 21;

    public static final int indexw3 = 1;

    public static final int indexw4 = 6;

    public static final int indexw6 = 4;

    public static final int indexw7 = 4;

    public static final int indexw8 = 12;

    public static final int indexw9 = 66;

    public static final int indexx = 4;

    public static final int indexx0 = 9;

    public static final int indexx1 = 45;

    public static final int indexx2 = 22;

    public static final int indexx3 = 2;

    public static final int indexx4 = 7;

    public static final int indexx6 = 5;

    public static final int indexx7 = 5;

    public static final int indexx8 = 13;

    public static final int indexx9 = 67;

    public static final int indexy = 5;

    public static final int indexy0 = 10;

    public static final int indexy1 = 46;

    public static final int indexy2 = 23;

    public static final int indexy3 = 3;

    public static final int indexy4 = 11;

    public static final int indexy6 = 6;

    public static final int indexy7 = 6;

    public static final int indexy8 = 14;

    public static final int indexy9 = 68;

    public static final int indexz0 = 11;

    public static final int indexz1 = 47;

    public static final int indexz2 = 24;

    public static final int indexz3 = 4;

    public static final int indexz4 = 12;

    public static final int indexz6 = 7;

    public static final int indexz7 = 7;

    public static final int indexz8 = 15;

    /**
     * The last constant. At 69 it requires an array of at least 70 entries.
     */
    public static final int indexz9 = 69;
    static {
        // Runs once when the class is initialized. It must assign every blank-final array field
        // exactly once, or the class does not compile. The assignments run in declaration order,
        // but none reads another field, so reordering them changes no value. Each literal
        // allocates a fresh array whose length is the count of values listed.
        styleableA = new int[] { 2130968664, 2130968672, 2130968673, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969182, 2130969209, 
                2130969210, 2130969289, 2130969476, 2130969484, 2130969490, 2130969491, 2130969495, 2130969515, 2130969550, 
                2130969708, 2130969875, 2130969937, 2130969946, 2130969947, 2130970246, 2130970250, 2130970398, 2130970413 };
        styleableB = new int[] { 16842931 };
        styleableC = new int[] { 16843071 };
        // new int[0] yields a real array of length 0, not null, so reading its length or looping
        // over it does not throw.
        styleableD = new int[0];
        styleableE = new int[] { 2130968664, 2130968672, 2130969031, 2130969476, 2130970250, 2130970413 };
        styleableF = new int[] { 2130969325, 2130969523 };
        styleableG = new int[] { 16842994, 2130968752, 2130968755, 2130969695, 2130969696, 2130969870, 2130970122, 2130970131 };
        styleableH = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
        styleableI = new int[] { 16842960, 16843161 };
        styleableJ = new int[] { 16843161, 16843849, 16843850, 16843851 };
        // Line breaks inside the literal do not matter; the length is the count of values: four
        // full lines of ten plus five gives 45.
        styleableK = new int[] { 
            16842964, 16843919, 16844096, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 
            2130968805, 2130968806, 2130968807, 2130968818, 2130968819, 2130968820, 2130968821, 2130968846, 2130968853, 2130968854, 
            2130968855, 2130968856, 2130968857, 2130968858, 2130968877, 2130968878, 2130968884, 2130968895, 2130968897, 2130968898, 
            2130968899, 2130968907, 2130968908, 2130968929, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130969289, 
            2130969326, 2130969682, 2130969683, 2130969684, 2130970235 };
        styleableU = new int[] { 2130970226, 2130970227, 2130970231, 2130970232 };
        styleableV = new int[] { 2130968771, 2130968772, 2130968929, 2130969673, 2130969674, 2130969675 };
        styleableZ = new int[0];
        styleable_A = new int[] { 16843033, 2130970156, 2130970395, 2130970396 };
        styleable_B = new int[] { 16843074, 2130970389, 2130970390, 2130970391 };
        styleable_C = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
        styleable_D = new int[] { 
            16842804, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661, 2130969248, 2130969249, 2130969252, 2130969254, 
            2130969256, 2130969257, 2130969258, 2130969259, 2130969293, 2130969397, 2130969437, 2130969446, 2130969581, 2130969686, 
            2130970295, 2130970354 };
        // Twelve full lines of ten values plus seven on the last give 127 entries, positions 0 to
        // 126.
        styleable_E = new int[] { 
            16842839, 16842926, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 
            2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 
            2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 
            2130968611, 2130968612, 2130968613, 2130968614, 2130968620, 2130968623, 2130968624, 2130968625, 2130968626, 2130968651, 
            2130968721, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968757, 2130968758, 2130968972, 2130968983, 
            2130969044, 2130969045, 2130969046, 2130969048, 2130969049, 2130969050, 2130969051, 2130969076, 2130969078, 2130969100, 
            2130969147, 2130969203, 2130969204, 2130969205, 2130969215, 2130969221, 2130969265, 2130969266, 2130969286, 2130969287, 
            2130969288, 2130969490, 2130969508, 2130969691, 2130969692, 2130969693, 2130969694, 2130969697, 2130969698, 2130969699, 
            2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969907, 2130969908, 2130969909, 2130969936, 
            2130969938, 2130969965, 2130969968, 2130969969, 2130969970, 2130970050, 2130970053, 2130970054, 2130970055, 2130970143, 
            2130970144, 2130970258, 2130970318, 2130970320, 2130970321, 2130970322, 2130970324, 2130970325, 2130970326, 2130970327, 
            2130970339, 2130970340, 2130970416, 2130970417, 2130970419, 2130970420, 2130970476, 2130970496, 2130970497, 2130970498, 
            2130970499, 2130970500, 2130970501, 2130970502, 2130970503, 2130970504, 2130970505 };
        styleable_F = new int[] { 
            2130968649, 2130968665, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968682, 2130968683, 2130968684, 
            2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130969492, 2130969493, 
            2130969578, 2130969793, 2130969800, 2130969883, 2130969885, 2130970474, 2130970475 };
        styleableh0 = new int[] { 16843065, 2130969481, 2130969516, 2130969521, 2130969811, 2130970110, 2130970112, 2130970429, 2130970432, 2130970439 };
        styleablei0 = new int[] { 
            2130968622, 2130968674, 2130969289, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 
            2130969485, 2130969806, 2130969874, 2130969898, 2130969900, 2130969901, 2130969984 };
        styleablej0 = new int[] { 16843072, 2130969120, 2130969544, 2130970072, 2130970080 };
        styleablen0 = new int[] { 
            16843039, 16843040, 16843840, 2130968674, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968706, 
            2130968707, 2130968708, 2130968709, 2130969467, 2130969737, 2130969738, 2130969739, 2130969898, 2130969900, 2130969901, 
            2130969905, 2130970072, 2130970080, 2130970108 };
        styleableL0 = new int[] { 2130968630 };
        styleableM0 = new int[] { 2130969964, 2130970107 };
        styleableN0 = new int[] { 
            16843071, 16843072, 2130968947, 2130968948, 2130968949, 2130968951, 2130968952, 2130968953, 2130969137, 2130969138, 
            2130969140, 2130969141, 2130969143 };
        styleableP0 = new int[] { 
            2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 
            2130968965 };
        styleableR0 = new int[] { 16843016, 2130968969, 2130968970, 2130968971 };
        styleableS0 = new int[] { 
            16842804, 16842901, 16842904, 16842923, 16842964, 16843039, 16843087, 16843237, 2130968798, 2130968799, 
            2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968841, 2130968907, 
            2130968908, 2130968929, 2130968975, 2130968976, 2130968980, 2130968981, 2130968988, 2130968989, 2130968990, 2130968992, 
            2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130969003, 2130969004, 2130969005, 2130969007, 
            2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969312, 2130969482, 2130969496, 
            2130969500, 2130969990, 2130970072, 2130970080, 2130970118, 2130970344, 2130970360 };
        styleableI1 = new int[] { 2130968974, 2130968999, 2130969000, 2130969001, 2130970069, 2130970132, 2130970133 };
        styleableQ1 = new int[] { 2130969517, 2130969519, 2130969520 };
        styleableR1 = new int[] { 2130969020, 2130969023 };
        styleableU1 = new int[] { 2130969021, 2130969771, 2130970070 };
        styleableY1 = new int[] { 
            2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 
            2130968818, 2130968819, 2130968820, 2130968821, 2130968846, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 
            2130968858, 2130968877, 2130968878, 2130968884, 2130968895, 2130968897, 2130968898, 2130968899, 2130968907, 2130968908, 
            2130968929, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130969035, 2130969036, 2130969037, 2130969144, 
            2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969343, 2130969454, 
            2130969799, 2130970044, 2130970046, 2130970236, 2130970398, 2130970400, 2130970401, 2130970409, 2130970412, 2130970415 };
        styleableZ1 = new int[] { 2130969596, 2130969597 };
        styleablea2 = new int[] { 16843173, 16843551, 16844359, 2130968631, 2130969574 };
        styleableb2 = new int[] { 16843015, 2130968749, 2130968759, 2130968760 };
        // Twelve lines of ten plus four give 124 entries. The low values come first because each
        // list is sorted ascending.
        styleablec2 = new int[] { 
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 
            16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 
            16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968637, 2130968640, 2130968694, 
            2130968695, 2130968696, 2130968968, 2130969125, 2130969126, 2130969246, 2130969417, 2130969418, 2130969419, 2130969420, 
            2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969431, 
            2130969432, 2130969433, 2130969434, 2130969435, 2130969472, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605, 
            2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 
            2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 
            2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 
            2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 
            2130969646, 2130969648, 2130969649, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 
            2130969663, 2130969679, 2130969864, 2130969865, 2130969915, 2130969922, 2130969929, 2130969959, 2130969960, 2130969961, 
            2130970442, 2130970444, 2130970446, 2130970481 };
        // Eleven lines of ten plus five give 115 entries, positions 0 to 114.
        styleabled2 = new int[] { 
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 
            16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 
            16843701, 16843702, 16843840, 16844091, 16844092, 2130968694, 2130968695, 2130968696, 2130968968, 2130969011, 
            2130969012, 2130969013, 2130969014, 2130969015, 2130969122, 2130969125, 2130969126, 2130969417, 2130969418, 2130969419, 
            2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 
            2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969472, 2130969589, 2130969601, 2130969602, 2130969603, 
            2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 
            2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 
            2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 
            2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 
            2130969644, 2130969645, 2130969646, 2130969648, 2130969649, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 
            2130969658, 2130969659, 2130969663, 2130969668, 2130969679 };
        styleablee2 = new int[] { 2130969128, 2130969928 };
        styleablef2 = new int[] { 
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 
            16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 
            16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968637, 
            2130968640, 2130968694, 2130968695, 2130968696, 2130968968, 2130969121, 2130969125, 2130969126, 2130969201, 2130969246, 
            2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 
            2130969427, 2130969428, 2130969429, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969472, 2130969601, 
            2130969602, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 
            2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969620, 2130969621, 2130969622, 
            2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 
            2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969643, 
            2130969644, 2130969645, 2130969646, 2130969648, 2130969649, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 
            2130969658, 2130969659, 2130969663, 2130969679, 2130969864, 2130969865, 2130969915, 2130969922, 2130969929, 2130969961, 
            2130970444, 2130970446 };
        styleableg2 = new int[] { 
            2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 
            2130968818, 2130968819, 2130968820, 2130968821, 2130968846, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 
            2130968858, 2130968877, 2130968878, 2130968884, 2130968895, 2130968897, 2130968898, 2130968899, 2130968907, 2130968908, 
            2130968929, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130969573, 2130970234 };
        styleableh2 = new int[] { 16842931, 2130968771, 2130968772, 2130968929, 2130969593, 2130969594, 2130969595, 2130969647, 2130969661, 2130969662 };
        styleablei2 = new int[] { 2130968648, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969183, 2130969184, 2130969185, 2130969808 };
        styleablej2 = new int[] { 2130968646, 2130968647, 2130968693, 2130969043, 2130969255, 2130969465, 2130970142, 2130970370 };
        styleablek2 = new int[] { 
            2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 
            2130968818, 2130968819, 2130968820, 2130968821, 2130968846, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 
            2130968858, 2130968877, 2130968878, 2130968884, 2130968895, 2130968897, 2130968898, 2130968899, 2130968907, 2130968908, 
            2130968929, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130969289 };
        styleablel2 = new int[] { 2130969034, 2130969289, 2130969336, 2130969337, 2130969482, 2130970118, 2130970124 };
        styleablem2 = new int[] { 2130968698, 2130968699 };
        styleablep2 = new int[] { 
            16842766, 16842964, 2130968674, 2130968675, 2130968720, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 
            2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968879, 2130968907, 2130968908, 2130968929, 2130969289, 
            2130969312, 2130969351, 2130969352, 2130969482, 2130969494, 2130969795, 2130969944, 2130969990, 2130970072, 2130970080, 
            2130970118, 2130970468 };
        styleableF2 = new int[] { 2130968698 };
        styleableH2 = new int[] { 
            16842927, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 
            2130968807, 2130968818, 2130968819, 2130968820, 2130968821, 2130968846, 2130968853, 2130968854, 2130968855, 2130968856, 
            2130968857, 2130968858, 2130968877, 2130968878, 2130968884, 2130968895, 2130968897, 2130968898, 2130968899, 2130968907, 
            2130968908, 2130968929, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130969561, 2130969688 };
        styleableK2 = new int[] { 2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444 };
        styleableL2 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969436, 2130969445, 2130969446, 2130969447, 2130970454 };
        styleableM2 = new int[] { 16843017, 16843264, 2130969456 };
        styleableQ2 = new int[] { 16842755, 16842960, 16842961 };
        styleableR2 = new int[] { 16842755, 16842961 };
        styleableS2 = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        styleableT2 = new int[] { 16843173, 16844052 };
        styleableU2 = new int[] { 2130968633, 2130968710, 2130968743, 2130969146, 2130969168, 2130969509, 2130969510, 2130969511, 2130969512, 2130969895, 2130969992, 2130969993, 2130969999, 2130970489 };
        styleableV2 = new int[] { 2130969737, 2130969738, 2130969739, 2130969898, 2130969900, 2130969901, 2130969903, 2130969905 };
        styleableW2 = new int[] { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969175, 2130969462, 2130969864, 2130969866, 2130970442, 2130970444, 2130970446 };
        // Sixteen values on the first line plus five carried over give 21. styleableZ2 below has
        // the same count, shifted by one value at the tail.
        styleableX2 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969175, 2130969462, 2130969864, 2130969866, 2130970444, 2130970446, 2130970491, 2130970492, 2130970493, 2130970494, 
                 2130970495 };
        styleableY2 = new int[] { 2130969175, 2130969246, 2130969462, 2130969571, 2130969866, 2130969915, 2130969917, 2130969918, 2130969919, 2130969920, 2130970134, 2130970444 };
        styleableZ2 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969175, 2130969462, 2130969864, 2130969866, 2130970444, 2130970446, 2130970490, 2130970491, 2130970492, 2130970493, 
                 2130970494 };
        styleablea3 = new int[] { 2130969462, 2130969866, 2130969867, 2130969868, 2130969886, 2130969888, 2130969889, 2130970450, 2130970451, 2130970452, 2130970478, 2130970479, 2130970480 };
        styleableb3 = new int[] { 
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968694, 2130968695, 2130968696, 2130968968, 2130969125, 2130969126, 2130969472, 
            2130969601, 2130969602, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 
            2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 
            2130969633, 2130969634, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969646, 2130969648, 2130969649, 2130969653, 
            2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969663, 2130969679, 2130969794, 2130969802, 2130969810, 2130969816 };
        styleablec3 = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130969210, 2130969218, 2130969804, 2130970116 };
        styleabled3 = new int[] { 16842931, 16842996, 16842997, 16843137 };
        styleablee3 = new int[] { 2130969514, 2130969518, 2130970438 };
        styleablef3 = new int[] { 16843436, 16843437 };
        styleableg3 = new int[] { 2130968667, 2130968668, 2130968669, 2130968670, 2130968674 };
        styleablel3 = new int[] { 2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748 };
        styleablem3 = new int[] { 16843296, 16843916, 2130969264, 2130970127, 2130970128, 2130970129, 2130970130 };
        styleableu3 = new int[] { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968674, 2130968675, 2130969155, 2130969289, 2130969495, 2130969497, 2130969498, 2130969499, 2130969501, 2130969502, 
                 2130969990, 2130970072, 2130970080, 2130970238, 2130970239, 2130970414 };
        styleableP3 = new int[] { 16842766, 2130968973, 2130970069, 2130970133 };
        styleableU3 = new int[] { 16843277, 2130968674, 2130969189, 2130969190, 2130969191, 2130969192, 2130969880, 2130969967, 2130970506, 2130970507, 2130970508 };
        styleablee4 = new int[] { 16843191, 16843192, 16843193, 16843194, 2130969542, 2130969554, 2130969555, 2130969562, 2130969563, 2130969568 };
        styleablep4 = new int[] { 16843237, 2130968950, 2130968975, 2130968977, 2130968978, 2130968979, 2130968980, 2130969990, 2130970072, 2130970080, 2130970228, 2130970238, 2130970239 };
        styleableA4 = new int[] { 16843015, 2130968749, 2130968751, 2130968753, 2130968754, 2130968759, 2130968966, 2130968982, 2130969314, 2130969321, 2130970471 };
        styleableL4 = new int[] { 2130970229, 2130970230 };
        styleableM4 = new int[] { 2130969211, 2130969216, 2130969217, 2130969220, 2130969582 };
        styleableN4 = new int[] { 2130968759, 2130970471 };
        styleableQ4 = new int[] { 2130970072, 2130970080 };
        styleableT4 = new int[] { 2130970374, 2130970375, 2130970376, 2130970377, 2130970433, 2130970434, 2130970435 };
        styleableb5 = new int[] { 16843958, 16844159, 2130969686 };
        styleablef5 = new int[] { 16842804, 16844159, 2130969686 };
        styleablej5 = new int[] { 2130968674, 2130969022, 2130969572 };
        styleablen5 = new int[] { 2130969709, 2130969711, 2130969874, 2130970247, 2130970399 };
        styleablet5 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
        styleableu5 = new int[] { 
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 
            16843236, 16843237, 16843375, 2130968595, 2130968615, 2130968617, 2130968632, 2130969129, 2130969501, 2130969502, 
            2130969884, 2130970111, 2130970422 };
        styleablev5 = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969943, 2130970240 };
        styleablew5 = new int[] { 2130969817, 2130969818, 2130969819, 2130969820, 2130969821, 2130969822 };
        styleablex5 = new int[] { 
            2130968637, 2130968640, 2130969246, 2130969863, 2130969865, 2130969915, 2130969959, 2130969960, 2130969961, 2130970444 };
        styleabley5 = new int[] { 2130969887, 2130969890 };
        styleablez5 = new int[] { 2130968643, 2130969169, 2130969589, 2130969824, 2130969864, 2130970119 };
        styleableA5 = new int[] { 2130969193, 2130969590 };
        styleableB5 = new int[] { 2130970291, 2130970292, 2130970293 };
        styleableC5 = new int[] { 16843093, 16843097, 16843173, 2130969736, 2130970072 };
        styleableI5 = new int[] { 2130968618, 2130968674, 2130969289, 2130969540, 2130969541, 2130969546, 2130969547, 2130969551, 2130969552, 2130969553, 2130969565, 2130969566, 2130969567, 2130969568, 2130969577, 2130969805 };
        styleableZ5 = new int[] { 2130969475, 2130969549, 2130969807, 2130969898, 2130969903, 2130969905, 2130970072, 2130970080 };
        styleablea6 = new int[] { 
            16842931, 16842964, 16842973, 16843039, 2130968723, 2130968929, 2130969216, 2130969217, 2130969262, 2130969289, 2130969475, 
            2130969541, 2130969543, 2130969545, 2130969546, 2130969547, 2130969548, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 
            2130969558, 2130969559, 2130969560, 2130969564, 2130969566, 2130969568, 2130969569, 2130969805, 2130970072, 2130970080, 2130970241, 2130970242, 
            2130970243, 2130970244, 2130970423 };
        styleableb6 = new int[] { 2130969018, 2130970289 };
        styleablec6 = new int[] { 2130968650, 2130969241, 2130969242, 2130969243, 2130969685, 2130969790, 2130969801, 2130969869, 2130969878, 2130969892, 2130969991, 2130970150, 2130970151, 2130970152, 2130970153, 2130970154, 2130970425, 2130970426, 
                 2130970427 };
        styleabled6 = new int[] { 16843126, 16843465, 2130969894 };
        styleablee6 = new int[] { 2130970225 };
        styleablef6 = new int[] { 16842972, 16843551, 2130969635, 2130969864, 2130970481 };
        styleableg6 = new int[] { 2130969771 };
        styleablei6 = new int[] { 2130969814, 2130970473 };
        styleablej6 = new int[] { 2130969897, 2130969904 };
        styleablek6 = new int[] { 
            16842948, 16842987, 16842993, 16843049, 16843050, 2130968773, 2130968781, 2130968782, 2130968798, 2130968799, 
            2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968818, 2130968819, 
            2130968820, 2130968821, 2130968835, 2130968836, 2130968837, 2130968846, 2130968877, 2130968878, 2130968884, 2130968885, 
            2130968907, 2130968908, 2130968929, 2130968933, 2130968934, 2130969284, 2130969285, 2130969356, 2130969357, 2130969358, 
            2130969359, 2130969360, 2130969591, 2130969986, 2130970141, 2130970215 };
        styleablem6 = new int[] { 2130969527 };
        styleablen6 = new int[] { 2130968705 };
        styleablep6 = new int[] { 16842804, 16843087, 16843088, 2130968674, 2130969194, 2130969197, 2130969289, 2130969455, 2130969483, 2130969874, 2130970238, 2130970239, 2130970397 };
        styleableq6 = new int[] { 
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968638, 2130968639, 2130968656, 
            2130968663, 2130968674, 2130969024, 2130969119, 2130969196, 2130969468, 2130969475, 2130969483, 2130969503, 2130969588, 
            2130969962, 2130969963, 2130970047, 2130970048, 2130970049, 2130970245, 2130970254, 2130970470, 2130970482 };
        styleabler6 = new int[] { 
            2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160 };
        styleableC6 = new int[] { 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130970072, 2130970080, 2130970238, 2130970239 };
        styleableM6 = new int[] { 16843039, 16843040, 16843840, 2130968674, 2130968700, 2130969149, 2130970072, 2130970080 };
        styleableS6 = new int[] { 
            16842766, 16842788, 16843078, 16843486, 16843487, 2130969473, 2130969474, 2130969575, 2130969576, 2130969815, 2130970371, 2130970372, 
            2130970373, 2130970378, 2130970379, 2130970380, 2130970384, 2130970385, 2130970386, 2130970387, 2130970388, 2130970392, 2130970393, 2130970394, 
            2130970429, 2130970430, 2130970431, 2130970436, 2130970437, 2130970438 };
        styleableT6 = new int[] { 2130970136, 2130970137, 2130970138 };
        styleableU6 = new int[] { 16843039, 2130968616, 2130968641, 2130968671, 2130968674, 2130968675, 2130969289, 2130969791, 2130970072, 2130970080 };
        styleablef7 = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969937 };
        styleableg7 = new int[] { 16842960, 2130969127 };
        styleableh7 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
        styleablei7 = new int[] { 16843161 };
        styleablej7 = new int[] { 2130969198 };
        styleablek7 = new int[] { 16843044, 16843045, 16843074, 2130970121, 2130970149, 2130970256, 2130970257, 2130970259, 2130970381, 2130970382, 2130970383, 2130970428, 2130970440, 2130970441 };
        styleablel7 = new int[] { 2130970471 };
        styleablen7 = new int[] { 16842754, 16842994, 16843087 };
        styleabler7 = new int[] { 2130970260, 2130970261, 2130970262, 2130970263, 2130970264, 2130970265, 2130970266, 2130970267, 2130970268, 2130970269, 2130970270, 2130970271, 2130970272, 2130970273, 2130970274, 2130970275, 
                 2130970276, 2130970277, 2130970278, 2130970279, 2130970280, 2130970281, 2130970283, 2130970284, 2130970286, 2130970287, 2130970288 };
        styleableT7 = new int[] { 
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 
            16843660, 16843692, 16844165, 2130968830, 2130968831, 2130968832, 2130969437, 2130969446, 2130970295, 2130970354 };
        styleableh8 = new int[] { 2130970349 };
        // Seven lines of ten plus four give 74 entries, which makes 73, the value of indexD9, its
        // last valid position.
        styleablej8 = new int[] { 
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968729, 2130968730, 2130968731, 
            2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130969162, 2130969163, 
            2130969164, 2130969165, 2130969166, 2130969167, 2130969170, 2130969172, 2130969302, 2130969303, 2130969304, 2130969305, 
            2130969306, 2130969307, 2130969308, 2130969309, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 
            2130969322, 2130969323, 2130969327, 2130969477, 2130969478, 2130969479, 2130969480, 2130969486, 2130969487, 2130969488, 
            2130969489, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969925, 2130969926, 2130969927, 2130969940, 
            2130969941, 2130969942, 2130970072, 2130970080, 2130970218, 2130970219, 2130970220, 2130970221, 2130970222, 2130970223, 
            2130970224, 2130970251, 2130970252, 2130970253 };
        styleableE9 = new int[] { 16842804, 2130969310, 2130969311 };
        styleableI9 = new int[] { 
            16842927, 16842964, 16843072, 16843087, 2130968750, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 
            2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968818, 2130968819, 2130968820, 2130968821, 2130968841, 
            2130968846, 2130968877, 2130968878, 2130968884, 2130968907, 2130968908, 2130968929, 2130969032, 2130969033, 2130969130, 
            2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969708, 2130969710, 2130969792, 2130969805, 2130969872, 
            2130969873, 2130969937, 2130970246, 2130970248, 2130970249, 2130970398, 2130970402, 2130970403, 2130970404, 2130970405, 
            2130970406, 2130970407, 2130970410, 2130970411 };
        styleableJ9 = new int[] { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968674, 2130970117 };
        styleableK9 = new int[] { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130970442 };
        styleableL9 = new int[] { 16842960, 2130968662, 2130969123, 2130969124, 2130969282, 2130969590, 2130969861, 2130969915, 2130970216, 2130970443, 2130970445 };
        styleableM9 = new int[] { 2130969127, 2130969980, 2130969981, 2130969982, 2130969983 };
        styleableN9 = new int[] { 
            16842752, 16842964, 16842970, 2130968773, 2130968781, 2130968782, 2130968798, 2130968799, 2130968800, 2130968801, 
            2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968818, 2130968819, 2130968820, 2130968821, 
            2130968846, 2130968877, 2130968878, 2130968884, 2130968895, 2130968897, 2130968898, 2130968899, 2130968907, 2130968908, 
            2130968929, 2130968933, 2130968934, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130969899, 2130969902, 
            2130970369 };
        styleableO9 = new int[] { 16842964, 2130968674, 2130968675 };
        styleableP9 = new int[] { 16842948 };
        // The final assignment; once it completes, every array field is set and the class is ready
        // for use.
        styleableQ9 = new int[] { 16842960, 16842994, 16842995 };
    }
}
