// Stand-in for RNCryptorNative (not served): RNCryptor v3 encryption with a password (PBKDF2-SHA1, AES-256-CBC, HMAC-SHA256), Base64 text as bytes.
package tgio.rncryptor;

import android.util.Base64;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class RNCryptorNative {
    private static final SecureRandom RANDOM = new SecureRandom();

    public byte[] encrypt(String data, String password) {
        try {
            byte[] encSalt = random(8), hmacSalt = random(8), iv = random(16);
            byte[] encKey = key(password, encSalt), hmacKey = key(password, hmacSalt);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(encKey, "AES"), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(3);
            out.write(1);
            out.write(encSalt);
            out.write(hmacSalt);
            out.write(iv);
            out.write(body);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(hmacKey, "HmacSHA256"));
            out.write(mac.doFinal(out.toByteArray()));
            return Base64.encode(out.toByteArray(), Base64.NO_WRAP);
        } catch (GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] random(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    private static byte[] key(String password, byte[] salt) throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
    }
}
