package com.lanlavo.sdk.client.comm;

/**
 * Holder for the density and image type values passed to print calls.
 */
public class Constants {

    /**
     * The degree of printing shading, you can choose three gears:
     * <ul>
     * <li>0x00：Light</li>
     * <li>0x01：Moderate</li>
     * <li>0x02：Dark</li>
     * </ul>
     */
    public final class Density {
        /**
         * Only these three levels are defined; other values have no name here.
         */
        public final static int Light = 0x00;
        public final static int Moderate = 0x01;
        public final static int Dark = 0x02;

    }

    /**
     * Print graphics type:
     * <ul>
     * <li>2：Grayscale image</li>
     * <li>3：1-bit binary text</li>
     * </ul>
     */
    public final class ImgType {
        /**
         * Values start at 2, so 0 and 1 are not image types.
         */
        public final static int GRAY = 2;
        public final static int TEXT = 3;

    }
}
