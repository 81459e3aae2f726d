/*
 * Turns encoded keys into qTESLA key objects and back, as a JCA KeyFactory back end and as an
 * ASN.1 key-info converter. Private keys come in as PKCS#8 and public keys as X.509
 * SubjectPublicKeyInfo. Each is parsed into the matching ASN.1 structure and wrapped in the Bouncy
 * Castle key class. Parse failures surface as InvalidKeySpecException, and any other spec or key
 * type is rejected.
 */
package crypto.qtesla;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.jcajce.provider.util.AsymmetricKeyInfoConverter;
import org.bouncycastle.pqc.jcajce.provider.qtesla.BCqTESLAPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.qtesla.BCqTESLAPublicKey;

public final class QTeslaKeyFactory extends KeyFactorySpi implements AsymmetricKeyInfoConverter {
    @Override
    public final PublicKey generatePublic(SubjectPublicKeyInfo params) throws IOException {
        return new BCqTESLAPublicKey(params);
    }

    @Override
    public final PrivateKey generatePrivate(PrivateKeyInfo params) throws IOException {
        return new BCqTESLAPrivateKey(params);
    }

    @Override
    public final PrivateKey engineGeneratePrivate(KeySpec spec) throws InvalidKeySpecException {
        if (spec instanceof PKCS8EncodedKeySpec) {
            byte[] encoded = ((PKCS8EncodedKeySpec) spec).getEncoded();
            try {
                // The DER bytes are first read as a generic ASN.1 primitive and then as
                // PrivateKeyInfo, so bad bytes or a wrong structure throw here or in the
                // constructor.
                PrivateKeyInfo privateKeyInfo = PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(encoded));
                return new BCqTESLAPrivateKey(privateKeyInfo);
            } catch (Exception e) {
                // Only the cause's text is kept, as the message; the cause object is not attached.
                throw new InvalidKeySpecException(e.toString());
            }
        }
        // Reached for any spec other than PKCS#8, including an X509EncodedKeySpec.
        throw new InvalidKeySpecException("Unsupported key specification: " + String.valueOf(spec.getClass()) + ".");
    }

    @Override
    public final PublicKey engineGeneratePublic(KeySpec spec) throws InvalidKeySpecException {
        if (spec instanceof X509EncodedKeySpec) {
            byte[] encoded = ((X509EncodedKeySpec) spec).getEncoded();
            try {
                // Unlike the private path, getInstance is handed the raw bytes directly.
                SubjectPublicKeyInfo publicKeyInfo = SubjectPublicKeyInfo.getInstance(encoded);
                return new BCqTESLAPublicKey(publicKeyInfo);
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        }
        // The message holds the spec object itself, not its class.
        StringBuilder sb = new StringBuilder("Unknown key specification: ");
        sb.append(spec);
        sb.append(".");
        throw new InvalidKeySpecException(sb.toString());
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        // Each key type maps to exactly one spec family: private to PKCS#8 and public to X.509,
        // with subclasses of the requested class also accepted.
        if (key instanceof BCqTESLAPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof BCqTESLAPublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            throw new InvalidKeySpecException("Unsupported key type: " + String.valueOf(key.getClass()) + ".");
        }
        // Reached when the key type is supported but the requested class does not match it, for
        // example a private key with X509EncodedKeySpec.
        StringBuilder sb = new StringBuilder("Unknown key specification: ");
        sb.append(cls);
        sb.append(".");
        throw new InvalidKeySpecException(sb.toString());
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Only this provider's qTESLA keys pass, and they come back unchanged; keys from other
        // implementations are not converted.
        if ((key instanceof BCqTESLAPrivateKey) || (key instanceof BCqTESLAPublicKey)) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
