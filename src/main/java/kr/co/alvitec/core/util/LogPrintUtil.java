package kr.co.alvitec.core.util;

import java.util.Arrays;

/**
 * 
 * 
 * [설명 ]
 * 콘솔 출력문 처리를 위한 출력 유틸입니다.
 * 
 */
public class LogPrintUtil {
	
	/**
	 * @methodName : printOut()  
	 * @param printLine
	 * @Description : 출력문을 System.out.println() 으로 출력한다.
	 */	
	public static void printOut(String printLine){
		System.out.println(printLine);
	}
	
	/**
	 * @methodName : printOut()  
	 * @param e
	 * @param printLine
	 * @Description : 출력문을 System.out.println() 으로 출력한다.
	 */	
	public static void printOut(Exception e,String printLine){
		System.out.println("============== Exception [START] ==============");
		System.out.println("== [ Exception ] : " + e.getMessage());
		System.out.println("== [ Message ] : " + printLine);
		System.out.println("============== Exception [  END  ] ==============");
	}
	
	/**
	 * @methodName : printOut()  
	 * @param e
	 * @param printLine
	 * @param detailFlag true - StrackTrace, false - Message
	 * @Description : 출력문을 System.out.println() 으로 출력한다.
	 */	
	public static void printOut(Exception e,String printLine, boolean detailFlag){
		System.out.println("============== Exception [START] ==============");
		System.out.println("== [ Message ] : " + printLine);
		
		if(detailFlag){
			System.out.println("== [ Exception ] : " + Arrays.toString(e.getStackTrace())); 
		}else{
			System.out.println("== [ Exception ] : " + e.getMessage());
		}
		
		System.out.println("============== Exception [  END  ] ==============");
	}
	
	/**
	 * @methodName : printOut()  
	 * @param et
	 * @param printLine
	 * @Description : 출력문을 System.out.println() 으로 출력한다.
	 */	
	public static void printOut(Throwable et,String printLine){
		if(et != null){
			System.out.println("============== Exception [START] ==============");
			System.out.println("============== StackTrace ==============");
			System.out.println("== [ Message ] : " + printLine);
			for(StackTraceElement e : et.getStackTrace()){
				System.out.println("\tat " + e);
			}
			System.out.println("============== Exception [  END  ] ==============");
		}
	}
	
	/**
	 * @methodName : printOut()  
	 * @param et
	 * @param printLine
	 * @Description : 출력문을 System.out.println() 으로 출력한다.
	 */	
	public static void printOut(StackTraceElement[] et,String printLine){
		if(et != null){
			System.out.println("============== Exception [START] ==============");
			System.out.println("============== StackTrace ==============");
			System.out.println("== [ Message ] : " + printLine);
			for(StackTraceElement e : et){
				System.out.println("\t" + e);
			}
			System.out.println("============== Exception [  END  ] ==============");
		}
	}
	
	/**
	 * @methodName : printOut()  
	 * @param printLine
	 * @param debugFlag
	 * @Description : 출력문을 System.out.println() 으로 출력한다.
	 *                디버그모드일때만 출력한다.
	 */
	public static void printOut(String printLine,String debugFlag){
		if(debugFlag != null){
			if("Y".equals(debugFlag)){
				printOut(printLine);
			}
		}
	}
	
	/**
	 * @methodName : printOut()  
	 * @param printLine
	 * @param debugFlag
	 * @Description : 출력문을 System.out.println() 으로 출력한다.
	 *                디버그모드일때만 출력한다.
	 */
	public static void printOut(Exception e,String printLine,String debugFlag){
		if(debugFlag != null){
			if("Y".equals(debugFlag)){
				printOut(e, printLine);
			}
		}
	}
	
	/**
	 * @methodName : printOut()  
	 * @param printLine
	 * @param debugFlag
	 * @Description : 출력문을 System.out.println() 으로 출력한다.
	 *                디버그모드일때만 출력한다.
	 */
	public static void printOut(StackTraceElement[] e,String printLine,String debugFlag){
		if(debugFlag != null){
			if("Y".equals(debugFlag)){
				printOut(e, printLine);
			}
		}
	}
	
	/**
	 * @methodName : printOut()  
	 * @param printLine
	 * @param detailFlag
	 * @param debugFlag
	 * @Description : 출력문을 System.out.println() 으로 출력한다.
	 *                디버그모드일때만 출력한다.
	 */
	public static void printOut(Exception e,String printLine, boolean detailFlag, String debugFlag){
		if(debugFlag != null){
			if("Y".equals(debugFlag)){
				printOut(e, printLine, detailFlag);
			}
		}
	}
	
}
