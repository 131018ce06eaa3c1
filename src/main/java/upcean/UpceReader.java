/*
 * Reads UPC-E rows. decodeMiddle decodes six digits, each with L or G parity, folds the parity
 * pattern into a six-bit mask and maps it through numSysAndCheckDigitPatterns to the number
 * system, which is prefixed, and the check digit, which is appended, giving eight characters. The
 * end guard is a six-module pattern searched white-first. Checksum verification expands the string
 * to UPC-A with convertUpceToUpca before applying the standard UPC/EAN checksum.
 */
package upcean;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import common.BitArray;

public final class UpceReader extends UpcEanReader {

    private static final int[] upceEndPattern = {1, 1, 1, 1, 1, 1};
    /**
     * Rows are number systems 0 and 1 and columns the check digit; each value is the six-bit
     * parity mask with the first digit at bit 5, and each row 1 entry is the complement of its row
     * 0 entry (56 and 7).
     */
    static final int[][] numSysAndCheckDigitPatterns = {{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};
    private final int[] decodeMiddleCounters = new int[4];

    /**
     * 把 UPC-E 展开为 UPC-A
     *
     * @param upceBarcode UPC-E 码
     * @return 对应的 UPC-A 码
     */
    public static String convertUpceToUpca(String upceBarcode) {

        // Input needs at least seven characters: the number system, then the six data digits
        // copied here.
        char[] upceNoChecksum = new char[6];
        upceBarcode.getChars(1, 7, upceNoChecksum, 0);
        StringBuilder resultBuilder = new StringBuilder(12);
        resultBuilder.append(upceBarcode.charAt(0));
        char lastChar = upceNoChecksum[5];
        // The last data digit picks the expansion; e.g. 654321 ends in 1 and becomes 65, 1, 0000,
        // 432.
        switch (lastChar) {
            case '0':
            case '1':
            case '2':
                resultBuilder.append(upceNoChecksum, 0, 2);
                resultBuilder.append(lastChar);
                resultBuilder.append("0000");
                resultBuilder.append(upceNoChecksum, 2, 3);
                break;
            case '3':
                resultBuilder.append(upceNoChecksum, 0, 3);
                resultBuilder.append("00000");
                resultBuilder.append(upceNoChecksum, 3, 2);
                break;
            case '4':
                resultBuilder.append(upceNoChecksum, 0, 4);
                resultBuilder.append("00000");
                resultBuilder.append(upceNoChecksum[4]);
                break;
            default:
                resultBuilder.append(upceNoChecksum, 0, 5);
                resultBuilder.append("0000");
                resultBuilder.append(lastChar);
        }

        // An eighth character, the check digit, is carried over unchanged.
        if (upceBarcode.length() >= 8) {
            resultBuilder.append(upceBarcode.charAt(7));
        }

        return resultBuilder.toString();
    }

    private static void determineNumSysAndCheckDigit(StringBuilder resultString, int lgPatternFound) throws NotFoundException {

        for (int numSys = 0; numSys <= 1; numSys++) {
            for (int d = 0; d < 10; d++) {
                if (lgPatternFound == numSysAndCheckDigitPatterns[numSys][d]) {
                    // numSys + 48 is the ASCII digit; the system digit is prepended and the check
                    // digit appended, making eight characters.
                    resultString.insert(0, (char) (numSys + 48));
                    resultString.append((char) (d + 48));
                    return;
                }
            }
        }

        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.UPC_E;
    }

    /**
     * @param upceString 先转换为 UPC-A 再校验
     */
    @Override
    protected boolean checkChecksum(String upceString) throws FormatException {
        return super.checkChecksum(convertUpceToUpca(upceString));
    }

    @Override
    protected int[] findEndGuard(BitArray row, int rowOffset) throws NotFoundException {
        return UpcEanReader.findGuardPattern(row, rowOffset, true, upceEndPattern);
    }


    /**
     * @param row          在屏幕上我们扫描的直线数组
     * @param startRange   已经找好的start和end
     * @param resultString 计算好的结果字符串,在函数中输出这个变量
     * @return 中间部分结束的位置
     * @throws NotFoundException 找不到
     */
    @Override
    protected int decodeMiddle(BitArray row, int[] startRange, StringBuilder resultString) throws NotFoundException {

        // The counters belong to the instance and are zeroed before each row.
        decodeMiddleCounters[0] = 0;
        decodeMiddleCounters[1] = 0;
        decodeMiddleCounters[2] = 0;
        decodeMiddleCounters[3] = 0;

        int end = row.getSize();
        int rowOffset = startRange[1];
        int lgPatternFound = 0;

        // Stops early if the row runs out, leaving fewer digits for the length check later.
        for (int x = 0; x < 6 && rowOffset < end; ++x) {

            //按照g或l code查找
            int bestMatch = UpcEanReader.decodeDigit(row, decodeMiddleCounters, rowOffset, UpcEanReader.lAndGPatterns);
            resultString.append((char) (bestMatch % 10 + 48));
            for (int counter : decodeMiddleCounters) {
                // Advances past the digit by the sum of its four run widths.
                rowOffset += counter;
            }

            if (bestMatch >= 10) {
                // G parity sets bit 5 − x: G,G,G,L,L,L gives 32 + 16 + 8 = 56, which is number
                // system 0 with check digit 0.
                lgPatternFound |= 1 << 5 - x;
            }
        }

        // Throws NotFoundException when the parity mask is in neither row.
        determineNumSysAndCheckDigit(resultString, lgPatternFound);

        return rowOffset;
    }
}
