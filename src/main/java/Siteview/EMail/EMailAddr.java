package Siteview.EMail;

import javax.mail.Address;

/**
 * 邮件地址类
 * */
public class EMailAddr extends Address  {

	/**
	 * Every instance reports a null type and string form, and is never equal to anything,
	 * including itself.
	 */
	@Override
	/**
	 * 返回该地址的类别。
	 * @return String    该地址的类别。
	 * */
	public String getType() {
		return null;
	}

	@Override
	/**
	 * 返回该地址的字符串表示。
	 * @return String    该地址的字符串表示。
	 * */
	public String toString() {
		return null;
	}

	@Override
	/**
	 * 比较两个Address是否相等。
	 * @param address   要比较的地址。
	 * @return boolean   两个地址是否相等。
	 * */
	public boolean equals(Object address) {
		return false;
	}

}
