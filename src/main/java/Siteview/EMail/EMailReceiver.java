/*
 * Keeps the mail server settings passed to its constructor in a private field.
 */
package Siteview.EMail;

public class EMailReceiver {

	private EMailSettings settings = null;
	
	/**
	 * 用指定的参数构建EMailReceiver实例。
	 * @param settings   邮件服务器设置。
	 * */
	public EMailReceiver(EMailSettings settings){
		this.settings = settings;
	}
}
