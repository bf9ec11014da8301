/*
 * Sends a prepared message over SMTP using the server, port and credentials in an EMailSettings.
 * The constructor gets a session once, and each Send opens a new transport, sends to all the
 * message's recipients, then closes it.
 */
package Siteview.EMail;

import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;

public class EMailSender {

	public Session server = null;
	private EMailSettings settings = null;
	
	/**
	 * 用指定的参数构建EMailSender实例。
	 * @param settings   邮件服务器设置。
	 * */
	public EMailSender(EMailSettings settings){
		this.settings = settings;
		Properties props = new Properties();
		// Session.getDefaultInstance keeps these properties only on its first call in the JVM;
		// later senders reuse that same session, while Send still passes the server explicitly.
		props.put("mail.smtp.host","mail.vendor.example");
		props.put("mail.smtp.auth", "true");
		// Get session
		server = Session.getDefaultInstance(props);
	}
	
	/**
	 * 获取邮件服务器连接会话。
	 * @return Session    邮件服务器连接会话。
	 * */
	public Session get_Session() {
		return server;
	}
	
	/**
	 * 发送邮件。
	 * @param emailMsg  邮件消息。
	 * @return boolean  是否发送成功。  
	 * @throws MessagingException 
	 * */
	public boolean Send(EMailMsg emailMsg) throws MessagingException {

		Transport transport = server.getTransport("smtp");
		// A null or empty port becomes -1, so JavaMail uses the protocol's default port; a
		// non-numeric port throws NumberFormatException before any connection.
		transport.connect(settings.strServerName, 
				         settings.strPort == null || settings.strPort.isEmpty() ? -1 : Integer.parseInt(settings.strPort),
				         settings.strUserName, 
				         settings.strPassword);
		try {
			transport.sendMessage(emailMsg, emailMsg.getAllRecipients());
		} finally {
			transport.close();
		}
		// Send either returns true or throws, so the return value never reports failure.
		return true;		
	}
}
