/*
 * Carries connection details for EMailSender and message fields for EMailService.SendEMail.
 * Constructors fill only connection fields, defaulting unset ones to empty strings.
 */
package Siteview.EMail;

public class EMailSettings {

	public String protocol;
	public String strServerName;
	public String strAuthMode;
	public String strPort;
	public String strUserName;
	public String strPassword;
	public Boolean bUseInvoker;
    /**
     * No constructor sets these message fields, so they stay null until assigned directly.
     */
    public String fromAddr;    
    public String toAddr;      
    public String subject;     
    public String body;        
    public String bodyFormat;  
	
	public EMailSettings()
	{
		bUseInvoker=false;
		protocol="";
		strServerName="";
		strAuthMode="";
		// An empty port makes EMailSender.Send fall back to the default SMTP port.
		strPort="";
		strUserName="";
		strPassword="";
	}
	
	public EMailSettings(String strServerName, String strUserName, String strPassword)
	{
		bUseInvoker=false;
		protocol="";
		strAuthMode="";
		strPort="";
		this.strServerName=strServerName;
		this.strUserName=strUserName;
		this.strPassword=strPassword;
	}

	public EMailSettings(String strServerName, String strPort, String strAuthMode, String strUserName,
			String strPassword, Boolean bUseInvoker)
	{
		protocol="";
		this.strServerName=strServerName;
		this.strPort=strPort;
		this.strAuthMode=strAuthMode;
		this.strUserName=strUserName;
		this.strPassword=strPassword;
		// Stored as passed, so here bUseInvoker may be null.
		this.bUseInvoker=bUseInvoker;
	}
}
