/*
 * Declares an empty class with no fields or methods.
 */
package Siteview.EMail;

public class MailEnvelopeCollection
{
}
