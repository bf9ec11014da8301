/*
 * Static helpers build EMailSender and EMailReceiver objects from server details, and SendEMail
 * sends one message built wholly from an EMailSettings. SendEMail creates a new session per call,
 * wraps the body in a single-part MIME multipart, and turns any mail failure into
 * MailConnectionException. Recipient types and MIME format strings are exposed as shared static
 * fields.
 */
package Siteview.EMail;

import java.util.Properties;

import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class EMailService {
    public String EasyMailLicense = "LICENSE_KEY_PLACEHOLDER";

	/**
	 * Each new instance reassigns the shared static fields to the values their initializers give,
	 * undoing any earlier changes to them.
	 */
	public EMailService()
	{
		ReciTypeTo = Message.RecipientType.TO;
		ReciTypeBCC = Message.RecipientType.BCC;
		ReciTypeCC = Message.RecipientType.CC;
		FormatPLAIN = "text/plain";
		FormatHTML = "text/html";
		FormatXML = "text/xml";
		FormatRTF = "text/rtf";		
	}
	
	public static Message.RecipientType ReciTypeTo = Message.RecipientType.TO;
	public static Message.RecipientType ReciTypeBCC = Message.RecipientType.BCC;
	public static Message.RecipientType ReciTypeCC = Message.RecipientType.CC;
	public static String FormatPLAIN = "text/plain";
	public static String FormatHTML = "text/html";
	public static String FormatXML = "text/xml";
	public static String FormatRTF = "text/rtf";

	private static void InitLicense()
	{
	}
	
	/**
	 * The receiver gets default settings, so its server, port and credential strings are all
	 * empty.
	 */
	public static EMailReceiver GetEMailReceiver()
	{
		return new EMailReceiver(new EMailSettings());
	}
	
	public static EMailSender GetEMailSender(String strServerName, String strUserName, String strPassword)
	{
		return new EMailSender(new EMailSettings(strServerName,strUserName,strPassword));
	}
	
	public static EMailSender GetEMailSender(String strServerName, String strPort, String strAuthMode, String strUserName,
			String strPassword, Boolean bUseInvoker)
	{
		return new EMailSender(new EMailSettings(strServerName,strPort,strAuthMode,strUserName,strPassword,bUseInvoker));
	}
	
	public static Message.RecipientType GetReciType()
	{
		return Message.RecipientType.TO;
	}
	
	/**
	 * Only strServerName, fromAddr, toAddr, subject, body and bodyFormat are read; port, auth mode
	 * and credentials are ignored here.
	 */
	public static void SendEMail(EMailSettings settings) throws MailConnectionException
	{
		Properties props = new Properties();
		props.put("mail.smtp.host",settings.strServerName);
		// Get session
		Session session = Session.getInstance(props);
		// Define message
		MimeMessage message = new MimeMessage(session);
		try
		{
			message.setFrom(new InternetAddress(settings.fromAddr));
			message.addRecipient(Message.RecipientType.TO,new InternetAddress(settings.toAddr));
			message.setSubject(settings.subject);
			Multipart multipart = new MimeMultipart();
	        // create and fill the first message part
	        BodyPart bodyPart = new MimeBodyPart();
	        // The charset is appended to the format, so "text/html" becomes "text/html;
	        // charset=UTF-8".
	        bodyPart.setContent(settings.body, settings.bodyFormat + "; charset=UTF-8");
	        multipart.addBodyPart(bodyPart);	
	        message.setContent(multipart);
			// Send the message
	        message.saveChanges();

			Transport transport = session.getTransport("smtp");
			// With no arguments, connect uses the mail.smtp.host set above and no user name or
			// password, since none are in the properties.
			transport.connect();
			try
			{
				transport.sendMessage(message,message.getAllRecipients());
			} finally
			{
				transport.close();
			}
		} catch (AddressException e)
		{
	       	// AddressException subclasses MessagingException, so it must be caught first; both
	       	// branches rethrow only the message text.
	       	e.printStackTrace();
			throw new MailConnectionException(e.getMessage());
		} catch (MessagingException e)
		{
			e.printStackTrace();
			throw new MailConnectionException(e.getMessage());
		}
	}
	
}
