// Pointer for the obfuscated name P2.e_2 (Glide's com.bumptech.glide.load.Key, not project code):
// a = CHARSET, b = updateDiskCacheKey.
package P2;

import com.bumptech.glide.load.Key;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface e_2 extends Key {
    Charset a = Key.CHARSET;

    void b(MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        b(messageDigest);
    }
}
