/*
 * A MimeMessage tied to a mail session at construction, adding nothing more.
 */
package Siteview.EMail;

import javax.mail.Session;
import javax.mail.internet.MimeMessage;

public class EMailMsg extends MimeMessage {

	/**
	 * 在指定的邮件服务器连接会话上构建EMailMsg实例。
	 * @param session   邮件服务器连接会话。
	 * */
	public EMailMsg(Session session) {
		super(session);
	}
}
