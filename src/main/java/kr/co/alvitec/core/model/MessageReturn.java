/*
 * Carries the result of an input operation to a shared notification: a message body, a success
 * flag, a code, and an optional follow-up action given by a type plus a URL or script. Every field
 * is a plain mutable property with no validation, so unset strings stay null and the flag stays
 * false; it is Serializable for transfer.
 */
package kr.co.alvitec.core.model;

import java.io.Serializable;

/**
 * @프로젝트명	: g2min-core
 * @클래스명	: MessageReturn
 * @기능		: 공용 알람메세지 전달시 활용 VO
 */
public class MessageReturn implements Serializable
{
	/**
	 * A fixed value lets serialized instances still deserialize after recompiling, as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 6277827841900198719L;
	private String messageBody;         // 입력 결과 메시지
	private boolean messageResult;      // 입력 결과 여부
	private String messageCode;         // 메시지 코드
	private String messageType;         // 메시지 후처리 타입(url,script)
	private String messageTypeURL;      // 메시지 타입 URL
	private String messageTypeScript;   // 메시지 타입 SCRIPT
	
	public String getMessageBody()
	{
		return messageBody;
		
	}
	public void setMessageBody(String messageBody)
	{
		this.messageBody = messageBody;
		
	}
	
	/**
	 * Returns false until the setter runs, since a primitive boolean defaults to false.
	 */
	public boolean getMessageResult()
	{
		return messageResult;
		
	}
	
	public void setMessageResult(boolean messageResult)
	{
		this.messageResult = messageResult;
		
	}
	public String getMessageCode()
	{
		return messageCode;
		
	}
	public void setMessageCode(String messageCode)
	{
		this.messageCode = messageCode;
		
	}
	public String getMessageType()
	{
		return messageType;
		
	}
	
	public void setMessageType(String messageType)
	{
		this.messageType = messageType;
		
	}
	
	/**
	 * Nothing here ties this value to messageType, so callers must keep the two consistent.
	 */
	public String getMessageTypeURL()
	{
		return messageTypeURL;
		
	}
	public void setMessageTypeURL(String messageTypeURL)
	{
		this.messageTypeURL = messageTypeURL;
		
	}
	public String getMessageTypeScript()
	{
		return messageTypeScript;
		
	}
	public void setMessageTypeScript(String messageTypeScript)
	{
		this.messageTypeScript = messageTypeScript;
		
	}
}
