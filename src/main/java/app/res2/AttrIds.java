/*
 * Holds tables of int values: each int[] array lists a group of identifiers, and each styleableX_N
 * constant is the position N inside the array named styleableX, so code reads
 * styleableX[styleableX_N] instead of a literal position. Every constant's value equals the number
 * in its name, and as compile-time constants they are inlined into callers, so changing one means
 * rebuilding those callers. Only some positions have a constant; styleableInput, for example, has
 * 22 entries but none named 0, 16, 17, 20 or 21. styleableEmpty and styleableOutline hold no
 * entries, and several arrays have no constants at all.
 */
package app.res2;

public final class AttrIds {
    /**
     * Card constants cover positions 0 through 5, every slot of the six-entry styleableCard array;
     * an index past 5 would throw ArrayIndexOutOfBoundsException against it.
     */
    public static final int styleableCard_2 = 2;
    /**
     * styleableDialog has 127 entries, so its constants can reach 126, its last slot; only 0, 1,
     * 86 and the run 116 to 126 are named.
     */
    public static final int styleableDialog_1 = 1;
    /**
     * styleableList constants run from 0 to 22 without gaps, one for each entry of the 23-entry
     * array.
     */
    public static final int styleableList_4 = 4;
    /**
     * Declaration order here has no effect on the values; 13 is the last position of the 14-entry
     * styleableScroll array, whose constants cover 0 through 13.
     */
    public static final int styleableScroll_13 = 13;
    /**
     * Label constants 0, 1 and 2 cover all three entries of styleableLabel.
     */
    public static final int styleableLabel_0 = 0;
    public static final int styleableCard_3 = 3;
    public static final int styleableDialog_86 = 86;
    public static final int styleableList_5 = 5;
    public static final int styleableLabel_1 = 1;
    public static final int styleableCard_4 = 4;
    public static final int styleableDialog_116 = 116;
    public static final int styleableList_6 = 6;
    /**
     * styleableCalendar has 20 entries; its constants name positions 0 to 5, 11, 12 and 16 to 19,
     * leaving 6 to 10 and 13 to 15 unnamed.
     */
    public static final int styleableCalendar_0 = 0;
    public static final int styleableLabel_2 = 2;
    public static final int styleableCard_5 = 5;
    public static final int styleableDialog_117 = 117;
    public static final int styleableList_7 = 7;
    public static final int styleableCalendar_1 = 1;
    public static final int styleableDialog_118 = 118;
    public static final int styleableList_8 = 8;
    public static final int styleableCalendar_2 = 2;
    public static final int styleableDialog_119 = 119;
    public static final int styleableList_9 = 9;
    public static final int styleableCalendar_3 = 3;
    /**
     * Spinner constants 0 through 7 map one to one onto the eight entries of styleableSpinner.
     */
    public static final int styleableSpinner_0 = 0;
    public static final int styleableDialog_120 = 120;
    public static final int styleableList_10 = 10;
    public static final int styleableCalendar_4 = 4;
    public static final int styleableSpinner_1 = 1;
    public static final int styleableDialog_121 = 121;
    public static final int styleableList_11 = 11;
    public static final int styleableCalendar_5 = 5;
    public static final int styleableSpinner_2 = 2;
    public static final int styleableDialog_122 = 122;
    public static final int styleableList_12 = 12;
    public static final int styleableCalendar_11 = 11;
    public static final int styleableSpinner_3 = 3;
    public static final int styleableDialog_123 = 123;
    public static final int styleableList_13 = 13;
    public static final int styleableCalendar_12 = 12;
    public static final int styleableSpinner_4 = 4;
    public static final int styleableDialog_124 = 124;
    public static final int styleableList_14 = 14;
    public static final int styleableCalendar_16 = 16;
    public static final int styleableSpinner_5 = 5;
    public static final int styleableDialog_125 = 125;
    public static final int styleableList_15 = 15;
    public static final int styleableCalendar_17 = 17;
    public static final int styleableSpinner_6 = 6;
    public static final int styleableDialog_126 = 126;
    public static final int styleableList_16 = 16;
    public static final int styleableCalendar_18 = 18;
    public static final int styleableSpinner_7 = 7;
    public static final int styleableList_17 = 17;
    public static final int styleableCalendar_19 = 19;
    /**
     * styleableBadge holds one value, so 0 is its only valid position.
     */
    public static final int styleableBadge_0 = 0;
    public static final int styleableList_18 = 18;
    public static final int styleableList_19 = 19;
    /**
     * styleableSearch has 54 entries, named at 0, 4 and the unbroken run 27 to 53. Its entry 1 is
     * the same value as styleableAvatar entry 0 and styleableBottom entry 1, so a position only
     * has meaning against the array it was made for.
     */
    public static final int styleableSearch_0 = 0;
    /**
     * styleableButton has four entries; constants exist for 1, 2 and 3 but not for 0.
     */
    public static final int styleableButton_1 = 1;
    /**
     * Radio constants 0 to 3 cover the four-entry styleableRadio array.
     */
    public static final int styleableRadio_0 = 0;
    public static final int styleableList_20 = 20;
    public static final int styleableSearch_4 = 4;
    public static final int styleableButton_2 = 2;
    public static final int styleableRadio_1 = 1;
    public static final int styleableList_21 = 21;
    public static final int styleableSearch_27 = 27;
    public static final int styleableButton_3 = 3;
    public static final int styleableRadio_2 = 2;
    public static final int styleableList_22 = 22;
    public static final int styleableSearch_28 = 28;
    public static final int styleableRadio_3 = 3;
    public static final int styleableSearch_29 = 29;
    /**
     * Image constants 0 to 3 match the four entries of styleableImage.
     */
    public static final int styleableImage_0 = 0;
    /**
     * styleableGrid has nine entries; only positions 1, 5, 7 and 8 are named, 8 being the last.
     */
    public static final int styleableGrid_1 = 1;
    public static final int styleableSearch_30 = 30;
    public static final int styleableImage_1 = 1;
    /**
     * Check constants 0 to 3 match the four entries of styleableCheck.
     */
    public static final int styleableCheck_0 = 0;
    public static final int styleableGrid_5 = 5;
    public static final int styleableSearch_31 = 31;
    public static final int styleableImage_2 = 2;
    public static final int styleableCheck_1 = 1;
    public static final int styleableGrid_7 = 7;
    public static final int styleableSearch_32 = 32;
    public static final int styleableImage_3 = 3;
    public static final int styleableCheck_2 = 2;
    public static final int styleableGrid_8 = 8;
    public static final int styleableSearch_33 = 33;
    public static final int styleableCheck_3 = 3;
    public static final int styleableSearch_34 = 34;
    /**
     * Text constants 0 to 6 cover all seven entries of styleableText.
     */
    public static final int styleableText_0 = 0;
    /**
     * styleableFrame has three entries, but only positions 0 and 2 are named.
     */
    public static final int styleableFrame_0 = 0;
    public static final int styleableSearch_35 = 35;
    public static final int styleableText_1 = 1;
    public static final int styleableFrame_2 = 2;
    public static final int styleableSearch_36 = 36;
    /**
     * styleableMain has 29 entries, named at 0 to 3, 7, 9, 10, 12 to 15, 17, 20, 22 and 25 to 28.
     * Its first two values equal styleableCard's first two, so styleableMain_1 and styleableCard_1
     * pick equal values out of different arrays.
     */
    public static final int styleableMain_0 = 0;
    public static final int styleableText_2 = 2;
    /**
     * Tab constants 0 to 8 cover the nine-entry styleableTab array.
     */
    public static final int styleableTab_0 = 0;
    public static final int styleableSearch_37 = 37;
    public static final int styleableMain_1 = 1;
    public static final int styleableText_3 = 3;
    public static final int styleableTab_1 = 1;
    public static final int styleableSearch_38 = 38;
    public static final int styleableMain_2 = 2;
    public static final int styleableText_4 = 4;
    public static final int styleableTab_2 = 2;
    /**
     * Slider constants 0 and 1 cover both entries of styleableSlider.
     */
    public static final int styleableSlider_0 = 0;
    public static final int styleableSearch_39 = 39;
    public static final int styleableMain_3 = 3;
    public static final int styleableText_5 = 5;
    public static final int styleableTab_3 = 3;
    public static final int styleableSlider_1 = 1;
    public static final int styleableSearch_40 = 40;
    public static final int styleableMain_7 = 7;
    public static final int styleableText_6 = 6;
    public static final int styleableTab_4 = 4;
    public static final int styleableSearch_41 = 41;
    public static final int styleableMain_9 = 9;
    public static final int styleableTab_5 = 5;
    public static final int styleableSearch_42 = 42;
    public static final int styleableMain_10 = 10;
    /**
     * With 22 entries in styleableInput the last valid position is 21, although the highest
     * constant is 19.
     */
    public static final int styleableInput_1 = 1;
    public static final int styleableTab_6 = 6;
    /**
     * Pager constants 0 to 4 cover the five-entry styleablePager array.
     */
    public static final int styleablePager_0 = 0;
    public static final int styleableSearch_43 = 43;
    public static final int styleableMain_12 = 12;
    public static final int styleableInput_2 = 2;
    public static final int styleableTab_7 = 7;
    public static final int styleablePager_1 = 1;
    public static final int styleableSearch_44 = 44;
    public static final int styleableMain_13 = 13;
    public static final int styleableInput_3 = 3;
    public static final int styleableTab_8 = 8;
    public static final int styleablePager_2 = 2;
    public static final int styleableSearch_45 = 45;
    public static final int styleableMain_14 = 14;
    public static final int styleableInput_4 = 4;
    public static final int styleablePager_3 = 3;
    public static final int styleableSearch_46 = 46;
    public static final int styleableMain_15 = 15;
    public static final int styleableInput_5 = 5;
    public static final int styleablePager_4 = 4;
    public static final int styleableSearch_47 = 47;
    public static final int styleableMain_17 = 17;
    public static final int styleableInput_6 = 6;
    /**
     * Rating constants 0 and 1 are the only two entries of styleableRating.
     */
    public static final int styleableRating_0 = 0;
    public static final int styleableSearch_48 = 48;
    public static final int styleableMain_20 = 20;
    public static final int styleableInput_7 = 7;
    public static final int styleableRating_1 = 1;
    /**
     * Values 2130969130 to 2130969135 sit at positions 3 to 8 in styleableMain but 29 to 34 in
     * styleableSearch, so the same value needs a different constant per array.
     */
    public static final int styleableScroll_0 = 0;
    public static final int styleableSearch_49 = 49;
    public static final int styleableMain_22 = 22;
    public static final int styleableInput_8 = 8;
    public static final int styleableScroll_1 = 1;
    public static final int styleableSearch_50 = 50;
    public static final int styleableMain_25 = 25;
    public static final int styleableInput_9 = 9;
    /**
     * Menu constants 0 to 5 cover the six entries of styleableMenu.
     */
    public static final int styleableMenu_0 = 0;
    public static final int styleableScroll_2 = 2;
    public static final int styleableSearch_51 = 51;
    public static final int styleableMain_26 = 26;
    public static final int styleableInput_10 = 10;
    public static final int styleableMenu_1 = 1;
    public static final int styleableScroll_3 = 3;
    public static final int styleableSearch_52 = 52;
    public static final int styleableMain_27 = 27;
    public static final int styleableInput_11 = 11;
    public static final int styleableMenu_2 = 2;
    public static final int styleableScroll_4 = 4;
    public static final int styleableSearch_53 = 53;
    public static final int styleableMain_28 = 28;
    public static final int styleableInput_12 = 12;
    public static final int styleableMenu_3 = 3;
    public static final int styleableScroll_5 = 5;
    public static final int styleableInput_13 = 13;
    public static final int styleableMenu_4 = 4;
    public static final int styleableScroll_6 = 6;
    /**
     * styleableBottom has 41 entries; only the first, 0, and the last, 40, are named.
     */
    public static final int styleableBottom_0 = 0;
    /**
     * styleableToolbar has a single entry, so 0 is its only valid position.
     */
    public static final int styleableToolbar_0 = 0;
    public static final int styleableInput_14 = 14;
    public static final int styleableMenu_5 = 5;
    public static final int styleableScroll_7 = 7;
    public static final int styleableBottom_40 = 40;
    public static final int styleableInput_15 = 15;
    public static final int styleableScroll_8 = 8;
    /**
     * styleableDivider also has one entry, making 0 its only valid position.
     */
    public static final int styleableDivider_0 = 0;
    public static final int styleableInput_18 = 18;
    public static final int styleableList_0 = 0;
    public static final int styleableScroll_9 = 9;
    /**
     * Avatar constants 0 to 2 cover all three entries of styleableAvatar.
     */
    public static final int styleableAvatar_0 = 0;
    public static final int styleableInput_19 = 19;
    public static final int styleableList_1 = 1;
    public static final int styleableScroll_10 = 10;
    public static final int styleableAvatar_1 = 1;
    public static final int styleableList_2 = 2;
    public static final int styleableScroll_11 = 11;
    public static final int styleableAvatar_2 = 2;
    public static final int styleableCard_0 = 0;
    public static final int styleableDialog_0 = 0;
    public static final int styleableList_3 = 3;
    public static final int styleableScroll_12 = 12;

    /**
     * Each array is the table its same-named constants index into, and its length bounds them;
     * this three-entry array accepts styleableAvatar_0 to styleableAvatar_2 only.
     */
    public static final int[] styleableAvatar = {16842964, 2130968674, 2130968675};
    public static final int[] styleableBadge = {2130968630};
    /**
     * Its 41 entries give positions 0 to 40, matching styleableBottom_40 as the final slot.
     */
    public static final int[] styleableBottom = {16842752, 16842964, 16842970, 2130968773, 2130968781, 2130968782, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968818, 2130968819, 2130968820, 2130968821, 2130968846, 2130968877, 2130968878, 2130968884, 2130968895, 2130968897, 2130968898, 2130968899, 2130968907, 2130968908, 2130968929, 2130968933, 2130968934, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130969899, 2130969902, 2130970369};
    public static final int[] styleableButton = {16843033, 2130970156, 2130970395, 2130970396};
    public static final int[] styleableCalendar = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843660, 16843692, 16844165, 2130968830, 2130968831, 2130968832, 2130969437, 2130969446, 2130970295, 2130970354};
    public static final int[] styleableCard = {2130968664, 2130968672, 2130969031, 2130969476, 2130970250, 2130970413};
    /**
     * No styleableChip constants exist, so its two entries are reached only by literal position.
     */
    public static final int[] styleableChip = {2130969325, 2130969523};
    public static final int[] styleableCheck = {16843015, 2130968749, 2130968759, 2130968760};
    /**
     * Counting its values gives 127 entries, which is why styleableDialog_126 is the highest
     * usable constant.
     */
    public static final int[] styleableDialog = {16842839, 16842926, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968620, 2130968623, 2130968624, 2130968625, 2130968626, 2130968651, 2130968721, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968757, 2130968758, 2130968972, 2130968983, 2130969044, 2130969045, 2130969046, 2130969048, 2130969049, 2130969050, 2130969051, 2130969076, 2130969078, 2130969100, 2130969147, 2130969203, 2130969204, 2130969205, 2130969215, 2130969221, 2130969265, 2130969266, 2130969286, 2130969287, 2130969288, 2130969490, 2130969508, 2130969691, 2130969692, 2130969693, 2130969694, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969907, 2130969908, 2130969909, 2130969936, 2130969938, 2130969965, 2130969968, 2130969969, 2130969970, 2130970050, 2130970053, 2130970054, 2130970055, 2130970143, 2130970144, 2130970258, 2130970318, 2130970320, 2130970321, 2130970322, 2130970324, 2130970325, 2130970326, 2130970327, 2130970339, 2130970340, 2130970416, 2130970417, 2130970419, 2130970420, 2130970476, 2130970496, 2130970497, 2130970498, 2130970499, 2130970500, 2130970501, 2130970502, 2130970503, 2130970504, 2130970505};
    public static final int[] styleableDivider = {16843071};
    /**
     * Zero-length: any index into it throws ArrayIndexOutOfBoundsException, and a loop over it
     * runs zero times.
     */
    public static final int[] styleableEmpty = new int[0];
    public static final int[] styleableFrame = {16843126, 16843465, 2130969894};
    public static final int[] styleableGrid = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969943, 2130970240};
    public static final int[] styleableImage = {16843074, 2130970389, 2130970390, 2130970391};
    public static final int[] styleableInput = {16842804, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661, 2130969248, 2130969249, 2130969252, 2130969254, 2130969256, 2130969257, 2130969258, 2130969259, 2130969293, 2130969397, 2130969437, 2130969446, 2130969581, 2130969686, 2130970295, 2130970354};
    public static final int[] styleableLabel = {16842960, 16842994, 16842995};
    public static final int[] styleableList = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968595, 2130968615, 2130968617, 2130968632, 2130969129, 2130969501, 2130969502, 2130969884, 2130970111, 2130970422};
    public static final int[] styleableMain = {2130968664, 2130968672, 2130968673, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969182, 2130969209, 2130969210, 2130969289, 2130969476, 2130969484, 2130969490, 2130969491, 2130969495, 2130969515, 2130969550, 2130969708, 2130969875, 2130969937, 2130969946, 2130969947, 2130970246, 2130970250, 2130970398, 2130970413};
    public static final int[] styleableMenu = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Also zero-length, and no constant refers to it.
     */
    public static final int[] styleableOutline = new int[0];
    public static final int[] styleablePager = {16842930, 16843126, 16843131, 16843362, 2130969937};
    /**
     * One entry and no position constant.
     */
    public static final int[] styleableProgress = {2130970225};
    public static final int[] styleableRadio = {16843016, 2130968969, 2130968970, 2130968971};
    public static final int[] styleableRating = {16843436, 16843437};
    /**
     * 29 entries with no position constants declared.
     */
    public static final int[] styleableRecycler = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968638, 2130968639, 2130968656, 2130968663, 2130968674, 2130969024, 2130969119, 2130969196, 2130969468, 2130969475, 2130969483, 2130969503, 2130969588, 2130969962, 2130969963, 2130970047, 2130970048, 2130970049, 2130970245, 2130970254, 2130970470, 2130970482};
    public static final int[] styleableScroll = {16843044, 16843045, 16843074, 2130970121, 2130970149, 2130970256, 2130970257, 2130970259, 2130970381, 2130970382, 2130970383, 2130970428, 2130970440, 2130970441};
    /**
     * 54 entries, so styleableSearch_53 addresses the last one.
     */
    public static final int[] styleableSearch = {16842927, 16842964, 16843072, 16843087, 2130968750, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968818, 2130968819, 2130968820, 2130968821, 2130968841, 2130968846, 2130968877, 2130968878, 2130968884, 2130968907, 2130968908, 2130968929, 2130969032, 2130969033, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969708, 2130969710, 2130969792, 2130969805, 2130969872, 2130969873, 2130969937, 2130970246, 2130970248, 2130970249, 2130970398, 2130970402, 2130970403, 2130970404, 2130970405, 2130970406, 2130970407, 2130970410, 2130970411};
    /**
     * Four entries with no position constants.
     */
    public static final int[] styleableSeek = {16842931, 16842996, 16842997, 16843137};
    public static final int[] styleableSlider = {2130969897, 2130969904};
    public static final int[] styleableSpinner = {16842994, 2130968752, 2130968755, 2130969695, 2130969696, 2130969870, 2130970122, 2130970131};
    /**
     * Eight entries with no position constants.
     */
    public static final int[] styleableSwitch = {2130968646, 2130968647, 2130968693, 2130969043, 2130969255, 2130969465, 2130970142, 2130970370};
    public static final int[] styleableTab = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969210, 2130969218, 2130969804, 2130970116};
    public static final int[] styleableText = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Single entry, addressed by styleableToolbar_0.
     */
    public static final int[] styleableToolbar = {16842931};
}
