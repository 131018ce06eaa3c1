// Stand-in for Fotoapparat (camera library, not served; this host has no camera): a photo that could not be written.
package io.fotoapparat.exception;

public class FileSaveException extends RuntimeException {
    public FileSaveException(Throwable cause) {
        super(cause);
    }
}
