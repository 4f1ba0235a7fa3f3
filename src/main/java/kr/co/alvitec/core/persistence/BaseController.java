/*
 * Base for controllers: each instance gets its own helper objects and result fields (boolean,
 * code, message, URL), which subclasses fill while handling a request and expose through the
 * accessors. getPageSetting prepares a Page before a listing by settling the page number and
 * applying positive row and block counts.
 */
package kr.co.alvitec.core.persistence;

import kr.co.alvitec.core.model.MessageReturn;
import kr.co.alvitec.core.model.Page;
import kr.co.alvitec.core.util.DateTimeUtil;
import kr.co.alvitec.core.util.JavaInfoUtil;
import kr.co.alvitec.core.util.LogPrintUtil;
import kr.co.alvitec.core.util.ObjectVerifyUtil;
import kr.co.alvitec.core.util.StringUtil;

public class BaseController {
	protected JavaInfoUtil javaInfoUtil = new JavaInfoUtil();
	protected LogPrintUtil logPrintUtil = new LogPrintUtil();
	protected StringUtil stringUtil = new StringUtil();
	protected DateTimeUtil dateTimeUtil = new DateTimeUtil();
	protected MessageReturn messageReturn = new MessageReturn();
	
	/**
	 * Boxed Boolean, so it can be set to null through the setter even though it starts as false.
	 */
	protected Boolean returnBoolean = false;	// 사용자 값에 대한 처리 결과 boolean
	protected String returnCode = "";			// 사용자 값에 대한 처리 결과 code
	protected String returnMsg = "";			// 사용자 값에 대한 처리 결과 msg
	
	protected String returnURL = "";
	
	/**
	 * Any exception, such as a NullPointerException from a null page, is printed and swallowed, so
	 * the caller gets no signal and the page may be left partly updated.
	 */
	public void getPageSetting( Page page, int pageRowCnt, int pageBlockCnt ) {
		
		try {
			
			if( ObjectVerifyUtil.isEmpty( page.getPage_no() ) == false ){
				
				// A page number of "3" stays "3", while "0" or "-2" fall through to the else
				// branch and become "1".
				if( StringUtil.getIntData( page.getPage_no() ) > 0 ){
					page.setPage_no( page.getPage_no() );
					
				} else {
					page.setPage_no( "1" );
				} 
				
			} else {
				page.setPage_no( "1" );
			}
			
			// 페이지당 게시물 개수
			if( pageRowCnt > 0 ){	
			    page.setPage_rows( pageRowCnt );
				
			}
			
			// 페이지번호 블록 개수
			if( pageBlockCnt > 0 ){
				 page.setPage_limit( pageBlockCnt );
				
			}
			
		} catch ( Exception e ){
			e.printStackTrace();
		}
	}
	
	public Boolean getReturnBoolean() {
		return returnBoolean;
	}

	public void setReturnBoolean(Boolean returnBoolean) {
		this.returnBoolean = returnBoolean;
	}
	public String getReturnCode() {
		return returnCode;
	}
	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}
	public String getReturnMsg() {
		return returnMsg;
	}
	public void setReturnMsg(String returnMsg) {
		this.returnMsg = returnMsg;
	}
	public String getReturnURL() {
		return returnURL;
	}
	public void setReturnURL(String returnURL) {
		this.returnURL = returnURL;
	}

}
