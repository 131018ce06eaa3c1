/*
 * Decodes one scanned row of a UPC/EAN barcode. decodeRow finds a start guard with a white quiet
 * zone to its left, then decodeRowInternal calls the subclass's decodeMiddle to append digits into
 * a reused buffer. It then finds the end guard from where the digits stopped and checks the quiet
 * zone after it, the length and the checksum before building a Result. An optional extension after
 * the end guard is read by UpcEanExtensionReader and merged into the metadata, and the
 * ALLOWED_EAN_EXTENSIONS hint can reject the row by extension length. Subclasses supply the format
 * and the middle decoding, and may override the end guard and the checksum.
 */
package upcean;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultMetadataType;

import common.BitArray;

import core.Result;
import core.ResultPoint;
import core.ResultPointCallback;

import java.util.Arrays;
import java.util.Map;

public abstract class UpcEanReader extends OneDReader {

    /**
     * 准备和收尾都是111
     */
    static final int[] startEndPattern = {1, 1, 1};

    /**
     * 中间的分隔符是01010
     */
    static final int[] middlePattern = {1, 1, 1, 1, 1};

    /**
     * 六条等宽线组成的结束符
     */
    static final int[] endPattern = {1, 1, 1, 1, 1, 1};

    //总共10个数字(0~9) 每个数字由4条线组成
    //每条线都有 -> 宽度(width)
    //宽度范围[1,4]
    //总宽度 = 7
    static final int[][] lPatterns = {
            {3, 2, 1, 1}, // 0
            {2, 2, 2, 1}, // 1
            {2, 1, 2, 2}, // 2
            {1, 4, 1, 1}, // 3
            {1, 1, 3, 2}, // 4
            {1, 2, 3, 1}, // 5
            {1, 1, 1, 4}, // 6
            {1, 3, 1, 2}, // 7
            {1, 2, 1, 3}, // 8
            {3, 1, 1, 2}  // 9
    };

    //前10个为L码，后10个为各自宽度反转后的G码
    static final int[][] lAndGPatterns;

    static {
        // Rows 10 to 19 hold each L pattern reversed, e.g. digit 0's {3,2,1,1} becomes {1,1,2,3}
        // at index 10, so a match index of 10 or more signals G parity and index % 10 is the
        // digit.
        lAndGPatterns = new int[20][];
        // Copies references, so rows 0 to 9 are the same arrays as lPatterns.
        System.arraycopy(lPatterns, 0, lAndGPatterns, 0, 10);
        for (int i = 10; i < 20; i++) {
            int[] widths = lPatterns[i - 10];
            int[] reversedWidths = new int[widths.length];
            for (int j = 0; j < widths.length; j++) {
                reversedWidths[j] = widths[widths.length - j - 1];
            }
            lAndGPatterns[i] = reversedWidths;
        }
    }

    /**
     * Reused for every row; decodeRowInternal empties it first and keeps only its String copy.
     */
    private final StringBuilder decodeRowStringBuffer;
    private final UpcEanExtensionReader extensionReader;
    private final EanManufacturerOrgSupport manufacturerOrgSupport;

    protected UpcEanReader() {
        decodeRowStringBuffer = new StringBuilder(20);
        extensionReader = new UpcEanExtensionReader();
        manufacturerOrgSupport = new EanManufacturerOrgSupport();
    }

    static int[] findStartGuard(BitArray row) throws NotFoundException {
        boolean next = false;
        int[] startRange = null;
        int nextStart = 0;
        for (int[] counters = new int[startEndPattern.length]; !next; ) {
            // Counters are refilled by each search, so they are zeroed before the next attempt.
            Arrays.fill(counters, 0, startEndPattern.length, 0);
            startRange = findGuardPatternCounters(row, nextStart, false, startEndPattern, counters);

            //起始位
            int start = startRange[0];

            //结束位置
            int end = startRange[1];
            // Resuming at the candidate's end keeps a rejected guard from being found again.
            nextStart = end;

            //起始符左侧需要有同样宽度的空白区
            int quietStart = start - (end - start);
            // Needs a white quiet zone as wide as the guard: a guard at [20,23) checks [17,20),
            // and one too close to the row start (quietStart < 0) is skipped.
            if (quietStart >= 0) {
                next = row.isRange(quietStart, start, false);
            }
        }
        return startRange;
    }

    static int[] findGuardPattern(BitArray row, int rowOffset, boolean whiteFirst, int[] pattern) throws NotFoundException {
        // Allocates fresh counters so callers need not supply or reset them.
        return findGuardPatternCounters(row, rowOffset, whiteFirst, pattern, new int[pattern.length]);
    }

    /**
     * 从 rowOffset 开始查找与 pattern 匹配的保护符
     *
     * @param row        在屏幕上我们扫描的直线数组
     * @param rowOffset  开始查找的位置
     * @param whiteFirst 白色还是黑色开始
     * @param pattern    要匹配的各条线宽度
     * @param counters   用于记录每个位置的长度
     * @return 返回从start-->end的范围
     * @throws NotFoundException 找不到
     */
    private static int[] findGuardPatternCounters(BitArray row, int rowOffset, boolean whiteFirst, int[] pattern, int[] counters) throws NotFoundException {

        //线条码格子的个数
        int width = row.getSize();

        //取出第一个标志位
        int startPosition = whiteFirst ? row.getNextUnset(rowOffset) : row.getNextSet(rowOffset);

        //当前位置
        int counterPosition = 0;

        //当前候选 pattern 的起始位置
        int patternStart = startPosition;

        int patternLength = pattern.length;

        //当前正在计数的颜色
        boolean isWhite = whiteFirst;

        //沿着这条条码线行进
        for (int x = startPosition; x < width; x++) {
            // get is true for a set module, so this holds while the pixel's color is the one being
            // counted.
            if (row.get(x) != isWhite) {

                //颜色一样计算宽度
                counters[counterPosition]++;
            } else {

                //颜色不一样的时候(之前的颜色入表) counterPosition设置到对应位置
                if (counterPosition == patternLength - 1) {

                    //凑满一组宽度后和 pattern 比较
                    if (patternMatchVariance(counters, pattern, 0.7F) < 0.48F) {
                        // The range end x is the first module after the pattern, so the end is
                        // exclusive.
                        return new int[]{patternStart, x};
                    }
                    //不匹配则丢掉最前面的两条线继续找
                    patternStart += counters[0] + counters[1];
                    // Drops the first two runs so the window still starts on the same color; with
                    // three counters, {2,1,3} becomes {3,0,0}, and slot 1 then receives the new
                    // run.
                    System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
                    counters[counterPosition - 1] = 0;
                    counters[counterPosition] = 0;
                    --counterPosition;
                } else {
                    ++counterPosition;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        // Reaching the row end without a match ends the search.
        throw NotFoundException.getNotFoundInstance();
    }

    static int decodeDigit(BitArray row, int[] counters, int rowOffset, int[][] patterns) throws NotFoundException {
        recordPattern(row, rowOffset, counters);
        int bestMatch = -1;
        int patternsLen = patterns.length;
        // Starting at the 0.48 limit means only a closer match can win; on ties the lower index
        // stays.
        float bestVariance = 0.48F;
        for (int i = 0; i < patternsLen; i++) {
            int[] pattern = patterns[i];
            float variance = patternMatchVariance(counters, pattern, 0.7F);
            if (variance < bestVariance) {
                bestVariance = variance;
                bestMatch = i;
            }
        }
        if (bestMatch >= 0) {
            return bestMatch;
        } else {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    @Override
    public Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws ChecksumException, FormatException, NotFoundException {
        // Throws NotFoundException before any digit decoding when no start guard with a quiet zone
        // exists.
        return decodeRowInternal(rowNumber, row, findStartGuard(row), hints);
    }

    abstract BarcodeFormat getBarcodeFormat();

    /**
     * The default end guard is the same three-bar pattern, searched starting on a dark module.
     */
    int[] findEndGuard(BitArray row, int rowOffset) throws NotFoundException {
        return findGuardPattern(row, rowOffset, false, startEndPattern);
    }

    boolean checkChecksum(String s) throws FormatException {
        return checkStandardUpcEanChecksum(s);
    }

    static boolean checkStandardUpcEanChecksum(CharSequence s) throws FormatException {
        int length = s.length();
        // Empty input fails instead of throwing; a non-digit last character gives -1 from
        // Character.digit, which no checksum equals.
        if (length == 0) {
            return false;
        }
        int check = Character.digit(s.charAt(length - 1), 10);
        return getStandardUpcEanChecksum(s.subSequence(0, length - 1)) == check;
    }

    static int getStandardUpcEanChecksum(CharSequence s) throws FormatException {
        int length = s.length();
        int sum = 0;
        // Digits at positions length-1, length-3 and so on (rightmost first) are weighted 3 and
        // the rest 1; for 03600029145 that is 3×14 + 16 = 58, giving (1000 − 58) % 10 = 2.
        for (int i = length - 1; i >= 0; i -= 2) {
            int digit = s.charAt(i) - 48;
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        sum *= 3;
        for (int i = length - 2; i >= 0; i -= 2) {
            int digit = s.charAt(i) - 48;
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        return (1000 - sum) % 10;
    }

    public Result decodeRowInternal(int rowNumber,
                                    BitArray row,
                                    int[] startGuardRange,
                                    Map<DecodeHintType, ?> hints
                                    ) throws ChecksumException, FormatException, NotFoundException {

        // Without hints, no points are reported and no extension length is enforced.
        ResultPointCallback resultPointCallback = hints == null ? null : (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);

        if (resultPointCallback != null) {
            resultPointCallback.foundPossibleResultPoint(new ResultPoint((float) (startGuardRange[0] + startGuardRange[1]) / 2.0F, rowNumber));
        }

        StringBuilder result = decodeRowStringBuffer;
        result.setLength(0);
        // decodeMiddle returns where the digits ended, which is where the end guard search begins.
        int endStart = decodeMiddle(row, startGuardRange, result);
        if (resultPointCallback != null) {
            resultPointCallback.foundPossibleResultPoint(new ResultPoint((float) endStart, rowNumber));
        }

        int[] endRange = findEndGuard(row, endStart);
        if (resultPointCallback != null) {
            resultPointCallback.foundPossibleResultPoint(new ResultPoint((float) (endRange[0] + endRange[1]) / 2.0F, rowNumber));
        }

        // Requires a white quiet zone after the end guard as wide as the guard: for [80,83),
        // modules 83 to 85 must be white and 86 must lie inside the row.
        int end = endRange[1] + (endRange[1] - endRange[0]);
        if (end >= row.getSize() || !row.isRange(endRange[1], end, false)) {
            throw NotFoundException.getNotFoundInstance();
        }

        String resultString = result.toString();
        // Fewer than eight characters is rejected as a format error before the checksum is tried.
        if (resultString.length() < 8) {
            throw FormatException.getFormatInstance();
        }

        if (!checkChecksum(resultString)) {
            throw ChecksumException.getChecksumInstance();
        }

        float left = (float) (startGuardRange[1] + startGuardRange[0]) / 2.0F;
        float right = (float) (endRange[1] + endRange[0]) / 2.0F;
        BarcodeFormat format = getBarcodeFormat();
        ResultPoint[] resultPoints = {new ResultPoint(left, (float) rowNumber), new ResultPoint(right, (float) rowNumber)};
        Result decodeResult = new Result(resultString, null, resultPoints, format);
        int extensionLength = 0;

        // The extension is optional: any ReaderException leaves extensionLength at 0 and the main
        // result intact.
        try {
            Result extensionResult = extensionReader.decodeRow(rowNumber, row, endRange[1]);
            decodeResult.putMetadata(ResultMetadataType.UPC_EAN_EXTENSION, extensionResult.getText());
            decodeResult.putAllMetadata(extensionResult.getResultMetadata());
            decodeResult.addResultPoints(extensionResult.getResultPoints());
            extensionLength = extensionResult.getText().length();
        } catch (ReaderException e) {
            //ignore
        }

        // When the hint is present, the extension length must be listed; since a missing extension
        // counts as 0, a list without 0 rejects rows that have none.
        int[] allowedEANExtensions = hints == null ? null : (int[]) hints.get(DecodeHintType.ALLOWED_EAN_EXTENSIONS);
        if (allowedEANExtensions != null) {
            boolean valid = false;
            for (int length : allowedEANExtensions) {
                if (extensionLength == length) {
                    valid = true;
                    break;
                }
            }

            if (!valid) {
                throw NotFoundException.getNotFoundInstance();
            }
        }

        // Country lookup runs only for EAN-13 and UPC-A results, and its result is added only when
        // one is found.
        if (format == BarcodeFormat.EAN_13 || format == BarcodeFormat.UPC_A) {
            String countryID = manufacturerOrgSupport.lookupCountryIdentifier(resultString);
            if (countryID != null) {
                decodeResult.putMetadata(ResultMetadataType.POSSIBLE_COUNTRY, countryID);
            }
        }

        return decodeResult;
    }

    protected abstract int decodeMiddle(BitArray row, int[] startRange, StringBuilder resultString) throws NotFoundException;
}
