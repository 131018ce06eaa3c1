/*
 * Produces QR code bitmaps through a lazily created singleton. encodeAsBitmap hands the text to
 * the QRGen builder with a UTF-8 character-set hint and a fixed WIDTH by WIDTH size, and returns
 * the resulting Bitmap.
 */
package kerry.express.th.mobile.tracking.manager;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import net.glxn.qrgen.android.QRCode;

public class GeneratorQRCodeManager {

    private static GeneratorQRCodeManager instance;
    private Context mContext;
    private final static int WIDTH = 500;

    public static GeneratorQRCodeManager getInstance()
    {
        if(instance == null)
        {
            instance = new GeneratorQRCodeManager();
        }

        return instance;
    }

    private GeneratorQRCodeManager()
    {
        mContext = Contextor.getInstance().getContext();
    }

    private final static int black = 0xFF000000;
    private final static int white = 0xFFFFFFFF;

    /**
     * Any exception from the builder is caught and printed here, so a null return is the only
     * failure signal callers see.
     */
    public Bitmap encodeAsBitmap(String contents) throws WriterException {

        Bitmap bm = null;
        try {
            bm = QRCode.from(contents)
                    .withHint(EncodeHintType.CHARACTER_SET, "UTF-8")
                    .withSize(WIDTH, WIDTH)
                    .bitmap();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bm;
    }

}
