/*
 * Reports the class name of whichever code calls getThisStackTraceName, by reading the stack trace
 * of a newly created Throwable.
 */
package kr.co.alvitec.core.util;

public class JavaInfoUtil {

	LogPrintUtil logUtil = null;
	
	/**
	 * @methodName : getThisStackTraceName()
	 * @return String
	 * @description : 현재 구동중인 패키지/클래스에 대한 정보를 읽어옴.
	 */
	public String getThisStackTraceName() {
		StackTraceElement[] stacks = new Throwable().getStackTrace();
		// Index 0 is this method's own frame, so index 1 is the caller's.
		StackTraceElement currentStack = stacks[1];
		String returnValue = "";
		
		// The logUtil field is set here and cleared before returning, so it holds a value only
		// during a call.
		logUtil = new LogPrintUtil();
		try {
	
			if( currentStack != null ){
				returnValue = currentStack.getClassName();
			}
		} catch (Exception e) {
			logUtil.printOut(e, " 실행중인 class 정보가 없습니다.");
		}
		logUtil = null;
		
		return returnValue;
	}

}
