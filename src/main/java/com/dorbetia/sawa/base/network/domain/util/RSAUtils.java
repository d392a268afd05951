/*
 * Signs and verifies text with SHA256withRSA, and turns Base64 or raw encoded key material into
 * RSA key objects. The String key loaders strip PEM armor lines with ignoreIdentifier,
 * Base64-decode the rest and pass the bytes to the byte[] overloads, which pick the key factory by
 * Android version. Caught crypto failures are logged or printed and then turned into a null or
 * false return.
 */
package com.dorbetia.sawa.base.network.domain.util;

import android.os.Build;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.dorbetia.library.log.L;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public final class RSAUtils {
    public static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

    /**
     * Signs the UTF-8 bytes of plain_text with privateKey and returns the raw signature, or null
     * if the algorithm, key or signing step fails.
     */
    public static byte[] sign256(PrivateKey privateKey, String plain_text) {
        byte[] signature = null;
        try {
            Signature signetcheck = Signature.getInstance(SIGNATURE_ALGORITHM);
            signetcheck.initSign(privateKey);
            signetcheck.update(plain_text.getBytes(StandardCharsets.UTF_8));
            signature = signetcheck.sign();
        } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {
            e.printStackTrace();
        }

        return signature;
    }

    /**
     * A false result means either a signature mismatch or a caught failure such as an unusable
     * key, and callers cannot tell these apart.
     */
    public static boolean verifySign256(PublicKey publicKey, String plain_text, byte[] signed) {
        boolean isValid = false;
        try {
            Signature signetcheck = Signature.getInstance(SIGNATURE_ALGORITHM);
            signetcheck.initVerify(publicKey);
            signetcheck.update(plain_text.getBytes(StandardCharsets.UTF_8));
            isValid = signetcheck.verify(signed);
        } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {
            e.printStackTrace();
        }

        return isValid;
    }

    /**
     * Accepts PEM text or bare Base64: armor lines are dropped first, and the byte[] overload
     * handles an empty decoded result.
     */
    public static RSAPublicKey generatePublicKey(String base64) {
        byte[] keyBytes = Base64.decode(ignoreIdentifier(base64).getBytes(), Base64.DEFAULT);
        if (keyBytes == null) {
            return null;
        }
        return generatePublicKey(keyBytes);
    }

    public static RSAPrivateKey generatePrivateKey(String base64) {
        byte[] encodedKey = Base64.decode(ignoreIdentifier(base64).getBytes(), Base64.DEFAULT);
        if (encodedKey == null) {
            return null;
        }
        return generatePrivateKey(encodedKey);
    }

    /**
     * Keeps each line that does not start with '-' and ends it with '\n', so '-----BEGIN PUBLIC
     * KEY-----\nAB\n-----END PUBLIC KEY-----' becomes 'AB\n'; other lines pass through unchanged.
     */
    public static String ignoreIdentifier(String pre) {
        StringBuilder sb = new StringBuilder();
        for (String line : pre.split("\n")) {
            if (!line.startsWith("-")) {
                sb.append(line).append('\n');
            }
        }
        return sb.toString();
    }

    @Nullable
    public static RSAPublicKey generatePublicKey(byte[] encodedKey) {
        if (encodedKey == null || encodedKey.length == 0) {
            L.e("hwz", "base64 is empty");
            return null;
        }
        try {
            KeyFactory keyFactory;
            // Below Android P the factory is requested from the provider named BC; on P and later
            // the platform default provider is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                keyFactory = KeyFactory.getInstance("RSA", "BC");
            } else {
                keyFactory = KeyFactory.getInstance("RSA");
            }
            return (RSAPublicKey) keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));
        } catch (Exception e) {
            L.e("hwz", e);
            return null;
        }
    }

    @Nullable
    public static RSAPrivateKey generatePrivateKey(byte[] base64) {
        if (base64 == null || base64.length == 0) {
            L.e("hwz", "base64 is empty");
            return null;
        }
        KeyFactory keyFactory;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                keyFactory = KeyFactory.getInstance("RSA", "BC");
            } else {
                keyFactory = KeyFactory.getInstance("RSA");
            }
            try {
                return (RSAPrivateKey) keyFactory.generatePrivate(new PKCS8EncodedKeySpec(base64));
            } catch (InvalidKeySpecException err) {
                L.e("hwz", err);
                return (RSAPrivateKey) keyFactory.generatePrivate(new X509EncodedKeySpec(base64));
            }
        } catch (Exception e) {
            L.e("hwz", e);
            return null;
        }
    }
}
