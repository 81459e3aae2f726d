/*
 * Serializable holder for three Boolean flags, a package name, a type, version fields, a web URL
 * and a description list, each read and written through a plain getter and setter. The flags start
 * as FALSE and every other field starts null; no method checks or converts the values.
 */
package promote.core.update;

import java.io.Serializable;
import java.util.List;

import app.billing.StringDecoder;

public class AppUpdateEntity implements Serializable {
	public List<Object> desc;
	public Boolean encode;
	public Boolean enable;
	public Boolean isForce;
	public String packageName;
	public String type;

	/**
	 * Deprecated Integer version; versionCodes is a separate String field, and no method here
	 * keeps the two in sync.
	 */
	@Deprecated
	public Integer versionCode;
	public String versionCodes;

	@Deprecated
	public String versionName;
	public String versionNames;
	public String webUrl;

	/**
	 * Sharing one Boolean.FALSE is fine since Boolean values are immutable; the setters can still
	 * put null back.
	 */
	public AppUpdateEntity() {
		Boolean bool = Boolean.FALSE;
		this.enable = bool;
		this.isForce = bool;
		this.encode = bool;
	}

	public List<Object> getDesc() {
		return this.desc;
	}

	public Boolean getEnable() {
		return this.enable;
	}

	public Boolean getIsForce() {
		return this.isForce;
	}

	public String getPackageName() {
		return this.packageName;
	}

	public String getType() {
		return this.type;
	}

	public Integer getVersionCode() {
		return this.versionCode;
	}

	public String getVersionCodes() {
		return this.versionCodes;
	}

	public String getVersionName() {
		return this.versionName;
	}

	public String getVersionNames() {
		return this.versionNames;
	}

	public String getWebUrl() {
		return this.webUrl;
	}

	/**
	 * Returns the boxed value, so unboxing it in a condition throws NullPointerException once
	 * setEncode(null) has run.
	 */
	public Boolean isEncode() {
		return this.encode;
	}

	public void setDesc(List<Object> desc) {
		this.desc = desc;
	}

	public void setEnable(Boolean enable) {
		this.enable = enable;
	}

	public void setEncode(Boolean encode) {
		this.encode = encode;
	}

	/**
	 * Writes isForce, the field that getIsForce reads.
	 */
	public void setForce(Boolean isForce) {
		this.isForce = isForce;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setVersionCode(Integer versionCode) {
		this.versionCode = versionCode;
	}

	public void setVersionCodes(String versionCodes) {
		this.versionCodes = versionCodes;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public void setVersionNames(String versionNames) {
		this.versionNames = versionNames;
	}

	public void setWebUrl(String webUrl) {
		this.webUrl = webUrl;
	}

	@Override
	public String toString() {
		// Joins every field in a fixed order, with a StringDecoder.decode result before each
		// value. versionName and the five String fields after it are each followed by a quote,
		// desc is printed through the list's own toString, and null fields print as null.
		return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.enable + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.isForce + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.encode + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.versionCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.versionName + "'" + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.versionCodes + "'" + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.versionNames + "'" + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.packageName + "'" + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.type + "'" + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.webUrl + "'" + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.desc + "}";
	}
}
