/*
 * Caps the maximum length its subclasses report at nine.
 */
package upcean;

public abstract class UpcEanLengthReader extends UpcEanReaderBase{

    @Override
    public int getMaxLength() {
        return 9;
    }
}
