package cn.egame.global.utils;

import cn.egame.global.bean.FeeInfoEncryptInfo;
import cn.egame.global.core.ComponentManager;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and signs fee records. The key is the setting fee_info_secret_key from the host's
 * config: its SHA-256 digest gives the AES-128 key (first half) and the HMAC-SHA256 key (second
 * half). The encrypted data is a random 16-byte IV followed by the AES/CBC/PKCS5Padding
 * ciphertext; the sign is the lower-case hex HMAC of those bytes.
 */
public class SecretUtilTools {

	private SecretUtilTools() {
	}

	public static FeeInfoEncryptInfo feeInfoEncrypt4byte(byte[] data) throws Exception {
		// The key is looked up on every call, so a changed setting takes effect on the next
		// record.
		Object secret = ComponentManager.getInstance().getGrailsApplication().getFlatConfig().get("fee_info_secret_key");
		if (secret == null || secret.toString().isEmpty()) {
			throw new IllegalStateException("fee_info_secret_key is not configured");
		}
		// SHA-256 always yields 32 bytes, so both halves below are exactly 16: bytes 0-15 for AES
		// and 16-31 for HMAC.
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(secret.toString().getBytes("UTF-8"));

		byte[] iv = new byte[16];
		// A fresh IV on each call makes the same input encrypt to different bytes each time.
		new SecureRandom().nextBytes(iv);
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOfRange(digest, 0, 16), "AES"),
				new IvParameterSpec(iv));
		byte[] encrypted = cipher.doFinal(data);
		// PKCS5 padding always adds 1 to 16 bytes. For example, 20 bytes of data give 32 of
		// ciphertext and 48 in all, and 32 bytes give 48 and 64.
		byte[] encryptData = new byte[iv.length + encrypted.length];
		System.arraycopy(iv, 0, encryptData, 0, iv.length);
		System.arraycopy(encrypted, 0, encryptData, iv.length, encrypted.length);

		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(Arrays.copyOfRange(digest, 16, 32), "HmacSHA256"));
		StringBuilder sign = new StringBuilder();
		// The MAC covers the IV as well as the ciphertext. Its 32 bytes print as 64 hex
		// characters.
		for (byte b : mac.doFinal(encryptData)) {
			sign.append(String.format("%02x", b));
		}

		FeeInfoEncryptInfo info = new FeeInfoEncryptInfo();
		info.setEncryptData(encryptData);
		info.setSign(sign.toString());
		return info;
	}
}
