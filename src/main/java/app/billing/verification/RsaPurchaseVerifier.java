/*
 * Checks a purchase's signature against a Base64 X.509 public key given at construction.
 * verifyPurchase first rejects empty signed data or signature with a logged warning, then builds
 * the key through KeyFactory and hands it to verifySignature, which verifies the Base64 signature
 * over the UTF-8 bytes of the signed data. The two algorithm names are fixed in the constructor.
 * Each failure path caught here ends in false rather than an exception.
 */
package app.billing.verification;

import app.billing.StringDecoder;
import app.billing.lifecycle.BillingUtils;
import logging.LogSink;

import android.text.TextUtils;
import android.util.Base64;

import purchase.PurchaseState;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;


import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.StandardCharsets;

public final class RsaPurchaseVerifier implements PurchaseVerifier {
    public final String base64PublicKey;
    public final String keyAlgorithm;
    public final String signatureAlgorithm;

    public RsaPurchaseVerifier(String base64PublicKey) {
        String checkNotNull = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(base64PublicKey, checkNotNull);
        this.base64PublicKey = base64PublicKey;
        this.keyAlgorithm = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.signatureAlgorithm = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final boolean verifySignature(PublicKey publicKey, String signedData, String signature) {
        boolean result = false;
        // A null key, as left when key generation failed in verifyPurchase, or null data skips
        // verification and returns false.
        if (publicKey != null && signedData != null) {
            try {
                byte[] sig = Base64.decode(signature, 0);
                Signature sign = Signature.getInstance(this.signatureAlgorithm);
                sign.initVerify(publicKey);
                byte[] signedDataBytes = signedData.getBytes(StandardCharsets.UTF_8);
                byte[] emptyBytes = {};
                StringDecoder.decoder.getClass();
                String checkNotNullValue = StringDecoder.decode(emptyBytes, new byte[]{});
                Intrinsics.checkNotNullExpressionValue(signedDataBytes, checkNotNullValue);
                sign.update(signedDataBytes);
                result = sign.verify(sig);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean verifyPurchase(PurchaseState purchase) {
        byte[] emptyBytes = {};
        StringDecoder.decoder.getClass();
        String decoded = StringDecoder.decode(emptyBytes, new byte[]{});
        Intrinsics.checkNotNullParameter(purchase, decoded);
        String signedData = purchase.signedData;
        String signature = purchase.signature;
        String base64Key = this.base64PublicKey;
        // z stays true only when signed data is non-empty, so the next test rejects either an
        // empty payload or an empty signature.
        boolean z = true;
        if (TextUtils.isEmpty(signedData)) {
            z = false;
        }
        if (!z || TextUtils.isEmpty(signature)) {
            LogSink logger = BillingUtils.logger();
            String decodedLog = StringDecoder.decode(new byte[]{}, new byte[]{});
            logger.warn(decodedLog);
            return false;
        }
        // key stays null if the algorithm is unavailable or the decoded bytes are not a valid
        // X.509 key spec; verifySignature then returns false.
        PublicKey key = null;
        try {
            byte[] decodedKey = Base64.decode(base64Key, 0);
            KeyFactory keyFactory = KeyFactory.getInstance(this.keyAlgorithm);
            X509EncodedKeySpec spec = new X509EncodedKeySpec(decodedKey);
            key = keyFactory.generatePublic(spec);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e2) {
            e2.printStackTrace();
        }
        return verifySignature(key, signedData, signature);
    }
}
