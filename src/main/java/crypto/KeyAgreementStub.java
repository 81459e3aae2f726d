/*
 * Plugs into the key-agreement provider interface, but every engine method throws
 * AbstractMethodError, so any init, phase or secret request fails at once. AbstractMethodError is
 * an Error, so a catch of Exception will not stop it.
 */
package crypto;

import java.security.Key;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyAgreementSpi;
import javax.crypto.SecretKey;

public final class KeyAgreementStub extends KeyAgreementSpi {
	protected Key engineDoPhase(Key key, boolean lastPhase) {
		throw new AbstractMethodError();
	}

	protected byte[] engineGenerateSecret() {
		throw new AbstractMethodError();
	}

	protected SecretKey engineGenerateSecret(String algorithm) {
		throw new AbstractMethodError();
	}

	protected int engineGenerateSecret(byte[] sharedSecret, int offset) {
		throw new AbstractMethodError();
	}

	protected void engineInit(Key key, SecureRandom random) {
		throw new AbstractMethodError();
	}

	protected void engineInit(Key key, AlgorithmParameterSpec params, SecureRandom random) {
		throw new AbstractMethodError();
	}
}
